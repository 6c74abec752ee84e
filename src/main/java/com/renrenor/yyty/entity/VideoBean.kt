/*
 * Holds only the nested UserBean, whose id, nickname and avatar default to empty strings.
 */
package com.renrenor.yyty.entity

class VideoBean {
    data class UserBean(
        var id: String = "",
        var nickname: String = "",
        var avatar: String = ""
    )
}
