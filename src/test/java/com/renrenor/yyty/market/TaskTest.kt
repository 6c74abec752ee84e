package com.renrenor.yyty.market

import com.renrenor.yyty.entity.Task
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Task.parseExtra fills target and count from valid JSON and keeps them for a null or malformed extra. */
@RunWith(RobolectricTestRunner::class)
class TaskTest {
    /**
     * Starts from target 7, count 1 so kept values differ from parsed ones.
     */
    private fun parsed(extra: String?) = Task(extra = extra, target = 7, count = 1).apply { parseExtra() }.let { it.target to it.count }

    @Test
    fun parseExtra() {
        assertEquals(5 to 2, parsed("""{"target":5,"count":2}"""))
        assertEquals(7 to 1, parsed(null))
        // Malformed JSON keeps the old values rather than throwing.
        assertEquals(7 to 1, parsed("{target:"))
    }
}
