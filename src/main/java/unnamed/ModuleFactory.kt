/*
 * Dependency-injection factory that builds a new ModuleImpl from a context and a work queue, which
 * it reads from its two providers.
 */
package unnamed

import android.content.Context
import unnamed.Factory
import javax.inject.Provider

class ModuleFactory(private val contextProvider: Provider<Context>, private val queueProvider: Provider<WorkQueue>) : Factory<ModuleImpl> {
  /**
   * Reads both providers on every call, so each get returns a fresh module.
   */
  override fun get(): ModuleImpl = newModule(contextProvider.get(), queueProvider.get())

  companion object {
    @JvmStatic fun create(contextProvider: Provider<Context>, queueProvider: Provider<WorkQueue>):
        ModuleFactory = ModuleFactory(contextProvider, queueProvider)

    /**
     * Creates instance of [ModuleImpl].
     */
    fun newModule(context: Context, queue: WorkQueue) = ModuleImpl(context, queue)
  }
}
