/*
 * Builds a Component from six Provider-supplied dependencies and exposes that through the dq7 get
 * method. The providers are stored when the factory is made and are only resolved when get runs,
 * which passes their values to the shared build function.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class ComponentFactory2(
    val `contextProvider`: Provider<Context>,
    val `settingsProvider`: Provider<SettingsStore>,
    val `loggerProvider`: Provider<EventLogger>,
    val `sessionProvider`: Provider<CipherFactory>,
    val `repositoryProvider`: Provider<KeyStoreWrapper>,
    val `analyticsProvider`: Provider<xm4>
) : dq7<Component> {
  /**
   * Each call reads every provider once, in constructor order, and builds a new Component from
   * those values.
   */
  override fun `get`(): Component = build(contextProvider.get(), settingsProvider.get(),
      loggerProvider.get(), sessionProvider.get(), repositoryProvider.get(),
      analyticsProvider.get())

  companion object {
    @JvmField
    val CAPACITY: Int = 8

    // Only stores the providers; none of them is called until get runs.
    @JvmStatic
    fun create(
        `contextProvider`: Provider<Context>,
        `settingsProvider`: Provider<SettingsStore>,
        `loggerProvider`: Provider<EventLogger>,
        `sessionProvider`: Provider<CipherFactory>,
        `repositoryProvider`: Provider<KeyStoreWrapper>,
        `analyticsProvider`: Provider<xm4>
    ): ComponentFactory2 = ComponentFactory2(contextProvider, settingsProvider, loggerProvider,
        sessionProvider, repositoryProvider, analyticsProvider)

    // Accepts already-resolved dependencies, so a Component can be built without going through any
    // Provider.
    fun build(
        context: Context,
        settings: SettingsStore,
        logger: EventLogger,
        session: CipherFactory,
        repository: KeyStoreWrapper,
        analytics: xm4
    ): Component = Component(context, settings, logger, session, repository, analytics)
  }
}
