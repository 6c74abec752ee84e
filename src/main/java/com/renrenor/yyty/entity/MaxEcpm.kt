/*
 * Wraps a single integer dmp value, defaulting to zero.
 */
package com.renrenor.yyty.entity

data class MaxEcpm(
    var dmp: Int = 0,
) {

}
