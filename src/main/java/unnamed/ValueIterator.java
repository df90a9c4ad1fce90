package unnamed;

import java.util.Iterator;

/**
 * Iterates a MapBuilder's values through an entry iterator that starts at the map's root. next
 * returns the value of the next entry.
 */
public final class ValueIterator implements Iterator, ProgressionMarker {
  public final EntryIterator delegate;

  public ValueIterator(MapBuilder map) {
    this.delegate = new EntryIterator(map.getRoot(), map);
  }

  @Override
  public boolean hasNext() {
    return this.delegate.hasNext();
  }

  @Override
  public Object next() {
    return this.delegate.next().getValue();
  }

  @Override
  public void remove() {
    // Removal goes through the entry iterator, so it deletes the current entry from the map.
    this.delegate.remove();
  }
}
