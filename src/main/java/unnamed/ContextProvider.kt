/*
 * Builds a ContextHolder on each get() from a Context pulled from the injected Provider. The
 * companion offers a static factory for the provider and direct construction from a Context.
 */
package unnamed

import dagger.internal.Factory as InstanceFactory

import android.content.Context
import javax.inject.Provider

class ContextProvider(private val contextProvider: Provider<Context>) : InstanceFactory<ContextHolder> {
    override fun get(): ContextHolder {
        // A new holder is constructed on every call, and nothing is cached.
        return createFromContext(contextProvider.get())
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun createWithProvider(provider: Provider<Context>): ContextProvider {
            return ContextProvider(provider)
        }

        fun createFromContext(context: Context): ContextHolder {
            return ContextHolder(context)
        }
    }
}
