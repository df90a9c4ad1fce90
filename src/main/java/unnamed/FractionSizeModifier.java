/*
 * Layout modifier that sets the measured child's width, height or both to a fraction of the
 * incoming upper bound and then places the child at the origin. Orientation picks the axes:
 * Vertical leaves width as given, Horizontal leaves height as given, and any other value fixes
 * both. Fraction and orientation can be changed through the setters and are read again on each
 * measure.
 */
package unnamed;

public final class FractionSizeModifier extends androidx.compose.ui.e.c implements sua {
    public xg6 orientation;
    public float fraction;

    public FractionSizeModifier(xg6 xg6Var, float f) {
        this.orientation = xg6Var;
        this.fraction = f;
    }

    @Override
    public d6c a(e6c measureScope, b6c measurable, long constraints) {
        int minWidth;
        int maxWidth;
        // Width is fixed only when sf4.h holds for the constraints and orientation is not
        // Vertical; otherwise the incoming width range passes through unchanged.
        if (sf4.h(constraints) && this.orientation != xg6.Vertical) {
            // Width is fixed to the fraction of the max width, kept within the constraints
            int width = Math.round(sf4.l(constraints) * this.fraction);
            int lower = sf4.n(constraints);
            minWidth = sf4.l(constraints);
            // Clamps into [min, max]: with max 200 and min 50, fraction 0.5 gives 100, while
            // fraction 0.1 gives 20, which is raised to 50.
            if (width < lower) {
                width = lower;
            }
            // A fraction above 1 overshoots, for example 1.5 × 200 = 300, so the max of 200 is
            // kept instead.
            if (width <= minWidth) {
                minWidth = width;
            }
            maxWidth = minWidth;
        } else {
            minWidth = sf4.n(constraints);
            maxWidth = sf4.l(constraints);
        }
        int minHeight;
        int maxHeight;
        // Height follows the same clamping rule, and it is left free only for Horizontal.
        if (sf4.g(constraints) && this.orientation != xg6.Horizontal) {
            int height = Math.round(sf4.k(constraints) * this.fraction);
            int lower = sf4.m(constraints);
            minHeight = sf4.k(constraints);
            if (height < lower) {
                height = lower;
            }
            if (height <= minHeight) {
                minHeight = height;
            }
            maxHeight = minHeight;
        } else {
            minHeight = sf4.m(constraints);
            maxHeight = sf4.k(constraints);
        }
        // On a fixed axis min equals max, so the child is measured to that exact size.
        pqe placeable = measurable.k0(vf4.a(minWidth, maxWidth, minHeight, maxHeight));
        // The reported size is the child's own measured size, and placement is delegated to
        // PlacementBlock.
        return e6c.a1(measureScope, placeable.O0(), placeable.H0(), null, new PlacementBlock(placeable), 4, null);
    }

    public final void setOrientation(xg6 xg6Var) {
        this.orientation = xg6Var;
    }

    public final void setFraction(float f) {
        this.fraction = f;
    }
}
