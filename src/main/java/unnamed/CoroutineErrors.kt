/*
 * Logs the message at error level under the tag CoroutineErrors, then returns.
 */
package unnamed

import android.util.Log

/** Reports a misuse that the caller then handles itself (logged as an error). */
object CoroutineErrors {
    fun report(message: String) {
        Log.e("CoroutineErrors", message)
    }
}
