/*
 * Forces a child's width to its own min or max intrinsic width, chosen by intrinsicSize.
 * calculateContentConstraints measures the child at the incoming max height and returns
 * fixed-width constraints. Both intrinsic-width overrides report the same choice, so intrinsic
 * queries agree with the measured size. enforceIntrinsic is what getEnforceIncoming returns.
 */
package unnamed;

public final class IntrinsicSizeModifier extends IntrinsicSizeModifierBase {
   public IntrinsicSizeKind intrinsicSize;
   public boolean enforceIntrinsic;

   public IntrinsicSizeModifier(IntrinsicSizeKind intrinsicSize, boolean enforceIntrinsic) {
      this.intrinsicSize = intrinsicSize;
      this.enforceIntrinsic = enforceIntrinsic;
   }

   @Override
   public int maxIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurableItem measurable, int height) {
      // Min selects the child's min intrinsic width and any other kind selects the max, both here
      // and in minIntrinsicWidth below.
      return this.intrinsicSize == IntrinsicSizeKind.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
   }

   @Override
   public int minIntrinsicWidth(IntrinsicScope scope, IntrinsicMeasurableItem measurable, int height) {
      return this.intrinsicSize == IntrinsicSizeKind.Min ? measurable.minIntrinsicWidth(height) : measurable.maxIntrinsicWidth(height);
   }

   @Override
   public boolean getEnforceIncoming() {
      return this.enforceIntrinsic;
   }

   public void setEnforceIntrinsic(boolean enforceIntrinsic) {
      this.enforceIntrinsic = enforceIntrinsic;
   }

   public final void setIntrinsicSize(IntrinsicSizeKind intrinsicSize) {
      this.intrinsicSize = intrinsicSize;
   }

   @Override
   public long calculateContentConstraints(DensityScope scope, PlaceableItem measurable, long constraints) {
      int measuredWidth = this.intrinsicSize == IntrinsicSizeKind.Min ? measurable.minIntrinsicWidth(ConstraintsMath.getMaxHeight(constraints)) : measurable.maxIntrinsicWidth(ConstraintsMath.getMaxHeight(constraints));
      // A negative measured width is clamped to 0. For example, Min with a child min width of 120
      // at max height 400 yields fixedWidth(120).
      int width = Math.max(measuredWidth, 0);
      return ConstraintsMath.FACTORY.fixedWidth(width);
   }
}
