/*
 * Wraps a map built through a one-shot Builder, and equals, hashCode and toString all delegate to
 * that map. EMPTY is the result of building a fresh builder with no entries.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class MapWrapper {
   public final Map map;
   public static final MapWrapper EMPTY = builder().build();

   public MapWrapper(Map map) {
      this.map = map;
   }

   public static Builder builder() {
      return new Builder();
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof MapWrapper)) {
         return false;
      } else {
         MapWrapper otherWrapper = (MapWrapper)other;
         // Two wrappers are equal when their maps are equal by Map.equals, whatever the map
         // classes are.
         return this.map.equals(otherWrapper.map);
      }
   }

   @Override
   public int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public String toString() {
      return this.map.toString();
   }

   public static final class Builder {
      public HashMap entries = new HashMap<>();

      // The entries are handed over on the first build; a second call fails.
      public MapWrapper build() {
         if (this.entries == null) {
            Checks.fail("cannot call build() twice");
            return null;
         } else {
            // The result wraps an unmodifiable view of the builder's HashMap rather than a copy.
            // Setting entries to null afterwards means the builder can no longer reach that map.
            MapWrapper result = new MapWrapper(Collections.unmodifiableMap(this.entries));
            this.entries = null;
            return result;
         }
      }
   }
}
