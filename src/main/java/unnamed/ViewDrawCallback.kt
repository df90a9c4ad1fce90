/*
 * Listens for draw passes of a View and forwards them to a callback through a ThrottledRunner
 * built from the given dispatcher, clock and throttleMs. Registration happens in attach, which
 * create calls right after construction.
 */
package unnamed

import android.view.View
import android.view.ViewTreeObserver

@Suppress("unused")
class ViewDrawCallback(
    view: View,
    dispatcher: Dispatcher,
    clock: Clock,
    throttleMs: Long,
    private val callback: Callback
) : ViewTreeObserver.OnDrawListener {
    private val view: View
    private val throttle: ThrottledRunner

    /**
     * The runner is built once per instance, so every onDraw of this listener shares the same
     * throttle state.
     */
    init {
        this.view = view
        throttle = ThrottledRunner(dispatcher, clock, throttleMs)
    }

    fun attach() {
        // Registration is skipped when ViewAttachChecker.canAttach returns false, and the callback
        // then never runs.
        if (ViewAttachChecker.canAttach(view)) {
            val viewTreeObserver = view.viewTreeObserver
            viewTreeObserver?.addOnDrawListener(this)
        }
    }

    override fun onDraw() {
        // Runs on each draw of the tree; the callback goes through the throttle instead of being
        // invoked directly.
        throttle.submit { callback.invoke() }
    }

    companion object {
        fun create(
            view: View,
            dispatcher: Dispatcher,
            clock: Clock,
            throttleMs: Long,
            callback: Callback
        ): ViewDrawCallback {
            // Using the constructor directly skips attach, so such a caller must call attach
            // itself for onDraw to fire.
            val viewDrawCallback = ViewDrawCallback(view, dispatcher, clock, throttleMs, callback)
            viewDrawCallback.attach()
            return viewDrawCallback
        }
    }
}
