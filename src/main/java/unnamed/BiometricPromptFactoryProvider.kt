/*
 * Supplies BiometricPromptFactory instances for dependency injection. Each get call reads the
 * context and dependencies from its providers at call time and builds a new factory from them.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class BiometricPromptFactoryProvider(
   private val contextProvider: Provider<Context>,
    private val dependenciesProvider: Provider<PromptDependencies>
   ) : Factory<BiometricPromptFactory> {
    override fun get(): BiometricPromptFactory {
        val context = contextProvider.get()
        val dependencies = dependenciesProvider.get()
        return newInstance(context, dependencies)
    }

    companion object {
        @JvmStatic
        fun create(
           contextProvider: Provider<Context>,
            dependenciesProvider: Provider<PromptDependencies>
        ): BiometricPromptFactoryProvider {
            return BiometricPromptFactoryProvider(contextProvider, dependenciesProvider)
        }

        /**
         * Builds a factory from values that are already resolved, without going through the
         * providers; get delegates here.
         */
        fun newInstance(
            context: Context,
            dependencies: PromptDependencies
        ): BiometricPromptFactory {
            return BiometricPromptFactory(context, dependencies)
        }
    }
}
