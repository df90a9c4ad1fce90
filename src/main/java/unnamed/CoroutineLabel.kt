/*
 * Coroutine context element that carries a name, is looked up by its companion Key and prints as
 * CoroutineName(name).
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class CoroutineLabel(val name: String) : BaseAttribute(Key) {
    companion object Key : CoroutineContext.Key<CoroutineLabel>

    override fun toString(): String = "CoroutineName($name)"
}
