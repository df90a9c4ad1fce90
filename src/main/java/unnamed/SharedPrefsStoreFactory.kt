/*
 * Builds SharedPreferencesUnifiedPushStore instances from injected providers. get asks both
 * providers for a Context and SharedPreferences on every call and hands them to newInstance. The
 * static create and newInstance let callers build the factory or a store directly.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import javax.inject.Provider

class SharedPrefsStoreFactory(
    private val contextProvider: Provider<Context>,
    private val preferencesProvider: Provider<SharedPreferences>
) : Factory<SharedPreferencesUnifiedPushStore> {
    override fun get(): SharedPreferencesUnifiedPushStore {
        // No instance is cached here, so each get returns a new store.
        return newInstance(contextProvider.get(), preferencesProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            contextProvider: Provider<Context>,
            preferencesProvider: Provider<SharedPreferences>
        ): SharedPrefsStoreFactory {
            return SharedPrefsStoreFactory(contextProvider, preferencesProvider)
        }

        fun newInstance(
            context: Context,
            preferences: SharedPreferences
        ): SharedPreferencesUnifiedPushStore {
            return SharedPreferencesUnifiedPushStore(context, preferences)
        }
    }
}
