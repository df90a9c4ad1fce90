/*
 * Supplies a PrefsUseCase through dq7: each get() reads a Context and an Analytics2 from their
 * providers and passes them to the static provide(), which calls the constructor. create() only
 * stores the providers, and nothing is cached, so every get() yields a new instance.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ContextBoundFactory2(
  private val contextProvider: Provider<Context>,
  private val prefsProvider: Provider<Analytics2>,
) : dq7<PrefsUseCase> {

  /**
   * Returns a new [PrefsUseCase] built from the provided dependencies.
   */
  override fun get(): PrefsUseCase {
    return provide(
      contextProvider.get(),
      prefsProvider.get(),
    )
  }

  companion object {
    @JvmStatic
    fun create(
      contextProvider: Provider<Context>,
      prefsProvider: Provider<Analytics2>,
    ): ContextBoundFactory2 {
      return ContextBoundFactory2(
        contextProvider,
        prefsProvider,
      )
    }

    /**
     * Callable without a factory; it forwards both arguments as given.
     */
    fun provide(service: Context, analytics: Analytics2): PrefsUseCase {
      return PrefsUseCase(
        service,
        analytics,
      )
    }
  }
}
