/*
 * Exposes the values of a ValueMap as a collection. contains, size and iteration each ask the map
 * at call time, so later changes to the map show through this view.
 */
package unnamed;

import java.util.Iterator;

public final class MapValuesView extends BaseCollection implements MappedMarker {
   public final ValueMap map;

   public MapValuesView(ValueMap map) {
      super();
      this.map = map;
   }

   @Override
   public boolean contains(Object element) {
      return this.map.containsValue(element);
   }

   @Override
   public int getSize() {
      return this.map.size();
   }

   @Override
   public Iterator iterator() {
      return new MapValuesIterator(this.map);
   }
}
