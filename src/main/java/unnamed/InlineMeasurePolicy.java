/*
 * Measure policy that measures every child with the incoming constraints unchanged and reports the
 * constraints' maximum width and height as its own size; placement is left to PlaceChildrenBlock.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class InlineMeasurePolicy implements MeasurePolicy {
    public static final InlineMeasurePolicy INSTANCE = new InlineMeasurePolicy();

  @Override
  public final MeasureResult measure(DensityScope $this$Layout, List children, long constraints) {
      ArrayList placeables = new ArrayList<>(children.size());
      int size = ((Collection) children).size();
      for (int i = 0; i < size; i++) {
          placeables.add(((PlaceableItem) children.get(i)).measure(constraints));
      }
      // The layout always takes the full maximum size; e.g. constraints with a maximum of 200 by
      // 50 give a 200 by 50 box, whatever the children measured.
      return DensityScope.layout$default($this$Layout, Constraints.getMaxWidth(constraints), Constraints.getMaxHeight(constraints), null, new PlaceChildrenBlock(placeables), 4, null);
  }
}
