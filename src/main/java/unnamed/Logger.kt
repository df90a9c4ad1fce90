package unnamed

import android.util.Log

/** A logger; its companion logs a fault that the caller then handles itself. */
interface Logger {
    companion object {
        fun error(message: String, e: Throwable) {
            Log.e("Logger", message, e)
        }
    }
}
