package unnamed

import android.util.Log

/** Reports a fault that the caller then handles itself (logged as an error). */
object Reporter {
    fun report(message: String) {
        Log.e("Reporter", message)
    }
}
