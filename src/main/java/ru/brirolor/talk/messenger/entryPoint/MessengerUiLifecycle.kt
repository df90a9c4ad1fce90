package ru.brirolor.talk.messenger.entryPoint

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts attached messenger UI.
 *
 * When the count drops to zero [onAllUiClosed] fires, which finishes a deferred data reset in [MessengerRuntime].
 */
class MessengerUiLifecycle(
    private val onAllUiClosed: () -> Unit,
) {
    private val attached = AtomicInteger(0)

    fun hasAttachedUi(): Boolean = attached.get() > 0

    fun onUiAttached() {
        attached.incrementAndGet()
    }

    fun onUiDetached() {
        // Only the transition to zero fires the callback. It runs on the thread that detached.
        if (attached.decrementAndGet() == 0) {
            onAllUiClosed()
        }
    }
}
