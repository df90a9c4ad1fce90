/*
 * Dagger-style factory that builds a new RoomPresenter on each get. It takes one value from each
 * of its three providers and passes them to RoomModule.provideRoomPresenter.
 */
package unnamed

import unnamed.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class RoomPresenterFactory(val controllerProvider: Provider<Controller>,
                           val nameHolderProvider: Provider<NameHolder>,
                           val scopeProvider: Provider<xm4>): Factory<RoomPresenter> {
  override fun get(): RoomPresenter = provide(controllerProvider.get(), nameHolderProvider.get(), scopeProvider.get())

  companion object {
    @JvmStatic
    fun create(controllerProvider: Provider<Controller>, nameHolderProvider: Provider<NameHolder>, scopeProvider: Provider<xm4>):
        RoomPresenterFactory = RoomPresenterFactory(controllerProvider, nameHolderProvider, scopeProvider)

    // Preconditions.checkNotNull throws with this message if the module returns null, so get never
    // hands out null.
    fun provide(controller: Controller, nameHolder: NameHolder, scope: xm4): RoomPresenter =
        Preconditions.checkNotNull(
            RoomModule.provideRoomPresenter(controller, nameHolder, scope),
            "Cannot return null from a non-@Nullable @Provides method"
        )
  }
}
