/*
 * Wraps one VideoBean.UserBean, which has no default and so must be passed in.
 */
package com.renrenor.yyty.entity

data class CurUserBean(
    var userBean: VideoBean.UserBean,
)
