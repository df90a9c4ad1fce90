/*
 * Builds a CrashDetectionPresenter from string resources and a ShowAgainStore: get resolves both
 * providers on every call, strings first, then passes them to newInstance, which calls the
 * constructor.
 */
package unnamed

import javax.inject.Provider

class CrashDetectionPresenterFactory(
    private val strings: Provider<Strings>,
    private val showAgainStore: Provider<ShowAgainStore>,
) : Factory<CrashDetectionPresenter> {

    override fun get(): CrashDetectionPresenter {
        return newInstance(strings.get(), showAgainStore.get())
    }

    companion object {
        @JvmStatic
        fun create(
            strings: Provider<Strings>,
            showAgainStore: Provider<ShowAgainStore>,
        ): CrashDetectionPresenterFactory {
            return CrashDetectionPresenterFactory(strings, showAgainStore)
        }

        /**
         * Skips the providers, for callers that already hold both values.
         */
        fun newInstance(
            strings: Strings,
            showAgainStore: ShowAgainStore,
        ): CrashDetectionPresenter {
            return CrashDetectionPresenter(strings, showAgainStore)
        }
    }
}
