/*
 * Builds a ContextStore from a Context taken from an injected Provider, fetching the context anew
 * on each get call; the static create and createStore build the factory or a store directly.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ContextStoreFactory(
    private val contextProvider: Provider<Context>
) : Factory<ContextStore> {

    override fun get(): ContextStore {
        return createStore(contextProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(contextProvider: Provider<Context>): ContextStoreFactory =
            ContextStoreFactory(contextProvider)

        fun createStore(
            context: Context
        ) = ContextStore(context)
    }
}
