/*
 * Shape singleton whose outline is the given size widened by a density-scaled inset, with the top
 * and bottom edges unchanged.
 */
package unnamed;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetRectShape implements OutlineShape {
    public static final OffsetRectShape INSTANCE = new OffsetRectShape();

    // Widens the rectangle by the inset on both horizontal sides.
    @Override
    public Outline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float inset = density.toPx(Dimensions.getInset());
        // The size packs the width's float bits in the high 32 bits and the height's in the low 32
        // bits. Example: 100x40 with a 4px inset gives Rect(-4, 0, 104, 40).
        float width = Float.intBitsToFloat((int) (size >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        return new Outline.Rectangle(new Rect(-inset, 0.0f, width + inset, height));
    }
}
