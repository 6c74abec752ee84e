/*
 * Fetches the invite page figures in one request and spreads them over seven LiveData fields that
 * the layout binds to.
 */
package com.renrenor.yyty.business.invite

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renrenor.yyty.global.GlobalInstance
import com.renrenor.yyty.global.request
import com.renrenor.yyty.net.Api

/** Invite money: four image URLs (balance, income, withdraw, reward) and three texts (total, rule, tip) from the server. */
class InviteMoneyViewModel : ViewModel() {
    val balance = MutableLiveData<String>()
    val income = MutableLiveData<String>()
    val total = MutableLiveData<String>()
    val withdraw = MutableLiveData<String>()
    val reward = MutableLiveData<String>()
    val rule = MutableLiveData<String>()
    val tip = MutableLiveData<String>()

    fun load() {
        // Each key absent from the reply object sets its field to null. Calling load again fetches
        // anew and overwrites all seven fields.
        viewModelScope.request({ Api.post("user/invite", "token" to GlobalInstance.session.token())!!.asJsonObject }) { o ->
            mapOf("balance" to balance, "income" to income, "total" to total, "withdraw" to withdraw,
                "reward" to reward, "rule" to rule, "tip" to tip).forEach { (key, data) -> data.value = o.get(key)?.asString }
        }
    }
}
