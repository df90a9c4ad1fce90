package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase

/** Opens the messenger's session database, the file that DatabaseWiper deletes on a reset. */
object AndroidMessengerSessionDatabase {
    fun connectionFor(context: Context): DatabaseHandle {
        val file = DatabaseWiper.databaseFile(context, "messenger", "messenger_session_database")
        file.parentFile?.mkdirs()
        return DatabaseHandle(SQLiteDatabase.openOrCreateDatabase(file, null))
    }
}
