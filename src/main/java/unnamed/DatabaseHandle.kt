/*
 * Wraps an SQLiteDatabase so a use block closes it; close forwards directly to the database.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase

/** An open connection to the messenger's session database; the runtime closes it before the wipe. */
class DatabaseHandle(val database: SQLiteDatabase) : AutoCloseable {
    override fun close() = database.close()
}
