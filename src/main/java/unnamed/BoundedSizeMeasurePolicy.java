/*
 * Measure policy that ignores its children and sizes the layout to the maximum the constraints
 * allow, with a placement step that places nothing.
 */
package unnamed;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

public final class BoundedSizeMeasurePolicy implements MeasurePolicy {
    public static final BoundedSizeMeasurePolicy INSTANCE = new BoundedSizeMeasurePolicy();

    @Override
    public MeasureResult measure(DensityScope $receiver, List measurables, long it) {
        int width;
        int height;
        // An unbounded axis has no finite maximum, so zero is used for it instead.
        if (Constraints.hasBoundedWidth(it)) {
            width = Constraints.getMaxWidth(it);
        } else {
            width = 0;
        }
        if (Constraints.hasBoundedHeight(it)) {
            height = Constraints.getMaxHeight(it);
        } else {
            height = 0;
        }
        return DensityScope.layout$default($receiver, width, height, null, PlacementBlock.INSTANCE, 4, null);
    }
}
