/*
 * Measure policy that ignores its children and takes up all the space the constraints allow.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EmptyMeasurePolicy implements MeasurePolicy {
   public static final EmptyMeasurePolicy INSTANCE = new EmptyMeasurePolicy();
   public static final Function1 placementBlock = EmptyPlacementBlock.INSTANCE;

   @Override
   public MeasureResult measure(DensityScope scope, List measurables, long constraints) {
      // Reports the maximum width and height of the constraints and uses the shared placement
      // block, which places nothing, so the measurables are never measured or placed.
      return DensityScope.layout$default(scope, Constraints.getMaxWidth(constraints), Constraints.getMaxHeight(constraints), null, placementBlock, 4, null);
   }
}
