/*
 * Wraps a native SQLite connection pointer from the bundled driver. prepare, execute and
 * inTransaction each check the closed flag first and report code 21 "connection is closed" through
 * SqliteErrors.fail when it is set; close marks the connection closed.
 */
package unnamed;

import androidx.sqlite.driver.bundled.BundledSQLiteConnectionKt;

public final class BundledConnection implements SqlConnection {
  public final long connectionPointer;
  /**
   * Volatile, so a close on one thread is seen by later checks on other threads.
   */
  public volatile boolean closed;

  public BundledConnection(long connectionPointer) {
    super();
    this.connectionPointer = connectionPointer;
  }

  @Override
  public SqliteStatement prepare(String query) {
    // A null query throws NullPointerException before the closed check.
    query.getClass();
    if (!this.closed) {
      long statementPointer = BundledSQLiteConnectionKt.d(this.connectionPointer, query);
      // The wrapper keeps both the connection pointer and the new statement pointer.
      return new SqliteStatementWrapper(this.connectionPointer, statementPointer);
    } else {
      SqliteErrors.fail(21, "connection is closed");
      ErrorHandler.unreachable();
      return null;
    }
  }

  public final void execute(String query, String values) {
    query.getClass();
    if (!this.closed) {
      BundledSQLiteConnectionKt.c(this.connectionPointer, query, values);
    } else {
      SqliteErrors.fail(21, "connection is closed");
      ErrorHandler.unreachable();
    }
  }

  /**
   * The native close runs only while the flag is still false, so a second close makes no native
   * call and just sets the flag again.
   */
  @Override
  public void close() {
    if (!closed) {
      BundledSQLiteConnectionKt.a(connectionPointer);
    }
    closed = true;
  }

  @Override
  public boolean inTransaction() {
    if (!this.closed) {
      return BundledSQLiteConnectionKt.b(this.connectionPointer);
    }
    SqliteErrors.fail(21, "connection is closed");
    ErrorHandler.unreachable();
    return false;
  }
}
