package ru.brirolor.talk.services.notification.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseStore<
        Event : UiEvent,
        State : UiState,
        SideEffect : UiSideEffect,
        AsyncEffect : AsyncSideEffect
        > {

    // SupervisorJob keeps one failed child from cancelling event collection. Main.immediate runs
    // launched work at once when already on the main thread.
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    // The initial value is read while the base class is constructed, so createInitialState must
    // not rely on subclass properties.
    private val initialState: State by lazy { createInitialState() }

    /**
     * [MutableStateFlow] that we emit it's values to.
     */
    private val _uiState = MutableStateFlow(initialState)

    /**
     * [StateFlow] of [UiState] that the UI can collect
     */
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /**
     * Get current state
     */
    val currentState: State
        get() = uiState.value

    // No replay and no buffer: emit waits for the collector, and events emitted before it
    // subscribes are lost.
    private val _event: MutableSharedFlow<Event> = MutableSharedFlow()

    /**
     * [SharedFlow] representing [UiEvent]s.
     */
    val event: SharedFlow<Event> = _event.asSharedFlow()

    /**
     * [Channel] of [UiSideEffect]s backing [sideEffect]; used to dispatch one-off events to the UI
     * that do not need to be retained in [uiState].
     */
    private val _sideEffect = Channel<SideEffect>(Channel.BUFFERED)
    // Buffered channel: effects wait until collected, and each one reaches only a single
    // collector.
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    // No replay: effects emitted while nobody collects are dropped.
    private val _asyncEffect: MutableSharedFlow<AsyncEffect> = MutableSharedFlow()
    val asyncEffect: SharedFlow<AsyncEffect> = _asyncEffect.asSharedFlow()

    // Subscribes during construction so events sent right after creation are not lost on the main
    // thread.
    init {
        subscribeEvents()
    }

    private fun subscribeEvents() {
        coroutineScope.launch {
            event.collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Function to create initial state
     */
    abstract fun createInitialState(): State

    /**
     * Handle each [Event] individually and update [UiState] or
     * kick off more events as appropriate. This method is called per event
     */
    abstract fun handleEvent(event: Event)

    // Cancels collection and all pending emits; the store is unusable afterwards.
    open fun onDestroy() {
        coroutineScope.cancel()
    }

    /**
     * Set an asynchronous fire-and-forget action
     */
    fun setAsyncEffect(builder: () -> AsyncEffect) {
        // The builder runs on the caller's thread; only the emit is deferred.
        val effectValue = builder()
        coroutineScope.launch {
            _asyncEffect.emit(effectValue)
        }
    }

    /**
     * Emit an event to be handled by [handleEvent].
     */
    fun setEvent(event: Event) {
        coroutineScope.launch {
            _event.emit(event)
        }
    }

    /**
     * Set the side effect.
     */
    fun setSideEffect(builder: () -> SideEffect) {
        val effectValue = builder()
        coroutineScope.launch {
            _sideEffect.send(effectValue)
        }
    }

    /**
     * Shortcut to set a new value for [UiState] to let the UI update itself
     * @param reduce is a lambda function with current [UiState] as a receiver,
     *        because new [UiState] should be based on some of current [UiState] values most of the time
     */
    fun setState(reduce: State.() -> State) {
        // Read-then-write is not atomic, so calls should come from one thread, normally the main
        // thread.
        val newState = currentState.reduce()
        _uiState.value = newState
    }
}
