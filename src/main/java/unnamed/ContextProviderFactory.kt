/*
 * Supplies a SyncDependency by fetching a Context from the injected provider on each get() and
 * passing it to SyncDependencyModule.provideSyncDependency.
 */
package unnamed

import android.content.Context
import dagger.internal.Preconditions
import javax.inject.Provider

public class ContextProviderFactory(
  private val contextProvider: Provider<Context>,
) : Factory<SyncDependency> {
  public override fun `get`(): SyncDependency {
    val value_context: Context = contextProvider.get()
    return provideInstance(value_context)
  }

  public companion object {
    @JvmStatic
    public fun create(contextProvider: Provider<Context>): ContextProviderFactory =
        ContextProviderFactory(contextProvider)

    /**
     * checkNotNull throws a NullPointerException with this message if the module returns null.
     */
    public fun provideInstance(context: Context): SyncDependency =
        Preconditions.checkNotNull(SyncDependencyModule.provideSyncDependency(context),
            "Cannot return null from a non-@Nullable @Provides method")
  }
}
