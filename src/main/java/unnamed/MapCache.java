/*
 * Pairs a settings object with a map created by ScopeRegistry.INSTANCE; clear empties only that
 * map and leaves settings untouched.
 */
package unnamed;

import java.util.Map;

public final class MapCache {

   public final MapSettings settings;

   public final Map entries;

   public MapCache( MapSettings settings) {
      settings.getClass();
      this.settings = settings;
      this.entries = ScopeRegistry.INSTANCE.createMap();
   }

   public final void clear() {
      this.entries.clear();
   }
}
