package unnamed

import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * [Interpreter] that forwards every call to [delegate].
 */
class LazyWrapperFactory(val delegate: InterpreterDelegate) : Interpreter {

    /**
     * Passes the context and commands through unchanged; the delegate's result is returned as is.
     */
    override fun interpret(
            context: ComponentContext,
            commands: List<Command>,
    ): InterpreterResult = delegate.evaluate(context, commands)


    companion object {

        /**
         * Creates a [LazyWrapperFactory] wrapped in an [InstanceFactory].
         */
        @JvmStatic
        fun wrap(delegate: InterpreterDelegate): Provider<LazyWrapperFactory> = InstanceFactory.create(
                LazyWrapperFactory(delegate)
        )
    }
}
