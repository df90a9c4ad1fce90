package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.brirolor.talk.messenger.entryPoint.di.AppModule

/**
 * Clears the messenger's state once its session database is wiped: the files, cache and preferences
 * that AppModule places under the messenger's relative path. The runtime calls it as
 * SessionDatabaseCleaner.delete.
 */
object AppStateCleaner {
    suspend fun clear(context: Context) = withContext(Dispatchers.IO) {
        val path = AppModule.providesCacheRelativePath()
        AppModule.providesBaseDirectory(context, path).deleteRecursively()
        AppModule.providesCacheDirectory(context, path).deleteRecursively()
        AppModule.providesSharedPreferences(context).edit().clear().commit()
        Unit
    }

    suspend fun delete(context: Context) = clear(context)
}

typealias SessionDatabaseCleaner = AppStateCleaner
