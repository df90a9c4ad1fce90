/*
 * Lazily creates and caches one TimestampAdjuster per int key; a key keeps its adjuster until
 * clear empties the whole cache.
 */
package unnamed;

import android.util.SparseArray;
import androidx.media3.common.util.TimestampAdjuster;

public final class SpanCache {
  public final SparseArray cache = new SparseArray();

  public TimestampAdjuster getOrCreate(int key) {
    TimestampAdjuster result = (TimestampAdjuster) cache.get(key);
    if (result == null) {
      result = new TimestampAdjuster(9223372036854775806L);
      cache.put(key, result);
    }
    return result;
  }

  public void clear() {
    cache.clear();
  }
}
