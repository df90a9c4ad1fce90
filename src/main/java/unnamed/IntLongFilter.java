/*
 * Filter whose default checks accept every int and long value.
 */
package unnamed;

public interface IntLongFilter {

  default boolean acceptsLong(long field) {
    return true;
  }

  default boolean acceptsInt(int field) {
    return true;
  }
}
