package ru.brirolor.talk.notification.call

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Each store owns its scope on the main dispatcher; SupervisorJob keeps one failed launch from
 * cancelling the event subscription and later emits.
 */
abstract class BaseStore<Event: UiEvent, State: UiState, SideEffect: UiSideEffect, AsyncEffect: AsyncSideEffect> {
    protected val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    /**
     * Lazy so createInitialState runs on first use, but _uiState reads it during construction,
     * before subclass fields are initialized.
     */
    private val initialState: State by lazy { createInitialState() }

    // • Backing property to avoid state updates from other classes
    private val _uiState = MutableStateFlow(initialState)
    val uiState: StateFlow<State> = _uiState.asStateFlow()

    /**
     * No replay and no buffer: emit suspends until handleEvent returns, and events sent before
     * collection starts are lost.
     */
    private val _event = MutableSharedFlow<Event>()
    val event = _event.asSharedFlow()

    // • Buffered channel exposed as a flow: each side effect is delivered to a single collector
    private val _sideEffect = Channel<SideEffect>(capacity = Channel.BUFFERED)
    val sideEffect = _sideEffect.receiveAsFlow()

    private val _asyncEffect = MutableSharedFlow<AsyncEffect>()
    val asyncEffect = _asyncEffect.asSharedFlow()

    // get() = uiState.value — always returns the latest state and cannot be set from outside
    val currentState: State
        get() = uiState.value

    /**
     * Runs in the base constructor; with Main.immediate on the main thread, collection may start
     * before subclass properties exist.
     */
    init {
        subscribeEvents()
    }

    /**
     * • collect accepts a FlowCollector, a functional interface with the single method emit,
     *      so a lambda can be passed to it
     */
    private fun subscribeEvents() {
        coroutineScope.launch {
            event.collect { handleEvent(it) }
        }
    }

    abstract fun createInitialState(): State
    protected abstract fun handleEvent(event: Event)

    /**
     * After cancel, setEvent, setState-triggered effects and emits launch nothing; the store
     * cannot be restarted.
     */
    open fun onDestroy() {
        coroutineScope.cancel()
    }

    /**
     * Builder runs synchronously against current state; only the emit is deferred. Emissions with
     * no collector are dropped.
     */
    protected fun setAsyncEffect(builder: () -> AsyncEffect) {
        val effectValue = builder()
        coroutineScope.launch { _asyncEffect.emit(effectValue) }
    }

    fun setEvent(event: Event) {
        coroutineScope.launch { _event.emit(event) }
    }

    protected fun setSideEffect(builder: () -> SideEffect) {
        val effectValue = builder()
        // Channel keeps unread effects (up to the default buffer) until a collector appears,
        // unlike asyncEffect.
        coroutineScope.launch { _sideEffect.send(effectValue) }
    }

    // to set new state for MutableState...
    // called state reducer — it's a function (State) -> State that:
    //      1. Takes the current state as input
    //      2. Transforms it into a new state
    //      3. Returns the new state
    protected fun setState(reduce: State.() -> State) {
        // Not atomic: concurrent calls off the main thread can lose an update, and an equal new
        // state is not re-emitted.
        val newState = currentState.reduce()
        _uiState.value = newState
    }
}
