/*
 * Recipe record of mutable fields, all defaulting to empty strings or lists, so it can be built
 * with no arguments.
 */
package com.renrenor.yyty.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class CookBean(
    var description: String = "",
    var gettime: String = "",
    var id: String = "",
    var imageid: String = "",
    var materialList: List<Material> = emptyList(),
    var name: String = "",
    var stepList: List<Step> = emptyList(),
    var tags: String = "",
    var tipList: List<Tip> = emptyList(),
    var version: String = ""
) : Parcelable
