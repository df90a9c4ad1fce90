/*
 * Two read-only properties; implementations supply both the Handler and the ProgressCallback.
 */
package unnamed

import android.os.Handler

/** Gives MainThreadDispatcher the handler it posts to and the listener it notifies. */
interface DispatcherFactory {
    val handler: Handler
    val listener: ProgressCallback
}
