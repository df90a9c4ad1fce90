/*
 * Wraps another OffsetCalculator and corrects its result against SheetState. At a bound, it snaps
 * the delegate's nonzero value to whole steps. Otherwise it returns the state's negated offset,
 * shifted by one step when reversed and clamped to the remaining width.
 */
package unnamed;

public final class ClampedInterpolator implements OffsetCalculator {
    public final SheetState bounds;
    public final OffsetCalculator delegate;

    public ClampedInterpolator(SheetState bounds, OffsetCalculator delegate) {
        this.bounds = bounds;
        this.delegate = delegate;
    }

    @Override
    public float compute(float appearProgress, float screenWidthPx, float screenWidthRemainingPx) {
        float computed = this.delegate.compute(appearProgress, screenWidthPx, screenWidthRemainingPx);
        // Positive progress hits the bound when progress plus width exceeds the remaining width;
        // zero or negative progress hits it once that sum is zero or less.
        boolean hitBound = appearProgress > 0.0f ? appearProgress + screenWidthPx > screenWidthRemainingPx : appearProgress + screenWidthPx <= 0.0f;
        if (Math.abs(computed) != 0.0f && hitBound) {
            return wrap(computed);
        }
        if (Math.abs(this.bounds.getOffset()) < 1.0E-6d) {
            return 0.0f;
        }
        float stableOffset = this.bounds.getOffset() * -1.0f;
        if (this.bounds.isReversed()) {
            stableOffset += this.bounds.getStep();
        }
        return FloatMath.clamp(stableOffset, -screenWidthRemainingPx, screenWidthRemainingPx);
    }

    // Moves the offset in whole steps until it reaches or passes the given value.
    public final float wrap(float velocityPxPerFrame) {
        // Example: offset 30, step 100, value 150 goes -30, 70, 170 and returns 170.
        float offset = this.bounds.getOffset() * -1.0f;
        while (velocityPxPerFrame > 0.0f && offset < velocityPxPerFrame) {
            offset += (float) this.bounds.getStep();
        }
        while (velocityPxPerFrame < 0.0f && offset > velocityPxPerFrame) {
            offset -= (float) this.bounds.getStep();
        }
        return offset;
    }
}
