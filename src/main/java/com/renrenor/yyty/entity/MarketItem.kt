/*
 * Describes one market entry by id, title, author, thumb and content.
 */
package com.renrenor.yyty.entity

import android.os.Parcelable
import com.dreamlin.data_core.model.BaseBean
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel writing and reading code from these constructor properties.
 */
@Parcelize
data class MarketItem(
    var author: String = "",
    var content: String = "",
    var id: Int = 0,
    var thumb: String = "",
    var title: String = ""
) : BaseBean(), Parcelable, Serializable
