/*
 * Builds a CurrentPushProvider from two injected providers. get() resolves the
 * PushProviderRepository and ScreenRepository providers on each call and hands them to
 * newInstance, which calls the constructor. create only stores the providers, so resolution waits
 * until get() is called.
 */
package unnamed

import javax.inject.Provider

public class CurrentPushProviderTest(
    private val firstProvider: Provider<PushProviderRepository>,
    private val secondProvider: Provider<ScreenRepository>
) : Factory<CurrentPushProvider> {
    override fun get(): CurrentPushProvider =
        newInstance(pushProviderRepository = firstProvider.get(), screenRepository = secondProvider.get())

    public companion object {
        @JvmStatic
        public fun create(
            firstProvider: Provider<PushProviderRepository>,
            secondProvider: Provider<ScreenRepository>
        ): CurrentPushProviderTest = CurrentPushProviderTest(
            firstProvider,
            secondProvider
        )

        public fun newInstance(pushProviderRepository: PushProviderRepository, screenRepository: ScreenRepository):
            CurrentPushProvider = CurrentPushProvider(pushProviderRepository, screenRepository)
    }
}
