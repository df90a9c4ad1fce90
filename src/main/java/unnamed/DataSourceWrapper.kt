/*
 * Delegates a preferences store to an upstream one, calling commit on each transformed result
 * inside the upstream update before that result is returned.
 */
package unnamed

class DataSourceWrapper(val upstream: DataStore<Preferences>) : DataStore<Preferences> {

    override suspend fun updateData(transform: suspend (t: Preferences) -> Preferences): Preferences {
        // The transform must return MutablePreferences; any other Preferences fails the cast and
        // makes the update throw.
        return upstream.updateData { prefs ->
            transform(prefs).also { (it as MutablePreferences).commit() }
        }
    }

    override val data: Flow<Preferences>
        get() = upstream.data
}
