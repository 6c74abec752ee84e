/*
 * A string list that is also marked Serializable; every override just forwards to ArrayList, so it
 * behaves like a plain ArrayList.
 */
package com.renrenor.yyty.entity

import java.io.Serializable

class StringList : ArrayList<String>(), Serializable {
    override val size: Int
        get() = super.size

    override fun contains(element: String): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: String): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: String): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Removes only the first equal entry and returns false when none matches.
     */
    override fun remove(element: String): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): String {
        return super.removeAt(index)
    }
}
