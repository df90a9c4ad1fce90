/*
 * Carries one CoroutineContext as a single element; the companion Key lets callers find it with
 * context[ContextWrapper2].
 */
package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * A [CoroutineContext.Element] that wraps another [CoroutineContext].
 */
class ContextWrapper2(internal val context: CoroutineContext) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<ContextWrapper2>

    override val key: CoroutineContext.Key<ContextWrapper2>
        get() = Key
}
