/*
 * Creates a ProviderWrapper from an EventStore2 fetched from the injected provider each time get
 * is called; newInstance builds one directly from an instance already in hand.
 */
package unnamed

import javax.inject.Provider

public class ProviderWrapperFactory(
    private val loggerProvider: Provider<EventStore2>
) : Factory<ProviderWrapper> {

    public override fun get(): ProviderWrapper = newInstance(
        loggerProvider.get()
    )

    public companion object {
        @JvmStatic
        public fun create(loggerProvider: Provider<EventStore2>): ProviderWrapperFactory =
            ProviderWrapperFactory(
                loggerProvider
            )

        public fun newInstance(logger: EventStore2): ProviderWrapper = ProviderWrapper(
            logger
        )
    }
}
