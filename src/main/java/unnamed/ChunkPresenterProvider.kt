/*
 * Builds PresenterState2 instances on demand: each newPresenter call pulls an ItemsSource2 from
 * the injected provider and passes it, with the caller's scope and args, to the companion's build.
 */
package unnamed

import javax.inject.Provider

class ChunkPresenterProvider(
    private val dependencyProvider: Provider<ItemsSource2>
){

    companion object {
        @JvmStatic
        fun create(
            dependencyProvider: Provider<ItemsSource2>,
        ): ChunkPresenterProvider {
            return ChunkPresenterProvider(dependencyProvider)
        }

        fun build(scope: ExecutionContext, args: List<Any?>, itemsSource: ItemsSource2): PresenterState2 {
            return PresenterState2(scope, args, itemsSource)
        }
    }

    fun newPresenter(scope: ExecutionContext, args: List<Any?>): PresenterState2 {
        return build(scope,args,dependencyProvider.get())
    }
}
