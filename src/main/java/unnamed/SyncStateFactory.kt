/*
 * Builds SyncStateHolder instances: get pulls a fresh SyncDependency from the provider on each
 * call and passes it to newInstance, while create only wraps the provider.
 */
package unnamed

import javax.inject.Provider

class SyncStateFactory(
  private val dependencyProvider: Provider<SyncDependency>,
) : Factory<SyncStateHolder> {
  override fun get(): SyncStateHolder = newInstance(dependencyProvider.get())
  companion object {
    @JvmStatic
    fun create(dependencyProvider: Provider<SyncDependency>): SyncStateFactory =
        SyncStateFactory(dependencyProvider)

    @JvmStatic
    fun newInstance(dependency: SyncDependency): SyncStateHolder =
        SyncStateHolder(dependency)
  }
}
