/*
 * Carries a StateValue in a coroutine context, where coroutineContext[StateElement] finds it
 * through the companion Key.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class StateElement(
    val state: StateValue,
) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<StateElement>

    override val key: CoroutineContext.Key<*>
        get() = Key
}
