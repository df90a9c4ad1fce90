/*
 * Builds a ContextBound from the Context its provider yields, asking the provider anew on each
 * get(); create wraps a provider in a factory, while newInstance takes an already resolved
 * Context.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

public class ContextBoundFactory(context: Provider<Context>) : Factory<ContextBound> {
    private val context: Provider<Context>

    init {
        this.context = context
    }

	override fun get(): ContextBound = newInstance(
        context = context.get()
    )

	public companion object {
        @JvmStatic
        public fun create(context: Provider<Context>): ContextBoundFactory = ContextBoundFactory(
            context = context
        )

        public fun newInstance(
            context: Context
        ): ContextBound {
            return ContextBound(
                context = context
            )
        }
    }
}
