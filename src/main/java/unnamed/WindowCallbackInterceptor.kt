package unnamed

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.view.WindowCallbackWrapper
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.WeakHashMap

/**
 * Wrapper of Window Callback for intercepting events.
 */
class WindowCallbackInterceptor(private val callback: Window.Callback) : WindowCallbackWrapperBase(callback) {

    private val listeners = CallbackListeners()

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean = event?.let { k ->
        val iterator = listeners.keyListeners().iterator()
        // Each listener gets the rest of the chain as its continuation; the last step is the wrapped callback
        val next = object : (KeyEvent) -> DispatchResult {
            // Each call advances the shared iterator, so the next listener runs only if the
            // current one invokes the continuation it receives.
            override fun invoke(keyEvent: KeyEvent): DispatchResult =
                if (iterator.hasNext()) {
                    iterator.next().interceptKeyEvent(keyEvent, this)
                } else {
                    DispatchResult.from(callback.dispatchKeyEvent(keyEvent))
                }
        }
        // The event counts as handled only when the chain's final result is Consumed.
        next(k) is DispatchResult.Consumed
    } ?: callback.dispatchKeyEvent(event)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean = event?.let { t ->
        val iterator = listeners.touchListeners().iterator()
        // Each listener gets the rest of the chain as its continuation; the last step is the wrapped callback
        val next = object : (MotionEvent) -> DispatchResult {
            override fun invoke(motionEvent: MotionEvent): DispatchResult =
                if (iterator.hasNext()) {
                    // Each call advances the shared iterator, so the next listener runs only if
                    // the current one invokes the continuation it receives.
                    iterator.next().interceptTouchEvent(motionEvent, this)
                } else {
                    DispatchResult.from(callback.dispatchTouchEvent(motionEvent))
                }
        }
        next(t) is DispatchResult.Consumed
    } ?: callback.dispatchTouchEvent(event)

    override fun onContentChanged() {
        // Content listeners run before the wrapped callback sees the change.
        listeners.contentListeners().forEach {
            it.onContentChanged()
        }
        callback.onContentChanged()
    }

    /**
     * Focus listeners run before the wrapped callback is notified.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) =
        listeners.focusListeners().forEach {
            it.stateChanged(hasFocus)
        }.also {
            callback.onWindowFocusChanged(hasFocus)
        }

    companion object {

        private val wrapperClass: Class<*>? by lazy(LazyThreadSafetyMode.NONE) {
            WindowCallbackWrapper::class.java
        }

        private val wrappedField: Field? by lazy(LazyThreadSafetyMode.NONE) {
            this.wrapperClass?.run {
                runCatching {
                    // A lookup failure yields null instead of throwing.
                    getDeclaredField("mWrapped").apply {
                        isAccessible = true
                    }
                }.getOrNull()
            }
        }

        /**
         * Windows are weakly held keys and the interceptor is weakly referenced, so neither entry
         * keeps a window or wrapper alive.
         */
        private val wrapperCache = WeakHashMap<Window, WeakReference<WindowCallbackInterceptor>>()
        private val lock = Any()

        /**
         * Returns [CallbackListeners] associated with this window.
         */
        fun listenersFor(window: Window): CallbackListeners = synchronized(lock) {
            // A window that is already wrapped returns the same listeners, so it is never wrapped
            // twice.
            val existing = wrapperCache[window]?.get()
            if (existing != null) {
                return@synchronized existing.listeners
            }

            val callback = window.callback

            // With no callback present, the returned listeners are attached to nothing and never
            // receive events.
            if (callback == null) {
                // No callback set, we have nothing to wrap
                return@synchronized CallbackListeners()
            }

            // We have an existing callback, let's create our wrapper and set it
            val wrapper = WindowCallbackInterceptor(callback)
            // Replacing the window callback routes all further events through this interceptor.
            window.callback = wrapper
            wrapperCache[window] = WeakReference(wrapper)
            return@synchronized wrapper.listeners
        }
    }
}
