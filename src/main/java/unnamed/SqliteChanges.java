/*
 * Returns how many rows SQLite's changes() reports for the most recent insert, update or delete on
 * this connection, narrowed to int.
 */
package unnamed;

public abstract class SqliteChanges {
    public static final int getChangedRowCount(Database database) {
        database.getClass();
        Cursor cursor = database.prepare("SELECT changes()");
        long j = 0;
        try {
            cursor.step();
            j = cursor.getLong(0);
        } catch (Throwable error) {
            // On failure the cursor is closed with the error attached before the error is
            // rethrown; on success it is closed below.
            try {
                throw error;
            } finally {
                Closeables.closeFinally(cursor, error);
            }
        }
        Closeables.closeFinally(cursor, null);
        return (int) j;
    }
}
