/*
 * Supplies a PreferencesWrapper built around the SharedPreferences taken from an injected
 * provider, fetching and wrapping anew on every get.
 */
package unnamed

import android.content.SharedPreferences
import javax.inject.Provider

class SharedPreferencesProvider(private val provider: Provider<*>)
  : Factory<PreferencesWrapper> {
  override fun get(): PreferencesWrapper {
    // The cast throws ClassCastException if the provider yields something other than
    // SharedPreferences.
    return wrapPreferences(provider.get() as SharedPreferences)
  }

  companion object {
    @JvmStatic
    fun create(provider: Provider<*>): SharedPreferencesProvider {
      return SharedPreferencesProvider(provider)
    }

    fun wrapPreferences(preferences: SharedPreferences): PreferencesWrapper {
      return PreferencesWrapper(preferences)
    }
  }
}
