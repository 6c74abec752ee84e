package com.renrenor.yyty.business.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.renrenor.yyty.global.GlobalInstance
import com.renrenor.yyty.global.request
import com.renrenor.yyty.net.Api
import com.renrenor.yyty.net.ApiException

/** The server's user: session token, own invite code, the code bound as inviter, and what the pages may show. */
data class UserInfo(
    val token: String? = null,
    val inviteCode: String? = null,
    val inviter: String? = null,
    val restricted: Boolean? = null,
    val showInvite: Boolean? = null,
)

class ProfileViewModel : ViewModel() {
    val userData = MutableLiveData<UserInfo>()
    /** Whether the user has bound an inviter's code. */
    val inviteStatus = MutableLiveData<Boolean>()
    private val inviteCode = MutableLiveData<String>()

    fun getInviteCodeData(): LiveData<String> = inviteCode

    /** Reloads the signed-in user into the session and the page; a token the server no longer knows ends the session. */
    fun refresh() {
        val session = GlobalInstance.session
        // When signed out, nothing is requested and the page keeps its last values.
        if (!session.isLoggedIn()) return
        // Only an ApiException clears the session; other failures leave it as it is. On success
        // the session is saved before the page updates.
        viewModelScope.request({ Gson().fromJson(Api.post("user/info", "token" to session.token()), UserInfo::class.java) },
            { if (it is ApiException) session.clear() }) { u ->
            session.save(u)
            userData.value = u
            // Bound means the server returned an inviter.
            inviteStatus.value = u.inviter != null
            // An empty string, not null, when the user has no code.
            inviteCode.value = u.inviteCode ?: ""
        }
    }
}
