/*
 * b hands only name to preferencesDataStore, so corruption handling, migrations and scope keep the
 * library's defaults whatever else is passed. @JvmStatic lets Java call it as a static method.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlin.properties.ReadOnlyProperty

/** AndroidX DataStore's preferencesDataStore delegate, as the lowered Java files call it (its defaults form). */
object PreferenceDataStoreDelegateKt {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(name: String, corruptionHandler: Any?, migrations: Any?, scope: Any?, mask: Int, marker: Any?):
        ReadOnlyProperty<Context, androidx.datastore.core.DataStore<Preferences>> = preferencesDataStore(name)
}
