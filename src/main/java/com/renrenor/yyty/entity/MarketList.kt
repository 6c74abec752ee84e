/*
 * Gives a named, Serializable list type that holds market entries.
 */
package com.renrenor.yyty.entity

import java.io.Serializable

/**
 * Subclassing keeps MarketItem as the element type at runtime, unlike a bare generic list.
 */
class MarketList : ArrayList<MarketItem>(), Serializable
