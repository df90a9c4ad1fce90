/*
 * Binds a Long or a String to a numbered statement parameter.
 */
package unnamed;

public interface StatementBinder {
   void bindLong(int index, Long value);

   void bindString(int index, String value);
}
