/*
 * Builds a CrashDataStore from an Android Context: get reads the context provider on every call
 * and hands the result to newInstance.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class CrashDataStoreFactory(
    private val context: Provider<Context>
) : Factory<CrashDataStore> {

    override fun get(): CrashDataStore {
        return newInstance(context.get())
    }

    companion object {
        @JvmStatic
        fun create(context: Provider<Context>): CrashDataStoreFactory {
            // No context is read until get is called.
            return CrashDataStoreFactory(context)
        }

        fun newInstance(context: Context): CrashDataStore {
            return CrashDataStore(context)
        }
    }
}
