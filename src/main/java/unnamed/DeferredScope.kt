/*
 * Hands a ScopeValue to suspend functions, so that nested calls in one coroutine share a single
 * value. The value is carried in the coroutine context and is built only when no outer call has
 * installed one. The resource is looked up by name at most once, on first need, and close releases
 * it only if that lookup ever ran.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal class DeferredScope(private val provider: ConfigLookup, private val name: String, private val block: (suspend (ScopeValue) -> ScopeValue)?) : Scope<ScopeValue> {

    /**
     * The lookup is deferred until the first withScope call that has no installed scope.
     */
    private val resource: Lazy<Resource> = lazy { provider.find(name) }

    override suspend fun <S> withScope(flag: Boolean, function: suspend (ScopeValue) -> S): S {
        // Reuse the scope already installed in the current coroutine context
        val currentScope = coroutineContext[ScopeElement]?.scope
        // A nested call reuses the outer scope and installs nothing new.
        if (currentScope != null){
            val result = function(currentScope)
            return result
        }

        val scope = ScopeValue(block, resource.value)
        // Installing the element lets nested withScope calls inside function find this scope; it
        // is gone once the block returns.
        val result = withContext(ScopeElement(scope)) {
            val result = function(scope)
            return@withContext result
        }

        return result
    }

    override fun close() {
        // Checking isInitialized avoids running the lookup just to close its result.
        if (resource.isInitialized()) {
            resource.value.close()
        }
    }


    private class ScopeElement(val scope: ScopeValue) : CoroutineContext.Element {
        override val key: CoroutineContext.Key<*>
            get() = Key

        /**
         * Naming the companion Key lets coroutineContext[ScopeElement] find this element.
         */
        companion object Key : CoroutineContext.Key<ScopeElement>
    }
}
