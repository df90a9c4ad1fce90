package unnamed;

import android.util.SparseArray;

public final class SpanCache {
  public final SparseArray cache = new SparseArray();

  /**
   * Creates and stores an adjuster on the first lookup of a key. Later lookups return that same
   * instance until clear.
   */
  public TimeOffsetAdjuster getOrCreate(int key) {
    TimeOffsetAdjuster result = (TimeOffsetAdjuster) cache.get(key);
    if (result == null) {
      result = new TimeOffsetAdjuster(9223372036854775806L);
      cache.put(key, result);
    }
    return result;
  }

  public void clear() {
    cache.clear();
  }
}
