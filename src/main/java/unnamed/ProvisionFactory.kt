/*
 * Factory that builds Presenter instances. Each get call reads a ViewState2 from the provider
 * again and passes it to a new Presenter.
 */
package unnamed

import javax.inject.Provider

internal class ProvisionFactory(
    private val provider: Provider<ViewState2>,
) : Factory<Presenter> {
    override fun get(): Presenter {
        return createPresenter(provider.get())
    }

    companion object {
        @JvmStatic
        fun create(provider: Provider<ViewState2>): ProvisionFactory {
            return ProvisionFactory(provider)
        }

        fun createPresenter(viewState: ViewState2): Presenter {
            return Presenter(viewState)
        }
    }
}
