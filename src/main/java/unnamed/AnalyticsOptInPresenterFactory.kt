package unnamed

import javax.inject.Provider

// Dagger factory of AnalyticsOptInPresenterImpl, as the merged app component calls it.
class AnalyticsOptInPresenterFactory(
    private val buildMetaProvider: Provider<Analytics2>,
    private val analyticsServiceProvider: Provider<ErrorReporter>,
) : Factory<AnalyticsOptInPresenterImpl> {
    override fun get(): AnalyticsOptInPresenterImpl = newInstance(buildMetaProvider.get(), analyticsServiceProvider.get())

    companion object {
        @JvmStatic
        fun create(buildMetaProvider: Provider<Analytics2>, analyticsServiceProvider: Provider<ErrorReporter>) =
            AnalyticsOptInPresenterFactory(buildMetaProvider, analyticsServiceProvider)

        @JvmStatic
        fun newInstance(buildMeta: Analytics2, analyticsService: ErrorReporter) = AnalyticsOptInPresenterImpl(buildMeta, analyticsService)
    }
}
