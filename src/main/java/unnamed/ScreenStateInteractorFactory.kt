/*
 * Builds ScreenStateInteractor objects from StateStore and ScreenRepository providers. get
 * resolves both providers on each call and passes them to newInstance, while the static create
 * only stores the providers.
 */
package unnamed

import javax.inject.Provider

class ScreenStateInteractorFactory(
  private val stateStoreProvider: Provider<StateStore>,
  private val screenRepositoryProvider: Provider<ScreenRepository>
) : Factory<ScreenStateInteractor> {
  override fun get(): ScreenStateInteractor = newInstance(stateStoreProvider.get(), screenRepositoryProvider.get())

  companion object {
    @JvmStatic
    fun create(stateStoreProvider: Provider<StateStore>, screenRepositoryProvider: Provider<ScreenRepository>):
        ScreenStateInteractorFactory = ScreenStateInteractorFactory(stateStoreProvider, screenRepositoryProvider)

    fun newInstance(stateStore: StateStore, screenRepository: ScreenRepository): ScreenStateInteractor =
        ScreenStateInteractor(stateStore, screenRepository)
  }
}
