package unnamed

/**
 * Holds a value that [reduceState] recomputes from the value read under the same key it provides.
 */
internal abstract class StateHolder :
    ComposeInputListener,
    ValueProvider {

    override val key: ValueKey
        get() = EdgeValueKeys.key()

    override val value: EdgeValues
        get() = state

    private var state: EdgeValues
        get() = _state.value
        set(value) {
            _state.value = value
        }

    /**
     * Holds all-zero edge values until the first invoke.
     */
    private val _state = Deferred2.stateOf(EdgeValuesFactory.create(0, 0, 0, 0))

    /**
     * Computes the value to hold from the value read from the scope.
     */
    abstract fun reduceState(current: EdgeValues): EdgeValues

    override fun invoke(event: ValueReadScope) {
        // The value is read under this holder's own key, so each event reduces what was read
        // there.
        state = reduceState(event.read(EdgeValueKeys.key()))
    }
}
