/*
 * Builds ScreenPresenter instances for dependency injection. Each get() reads a ScreenRepository
 * and a ScreenSettings from their Providers and passes them to newInstance, which constructs a new
 * presenter on every call. The static create only wraps the two providers into a factory, while
 * newInstance takes the dependencies directly.
 */
package unnamed

import javax.inject.Provider

class ScreenPresenterFactory(
    private val screenRepositoryProvider: Provider<ScreenRepository>,
    private val screenSettingsProvider: Provider<ScreenSettings>,
) : dq7<ScreenPresenter> {

    /**
     * Providers are queried only here, at request time, not when the factory is constructed.
     */
    override fun get(): ScreenPresenter {
        val screenRepository = screenRepositoryProvider.get()
        val screenSettings = screenSettingsProvider.get()
        return newInstance(screenRepository, screenSettings)
    }

    companion object {
        @JvmStatic
        fun create(
            screenRepositoryProvider: Provider<ScreenRepository>,
            screenSettingsProvider: Provider<ScreenSettings>,
        ): ScreenPresenterFactory {
            return ScreenPresenterFactory(
                screenRepositoryProvider,
                screenSettingsProvider,
            )
        }

        fun newInstance(
            screenRepository: ScreenRepository,
            screenSettings: ScreenSettings
        ): ScreenPresenter {
            return ScreenPresenter(
                screenRepository,
                screenSettings,
            )
        }
    }
}
