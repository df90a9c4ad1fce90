/*
 * Builds an AboutModule from a component context, a list of nullable view models and a presenter,
 * which createModule takes from the injected provider on each call and the companion's newInstance
 * accepts directly.
 */
package unnamed

import javax.inject.Provider

public class AboutNode(private val presenter: Provider<AboutPresenter>) {
    public fun createModule(
        componentContext: ComponentContext,
        deps: List<ViewModel?>,
    ): AboutModule = newInstance(
        componentContext,
        deps,
        presenter.get(),
    )

    public companion object {
        @JvmStatic
        public fun create(presenter: Provider<AboutPresenter>): AboutNode = AboutNode(presenter)

        public fun newInstance(
            componentContext: ComponentContext,
            deps: List<ViewModel?>,
            presenter: AboutPresenter,
        ): AboutModule = AboutModule(
            componentContext,
            deps,
            presenter,
        )
    }
}
