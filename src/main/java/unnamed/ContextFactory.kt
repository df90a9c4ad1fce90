/*
 * Builds a ContextHolder on demand: each get() reads the Context provider and wraps the result
 * through newInstance.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ContextFactory(private val p0: Provider<Context>) : dq7<ContextHolder> {
    companion object {
        @JvmStatic
        fun create(p0: Provider<Context>): ContextFactory = ContextFactory(p0)

        fun newInstance(p0: Context): ContextHolder = ContextHolder(p0)
    }

    override fun get(): ContextHolder = newInstance(p0.get())
}
