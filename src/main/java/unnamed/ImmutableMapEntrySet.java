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
    // Copies the entries starting at the given offset of the destination.
    return this.entries.copyTo(dst, offset);
  }

  @Override
  public final boolean contains(Object o) {
    // Membership is a map lookup on the entry's key, compared with the entry's value.
    if (o instanceof java.util.Map.Entry) {
      java.util.Map.Entry e = (java.util.Map.Entry) o;
      Object v = this.map.get(e.getKey());
      return v != null && v.equals(e.getValue());
    }
    return false;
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
