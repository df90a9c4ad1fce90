/*
 * Supplies VoiceMessageController.Factory instances for dependency injection. Each get call pulls
 * a ControllerContext and a ValueResolver2.Factory from their providers and passes them to
 * newInstance, so every call builds a new factory. create only wraps the two providers.
 */
package unnamed

import dagger.internal.Factory as InstanceFactory

import javax.inject.Provider

public class RequestContextFactory(
    private val contextProvider: Provider<ControllerContext>,
    private val factoryProvider: Provider<ValueResolver2.Factory>,
) : InstanceFactory<VoiceMessageController.Factory> {

    override fun `get`(): VoiceMessageController.Factory = newInstance(contextProvider.get(), factoryProvider.get())

    public companion object {
        @JvmStatic
        public fun create(contextProvider: Provider<ControllerContext>, factoryProvider: Provider<ValueResolver2.Factory>): RequestContextFactory =
            RequestContextFactory(contextProvider, factoryProvider)

        public fun newInstance(context: ControllerContext, factory: ValueResolver2.Factory): VoiceMessageController.Factory = VoiceMessageController.Factory(context, factory)
    }
}
