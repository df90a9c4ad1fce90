/*
 * Adapts a Paddings value to InsetsSource by converting each side to whole pixels through the
 * DensityScope passed on every call. Left and right take the layout direction, while top and
 * bottom do not. Equality and hashCode depend only on the wrapped Paddings, and toString reports
 * the sides in left-to-right order.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class PaddingValuesSizer implements InsetsSource {
   public final Paddings values;

   public PaddingValuesSizer(Paddings values) {
      this.values = values;
   }

   @Override
   public int calculateTopPadding(DensityScope density) {
      // Nothing is cached, so the same sizer can give different pixel counts under different
      // densities.
      return density.roundToPx(this.values.calculateTopPadding());
   }

   @Override
   public int measureRight(DensityScope density, LayoutDir layoutDirection) {
      return density.roundToPx(this.values.calculateRightPadding(layoutDirection));
   }

   @Override
   public int calculateBottomPadding(DensityScope density) {
      return density.roundToPx(this.values.calculateBottomPadding());
   }

   @Override
   public int measureLeft(DensityScope density, LayoutDir layoutDirection) {
      return density.roundToPx(this.values.calculateLeftPadding(layoutDirection));
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PaddingValuesSizer)) {
         return false;
      }
      // Only the wrapped values are compared, which matches hashCode below, so equal sizers always
      // hash alike.
      return Intrinsics.areEqual(((PaddingValuesSizer) other).values, this.values);
   }

   @Override
   public int hashCode() {
      return this.values.hashCode();
   }

   @Override
   public String toString() {
      // A fixed Ltr direction keeps the text independent of any real layout, so left here means
      // the Ltr left side.
      LayoutDir layoutDirection = LayoutDir.Ltr;
      float left = this.values.calculateLeftPadding(layoutDirection);
      float top = this.values.calculateTopPadding();
      float right = this.values.calculateRightPadding(layoutDirection);
      float bottom = this.values.calculateBottomPadding();
      // Sides are printed in the order left, top, right, bottom.
      return "PaddingValues(" + DimensionUtils.asString(left) + ", " + DimensionUtils.asString(top) + ", " + DimensionUtils.asString(right) + ", " + DimensionUtils.asString(bottom) + ")";
   }
}
