/*
 * Holds one named material with its dosage, ordernum and id strings, passable as Parcelable.
 */
package com.renrenor.yyty.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Material(
    var contentid: String = "",
    var cookbookName: String = "",
    var dosage: String = "",
    var id: String = "",
    var mwikipediaid: String = "",
    var name: String = "",
    var ordernum: Int = 0
) : Parcelable
