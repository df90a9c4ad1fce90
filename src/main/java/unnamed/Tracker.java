/*
 * Contract for a collection-like object that can report its size and be cleared.
 */
package unnamed;

public interface Tracker {
  void clear();
  int size();
}
