/*
 * Ties a messenger screen's ViewModel lifetime to the attached-UI count: creation counts as
 * attach, clearing counts as detach, and the factory builds each instance around one shared
 * lifecycle.
 */
package ru.brirolor.talk.messenger.entryPoint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModel] whose lifetime anchors a messenger UI consumer in [MessengerUiLifecycle].
 */
class MessengerUiViewModel(private val lifecycle: MessengerUiLifecycle) : ViewModel() {

    init {
        // Each instance must later be cleared exactly once to keep the count balanced.
        lifecycle.onUiAttached()
    }

    public override fun onCleared() {
        super.onCleared()
        // If this was the last attached UI, onAllUiClosed runs synchronously here and may finish a
        // deferred reset.
        lifecycle.onUiDetached()
    }

    class Factory(private val lifecycle: MessengerUiLifecycle) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return MessengerUiViewModel(lifecycle) as T
        }
    }
}
