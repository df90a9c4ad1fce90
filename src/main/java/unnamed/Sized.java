/*
 * Declares a single method that reports an element count for implementing types.
 */
package unnamed;

public interface Sized {
  int size();
}
