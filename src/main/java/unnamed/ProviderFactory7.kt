/*
 * Builds a ContextComponent on each get call by resolving six of its providers and passing those
 * values, plus the event provider itself, to createInstance. The constructor and create take the
 * same seven providers in the same order. createInstance can also be called directly with values
 * that have already been resolved.
 */
package unnamed

import android.content.Context
import unnamed.Factory
import javax.inject.Provider

public class ProviderFactory7(
  private val contextProvider: Provider<Context>,
  private val sessionProvider: Provider<StateStore>,
  private val clientProvider: Provider<DispatcherProvider>,
  private val repositoryProvider: Provider<Repository>,
  private val eventProvider: Provider<*>,
  private val preferencesProvider: Provider<PreferencesStore>,
  private val dispatcherProvider: Provider<PushGateway>,
) : Factory<ContextComponent> {
  /**
   * Each call asks the six providers again, so whether components share inputs depends on how
   * those providers behave.
   */
  override fun `get`(): ContextComponent {
    val context = contextProvider.get()
    val stateStore = sessionProvider.get()
    val dispatcher = clientProvider.get()
    val repository = repositoryProvider.get()
    val preferences = preferencesProvider.get()
    val pushGateway = dispatcherProvider.get()
    // eventProvider is handed over as a provider and is never called here.
    return createInstance(context, stateStore, dispatcher, repository, eventProvider, preferences, pushGateway)
  }

  public companion object {
    @JvmStatic
    public fun create(
      contextProvider: Provider<Context>,
      sessionProvider: Provider<StateStore>,
      clientProvider: Provider<DispatcherProvider>,
      repositoryProvider: Provider<Repository>,
      eventProvider: Provider<*>,
      preferencesProvider: Provider<PreferencesStore>,
      dispatcherProvider: Provider<PushGateway>,
    ): ProviderFactory7 =
      ProviderFactory7(
        contextProvider,
        sessionProvider,
        clientProvider,
        repositoryProvider,
        eventProvider,
        preferencesProvider,
        dispatcherProvider,
      )

    public fun createInstance(
      context: Context,
      stateStore: StateStore,
      dispatcher: DispatcherProvider,
      repository: Repository,
      eventProvider: Provider<*>,
      preferences: PreferencesStore,
      pushGateway: PushGateway,
    ): ContextComponent =
      ContextComponent(context, stateStore, dispatcher, repository, eventProvider, preferences, pushGateway)
  }
}
