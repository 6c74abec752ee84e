package com.renrenor.yyty.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dreamlin.utils.Toast
import com.google.gson.Gson
import com.renrenor.yyty.entity.Product
import com.renrenor.yyty.entity.WithdrawData
import com.renrenor.yyty.entity.WithdrawRecord
import com.renrenor.yyty.global.request
import com.renrenor.yyty.net.Api
import java.text.DecimalFormat

/** The withdraw pages' data: balance and amounts, records, and the withdrawal itself. */
class WithdrawViewModel : ViewModel() {
    private val gson = Gson()
    private val data = MutableLiveData<WithdrawData>()
    private val records = MutableLiveData<List<WithdrawRecord>>()
    /**
     * At most two decimals, with trailing zeros dropped: 12.50 shows as 12.5 and 3.00 as 3.
     */
    private val format = DecimalFormat("#.##")
    /** The last loaded amounts (the page keeps its rows when an answer has none). */
    private var products: List<Product> = emptyList()

    fun withdrawData(): LiveData<WithdrawData> = data
    fun withdrawRecords(): LiveData<List<WithdrawRecord>> = records
    fun amountFormat(): DecimalFormat = format

    /** The loads keep what is shown when the server can't be reached. */
    fun loadWithdrawData() {
        viewModelScope.request({ Api.post("withdraw/info") }, {}) {
            // A null answer changes nothing.
            val answer = gson.fromJson(it, WithdrawData::class.java) ?: return@request
            // Amounts are replaced only when the answer carries a list, so positions keep matching
            // the rows shown.
            answer.itemList?.let { list -> products = list }
            data.value = answer
        }
    }

    fun loadWithdrawRecords() {
        viewModelScope.request({ Api.post("withdraw/records") }, {}) {
            // A null answer empties the list.
            records.value = gson.fromJson(it, Array<WithdrawRecord>::class.java)?.toList() ?: emptyList()
        }
    }

    /** Asks the server to pay out the amount at [position], shows its answer (or the failure), then reloads the balance. */
    fun withdraw(position: Int) {
        // An out-of-range position, or an amount without gold, stops here with a prompt.
        val gold = products.getOrNull(position)?.gold ?: return Toast.show("请选择提现金额")
        // Success and failure both use this: a toast, then a reload so the balance reflects the
        // result.
        val answered: (String?) -> Unit = { Toast.show(it ?: ""); loadWithdrawData() }
        // A failure with no message shows an empty toast.
        viewModelScope.request({ Api.post("withdraw/apply", "gold" to gold.toString())?.asString }, { answered(it.message) }, answered)
    }
}
