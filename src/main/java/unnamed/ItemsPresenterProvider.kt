/*
 * Creates PresenterState objects on request: each newPresenter call fetches an ItemsSource from
 * the injected provider and combines it with the given scope and arguments through the companion's
 * build.
 */
package unnamed

import javax.inject.Provider

class ItemsPresenterProvider(
    private val dependencyProvider: Provider<ItemsSource>
){

    companion object {
        @JvmStatic
        fun create(
            dependencyProvider: Provider<ItemsSource>,
        ): ItemsPresenterProvider {
            return ItemsPresenterProvider(dependencyProvider)
        }

        fun build(scope: ExecutionContext, args: List<Any?>, itemsSource: ItemsSource): PresenterState {
            return PresenterState(scope, args, itemsSource)
        }
    }

    fun newPresenter(scope: ExecutionContext, args: List<Any?>): PresenterState {
        return build(scope,args,dependencyProvider.get())
    }
}
