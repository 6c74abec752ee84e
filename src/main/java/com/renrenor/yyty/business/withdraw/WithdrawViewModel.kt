package com.renrenor.yyty.business.withdraw

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dreamlin.utils.Toast
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.renrenor.yyty.entity.Product
import com.renrenor.yyty.entity.WithdrawData
import com.renrenor.yyty.entity.WithdrawRecord
import com.renrenor.yyty.net.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.text.DecimalFormat

/** The withdraw pages' data: balance and amounts, records, and the withdrawal itself. */
class WithdrawViewModel : ViewModel() {
    private val gson = Gson()
    private val data = MutableLiveData<WithdrawData>()
    private val records = MutableLiveData<List<WithdrawRecord>>()
    private val format = DecimalFormat("#.##")
    /** The last loaded amounts (the page keeps its rows when an answer has none). */
    private var products: List<Product> = emptyList()

    fun withdrawData(): LiveData<WithdrawData> = data
    fun withdrawRecords(): LiveData<List<WithdrawRecord>> = records
    fun amountFormat(): DecimalFormat = format

    fun loadWithdrawData() = request("withdraw/info") {
        val answer = gson.fromJson(it, WithdrawData::class.java) ?: return@request
        answer.itemList?.let { list -> products = list }
        data.value = answer
    }

    fun loadWithdrawRecords() = request("withdraw/records") {
        records.value = gson.fromJson(it, Array<WithdrawRecord>::class.java)?.toList() ?: emptyList()
    }

    /** Asks the server to pay out the amount at [position], shows its answer, then reloads the balance. */
    fun withdraw(position: Int) {
        val gold = products.getOrNull(position)?.gold ?: return Toast.show("请选择提现金额")
        viewModelScope.launch {
            val message = try {
                withContext(Dispatchers.IO) { Api.post("withdraw/apply", "gold" to gold.toString()) }?.asString
            } catch (e: IOException) {
                e.message
            }
            Toast.show(message ?: "")
            loadWithdrawData()
        }
    }

    /** Posts [path] off the main thread and hands the answer to [onData] on it; a failure leaves things as they were. */
    private fun request(path: String, onData: (JsonElement?) -> Unit) {
        viewModelScope.launch {
            val answer = try {
                withContext(Dispatchers.IO) { Api.post(path) }
            } catch (e: IOException) {
                return@launch
            }
            onData(answer)
        }
    }
}
