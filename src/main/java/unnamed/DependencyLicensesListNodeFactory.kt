/*
 * Builds DependencyLicensesListNode instances: the factory holds a provider of PresenterState3,
 * and each createPresenter call pairs the given context and entries with state from that provider.
 */
package unnamed

import javax.inject.Provider

class DependencyLicensesListNodeFactory(
    private val stateProvider: Provider<PresenterState3>
) {
    fun createPresenter(
        componentContext: ComponentContext,
        entries: List<*>
    ): DependencyLicensesListNode {
        // The provider is asked on every call, so each presenter gets whatever instance that call
        // of get returns.
        return newPresenter(componentContext, entries, stateProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            stateProvider: Provider<PresenterState3>
        ): DependencyLicensesListNodeFactory {
            return DependencyLicensesListNodeFactory(stateProvider)
        }

        fun newPresenter(
            componentContext: ComponentContext,
            entries: List<*>,
            state: PresenterState3
        ): DependencyLicensesListNode {
            return DependencyLicensesListNode(componentContext, entries, state)
        }
    }
}
