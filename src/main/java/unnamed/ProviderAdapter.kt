/*
 * Adapts a Config to the Interpreter interface by forwarding interpret to config.get unchanged.
 */
package unnamed

import dagger.internal.InstanceFactory
import dagger.internal.Provider

class ProviderAdapter(
    private val config: Config
) : Interpreter {

    override fun interpret(context: ComponentContext, arguments: List<Any?>): Result2 {
        return config.get(context, arguments)
    }

    companion object {

        /**
         * Wraps one adapter in an InstanceFactory, so every get returns that same instance.
         */
        @JvmStatic
        fun create(config: Config): Provider<Interpreter> = InstanceFactory.create(ProviderAdapter(config))

    }

}
