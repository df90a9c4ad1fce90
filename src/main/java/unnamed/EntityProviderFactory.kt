/*
 * A factory that builds Settings from the Resource supplied by the provider, through
 * SettingsModule, on each get call.
 */
package unnamed

import unnamed.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

class EntityProviderFactory(
  private val provider: Provider<Resource>,
): Factory<Settings> {
  override fun get(): Settings = provideValue(provider.get())
  
  companion object {
    @JvmStatic
    fun create(provider: Provider<Resource>): EntityProviderFactory =
      EntityProviderFactory(provider)

    // checkNotNull throws NullPointerException with the given message if provideSettings returns
    // null.
    fun provideValue(resource: Resource): Settings =
      Preconditions.checkNotNull(
        SettingsModule.provideSettings(resource),
        "Cannot return null from a non-@Nullable @Provides method",
      )
  }
}
