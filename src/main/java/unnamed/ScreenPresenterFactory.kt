/*
 * Creates ScreenPresenter instances and takes a fresh ScreenRepository from the provider on each
 * get call. The static newFactory and newInstance let callers build the factory or a presenter
 * directly.
 */
package unnamed

import javax.inject.Provider

internal class ScreenPresenterFactory(private val provider: Provider<ScreenRepository>) : Factory<ScreenPresenter> {

    override fun get(): ScreenPresenter =
        newInstance(provider.get())

    companion object {

        @JvmStatic
        fun newFactory(provider: Provider<ScreenRepository>): ScreenPresenterFactory =
            ScreenPresenterFactory(provider)

        @JvmStatic
        fun newInstance(screenRepository: ScreenRepository): ScreenPresenter =
            ScreenPresenter(screenRepository)

    }

}
