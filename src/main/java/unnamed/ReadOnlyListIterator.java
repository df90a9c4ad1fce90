/*
 * Keeps the index state for a list iterator that rejects changes: a cursor between 0 and size
 * drives hasNext, hasPrevious and the index methods, while add, set and remove always throw
 * UnsupportedOperationException. Concrete subclasses must implement next and previous.
 */
package unnamed;

import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class ReadOnlyListIterator implements ListIterator, KMappedMarker {

  /**
   * Position of the element next() would return; previousIndex is one less.
   */
  public int cursor;

  public int size;

  public ReadOnlyListIterator(int cursor, int size) {
    super();
    this.cursor = cursor;
    this.size = size;
  }

  public final void ensureHasNext() {
    if(!(hasNext())) {
      IteratorErrors.noSuchElement();
    }
  }

  public void add(Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public final void ensureHasPrevious() {
    if(!(hasPrevious())) {
      IteratorErrors.noSuchElement();
    }
  }

  public final int getCursor() {
    return cursor;
  }

  public final void setCursor(int cursor) {
    this.cursor = cursor;
  }

  public final int getSize() {
    return size;
  }

  public final void setSize(int size) {
    this.size = size;
  }

  /**
   * With cursor 3 and size 3 this is false, so ensureHasNext then calls
   * IteratorErrors.noSuchElement.
   */
  public boolean hasNext() {
    return cursor >= size ? false : true;
  }

  public boolean hasPrevious() {
    return cursor > 0;
  }

  public int nextIndex() {
    return cursor;
  }

  public int previousIndex() {
    return cursor - 1;
  }

  public void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }

  public void set(Object o) {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
