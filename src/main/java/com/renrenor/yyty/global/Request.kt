package com.renrenor.yyty.global

import com.dreamlin.utils.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException

/** Runs the blocking server [call] on the IO dispatcher, then [done] on the main thread; a failure goes to [fail] (a toast). */
fun <T> CoroutineScope.request(
    call: () -> T,
    fail: (IOException) -> Unit = { Toast.show(it.message ?: "") },
    done: (T) -> Unit,
) = launch {
    try {
        // call runs on the IO dispatcher, and done runs on the scope's own dispatcher. Only
        // IOException is caught; other exceptions and cancellation propagate.
        done(withContext(Dispatchers.IO) { call() })
    } catch (e: IOException) {
        fail(e)
    }
}
