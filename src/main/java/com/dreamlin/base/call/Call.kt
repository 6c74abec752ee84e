package com.dreamlin.base.call

/** A deferred action that a page runs later. */
fun interface Call {
    /**
     * A single-method interface, so a Kotlin lambda can stand in for it.
     */
    fun start()
}
