/*
 * Wraps a Context taken from the injected provider in a ContextHolder; get() asks the provider
 * again on every call and builds a new holder through newInstance.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

public class ContextFactory2(
    private val provider: Provider<Context>
) : Factory<ContextHolder> {
    override fun get(): ContextHolder = newInstance(provider.get())

    public companion object {
        @JvmStatic
        public fun create(provider: Provider<Context>): ContextFactory2 =
            ContextFactory2(provider)

        public fun newInstance(context: Context): ContextHolder = ContextHolder(context)
    }
}
