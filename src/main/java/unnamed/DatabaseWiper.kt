package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Deletes the messenger's session database (with its journal files) from its own folder, then runs
 * [onDatabaseWiped]. The runtime calls it as StorageCleaner.clearDatabase.
 */
object DatabaseWiper {
    fun databaseFile(context: Context, fileName: String, databaseFolder: String): File =
        File(context.getDatabasePath(databaseFolder), fileName)

    suspend fun wipePerInstanceDatabase(
        context: Context,
        fileName: String,
        databaseFolder: String,
        onDatabaseWiped: suspend (Context) -> Unit,
    ) {
        withContext(Dispatchers.IO) { SQLiteDatabase.deleteDatabase(databaseFile(context, fileName, databaseFolder)) }
        onDatabaseWiped(context)
    }

    suspend fun clearDatabase(
        context: Context,
        fileName: String,
        databaseFolder: String,
        onDatabaseWiped: suspend (Context) -> Unit,
    ) = wipePerInstanceDatabase(context, fileName, databaseFolder, onDatabaseWiped)
}

typealias StorageCleaner = DatabaseWiper
