/*
 * Supplies Controller instances: each get() asks both providers for a Context and a Dispatcher,
 * then hands them to newInstance, which runs the constructor.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

@Suppress("NullableProblems")
internal class ContextBoundFactory(
    private val contextProvider: Provider<Context>,
    private val clientProvider: Provider<Dispatcher>
) : Factory<Controller> {

    /**
     * Providers are read here rather than at construction, so nothing is taken from them until a
     * Controller is requested.
     */
    override fun get(): Controller = newInstance(
        context = contextProvider.get(),
        dispatcher = clientProvider.get()
    )

    companion object Creator {

        @JvmStatic
        fun create(
            contextProvider: Provider<Context>,
            clientProvider: Provider<Dispatcher>
        ): ContextBoundFactory =
            ContextBoundFactory(contextProvider, clientProvider)

        fun newInstance(
            context: Context,
            dispatcher: Dispatcher
        ): Controller =
            Controller(context, dispatcher)
    }
}
