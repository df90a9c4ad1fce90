/*
 * Context element that carries two one-shot completion signals. It is found in a coroutine context
 * through its companion Key.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlin.coroutines.CoroutineContext

class ScopeContextElement : CoroutineContext.Element {
    val leftSignal: CompletableDeferred<Unit> = CompletableDeferred()
    val rightSignal: CompletableDeferred<Unit> = CompletableDeferred()

    override val key: CoroutineContext.Key<*> = Key

    companion object Key : CoroutineContext.Key<ScopeContextElement>
}
