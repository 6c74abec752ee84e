package com.renrenor.yyty.global

import com.dreamlin.data_core.share.CoreMMKV
import com.renrenor.yyty.business.profile.UserInfo

/** The app-wide state: the signed-in user's session. */
object GlobalInstance {
    val session = UserSession()
}

/** The user session, kept in MMKV: filled by login and by the profile refresh, cleared by logout. */
class UserSession {
    /**
     * Looked up on every use rather than held by this object.
     */
    private val mmkv get() = CoreMMKV.mmkv

    fun token(): String? = mmkv.decodeString("token", null)
    /**
     * An empty token counts as logged out, and save writes an empty token for a user who has none.
     */
    fun isLoggedIn() = !token().isNullOrEmpty()
    fun inviteCode(): String = mmkv.decodeString("inviteCode", "") ?: ""
    fun isRestricted() = mmkv.decodeBool("restricted", false)

    fun save(u: UserInfo) {
        // Null fields are saved as "" or false, so each save overwrites every value the previous
        // user left.
        mmkv.encode("token", u.token ?: "")
        mmkv.encode("inviteCode", u.inviteCode ?: "")
        mmkv.encode("restricted", u.restricted == true)
    }

    /**
     * Removes exactly the three keys that save writes.
     */
    fun clear() = listOf("token", "inviteCode", "restricted").forEach { mmkv.removeValueForKey(it) }
}
