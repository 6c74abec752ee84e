/*
 * Holds one step's details, image id, order number and time as a Parcelable, with empty or zero
 * defaults.
 */
package com.renrenor.yyty.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Step(
    var contentid: String = "",
    var details: String  = "",
    var id       : String = "",
    var imageid  : String = "",
    var ordernum : Int    = 0,
    var time     : Int    = 0
) : Parcelable
