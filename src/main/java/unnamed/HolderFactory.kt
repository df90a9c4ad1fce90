/*
 * Supplies Holder objects: get asks both providers for their values on every call and passes them
 * to newInstance, which calls the Holder constructor.
 */
package unnamed

import dagger.internal.Factory
import javax.inject.Provider

public class Holder_Factory(
  private val itemsKeeperProvider: Provider<ResourceProvider>,
  private val eventFactoryProvider: Provider<AttachmentLoader>,
) : Factory<Holder> {
  override fun get(): Holder = newInstance(itemsKeeperProvider.get(), eventFactoryProvider.get())

  public companion object {
    @JvmStatic
    public fun create(
      itemsKeeperProvider: Provider<ResourceProvider>,
      eventFactoryProvider: Provider<AttachmentLoader>,
    ): Holder_Factory = Holder_Factory(itemsKeeperProvider, eventFactoryProvider)

    // Builds a Holder directly when both dependencies are already at hand, without going through
    // the providers.
    public fun newInstance(itemsKeeper: ResourceProvider, eventFactory: AttachmentLoader): Holder =
      Holder(itemsKeeper, eventFactory)
  }
}
