/*
 * Builds ContextService objects from three injected providers. get pulls one value from each
 * provider on every call and hands them to newInstance in context, dispatcher, options order. The
 * static create only stores the providers and resolves nothing until get runs.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ContextServiceFactory(
  private val contextProvider: Provider<Context>,
  private val clientProvider: Provider<Dispatcher>,
  private val optionsProvider: Provider<Options>
) : Factory<ContextService> {
  override fun get(): ContextService = newInstance(contextProvider.get(), clientProvider.get(),
      optionsProvider.get())

  companion object {
    @JvmStatic
    fun create(
      contextProvider: Provider<Context>,
      clientProvider: Provider<Dispatcher>,
      optionsProvider: Provider<Options>
    ): ContextServiceFactory = ContextServiceFactory(contextProvider, clientProvider, optionsProvider)

    fun newInstance(
      context: Context,
      dispatcher: Dispatcher,
      options: Options
    ): ContextService = ContextService(context, dispatcher, options)
  }
}
