package com.renrenor.yyty.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A cooking tip of a recipe. */
@Parcelize
data class Tip(var details: String = "") : Parcelable
