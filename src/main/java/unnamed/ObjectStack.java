/*
 * Declares stack operations: push with put, pop, indexed get and indexOf search.
 */
package unnamed;

public interface ObjectStack {
    int indexOf(Object value);

    Object get(int index);

    Object pop();

    void put(Object value);
}
