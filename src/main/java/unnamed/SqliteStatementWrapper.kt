/*
 * Wraps a pair of native handles as a SqliteStatement and guards every operation with a closed
 * flag. Each member except close first calls checkNotClosed, then passes statementHandle and its
 * arguments to a member of BundledSQLiteStatementKt. Any call after close therefore fails with
 * code 21 (SQLITE_MISUSE) instead of reaching the handle.
 */
package unnamed

import androidx.sqlite.driver.bundled.BundledSQLiteStatementKt

internal class SqliteStatementWrapper(
    private val connectionHandle: Long,
    private val statementHandle: Long,
) : SqliteStatement {

    /**
     * Marked volatile so that a close on one thread is seen by checks on other threads. It is set
     * once and never cleared, so the wrapper cannot be used again after close.
     */
    @Volatile
    private var closed = false

    private fun checkNotClosed() {
        if (closed) throwSqliteException(SQLITE_MISUSE, "statement is closed")
    }

    override fun step(): Boolean {
        checkNotClosed()
        return BundledSQLiteStatementKt.l(statementHandle)
    }

    override fun bindText(index: Int, value: String) {
        checkNotClosed()
        BundledSQLiteStatementKt.c(statementHandle, index, value)
    }

    override fun bindLong(index: Int, value: Long) {
        checkNotClosed()
        BundledSQLiteStatementKt.a(statementHandle, index, value)
    }

    override fun bindNull(index: Int) {
        checkNotClosed()
        BundledSQLiteStatementKt.b(statementHandle, index)
    }

    override fun clearBindings() {
        checkNotClosed()
        BundledSQLiteStatementKt.d(statementHandle)
    }

    override fun close() {
        // Close can be called more than once: only the first call passes the handle on, and later
        // calls just leave closed true.
        if (!closed) BundledSQLiteStatementKt.e(statementHandle)
        closed = true
    }

    override val columnCount: Int
        get() {
            checkNotClosed()
            return BundledSQLiteStatementKt.f(statementHandle)
        }

    override fun getColumnName(index: Int): String {
        checkNotClosed()
        return BundledSQLiteStatementKt.g(statementHandle, index)
    }

    override fun getLong(index: Int): Long {
        checkNotClosed()
        return BundledSQLiteStatementKt.i(statementHandle, index)
    }

    override fun isNull(index: Int): Boolean {
        checkNotClosed()
        // Returns true only when the returned code equals SQLITE_NULL, which is 5; any other code,
        // such as 1, gives false.
        return BundledSQLiteStatementKt.h(statementHandle, index) == SQLITE_NULL
    }

    override fun getText(index: Int): String {
        checkNotClosed()
        return BundledSQLiteStatementKt.j(statementHandle, index)
    }

    override fun reset() {
        checkNotClosed()
        BundledSQLiteStatementKt.k(statementHandle)
    }

    companion object {
        private const val SQLITE_MISUSE = 21
        private const val SQLITE_NULL = 5
    }
}
