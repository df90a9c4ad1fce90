/*
 * Supplies SQLite databases, one accessor for reading and one for writing.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public interface DatabaseHolder {
    SQLiteDatabase getReadableDatabase();
    SQLiteDatabase getWritableDatabase();
}
