package ru.brirolor.talk.devmenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Shared by the debug menu and its activity: the menu asks, the activity carries out.
 */
class DevViewModel : ViewModel() {
    private val _isResettingMessengerCache = Channel<Unit>(Channel.BUFFERED)
    val isResettingMessengerCache = _isResettingMessengerCache.receiveAsFlow()

    fun resetMessengerCache() {
        _isResettingMessengerCache.trySend(Unit)
    }

    companion object {
        fun Factory(): ViewModelProvider.Factory = viewModelFactory { initializer { DevViewModel() } }
    }
}
