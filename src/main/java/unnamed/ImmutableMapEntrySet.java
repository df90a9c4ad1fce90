package unnamed;

import java.util.Iterator;

/**
 * Entry set view of a compact immutable map, backed by the map and a parallel entry list.
 */
public final class ImmutableMapEntrySet extends CompactImmutableSet {
  public final transient CompactImmutableMap map;
  public final transient CompactImmutableList entries;

  public ImmutableMapEntrySet(CompactImmutableMap map, CompactImmutableList entries) {
    this.map = map;
    this.entries = entries;
  }

  @Override
  public final int copyTo(Object[] dst, int offset) {
    // Copies the entries starting at index 0 of the destination, whatever offset is passed.
    return this.entries.copyTo(dst, 0);
  }

  @Override
  public final boolean contains(Object o) {
    // Membership is a map lookup on the argument itself, so a null value counts as absent.
    return (this.map.get(o) != null);
  }

  @Override
  public final Iterator iterator() {
    return this.entries.listIterator(0);
  }

  @Override
  public final int size() {
    // Size comes from the map, so the map and entry list must hold the same number of items.
    return this.map.size();
  }
}
