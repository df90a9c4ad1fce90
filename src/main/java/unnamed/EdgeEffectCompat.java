/*
 * Edge-effect helpers that branch on the Android API level: on 31 and above they use the
 * platform's pull-distance support through EdgeEffectApi31, and below it they fall back to
 * CompatEdgeEffect and plain onPull and onAbsorb.
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
   public static final EdgeEffectCompat INSTANCE = new EdgeEffectCompat();

   public final EdgeEffect createEdgeEffect(Context context) {
      // Below API 31 the effect is a CompatEdgeEffect, which onReleaseCompat later recognises.
      return (EdgeEffect)(Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.INSTANCE.create(context, null) : new CompatEdgeEffect(context));
   }

   public final void onAbsorbCompat(EdgeEffect effect, int velocity) {
      if (Build.VERSION.SDK_INT >= 31) {
         effect.onAbsorb(velocity);
      } else if (effect.isFinished()) {
         effect.onAbsorb(velocity);
      }

   }

   public final float getDistance(EdgeEffect effect) {
      // Below API 31 the distance is always 0, so absorbFlingVelocity absorbs only when
      // flingDistance returns 0 or less.
      return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.INSTANCE.getDistance(effect) : 0.0F;
   }

   public final float absorbFlingVelocity(EdgeEffect effect, float velocity, float threshold, Density density) {
      float absVelocity = FlingMath.flingDistance(density, velocity);
      float distance = this.getDistance(effect);
      // The velocity is absorbed and returned as consumed only if its fling distance fits within
      // distance times threshold; otherwise 0 is returned and nothing is absorbed.
      if (absVelocity <= distance * threshold) {
         this.onAbsorbCompat(effect, MathUtils.roundToInt(velocity));
         return velocity;
      } else {
         return 0.0F;
      }
   }

   public final float onPullCompat(EdgeEffect effect, float distance, float displacement) {
      float consumed;
      if (Build.VERSION.SDK_INT >= 31) {
         consumed = EdgeEffectApi31.INSTANCE.onPullDistance(effect, distance, displacement);
      } else {
         effect.onPull(distance, displacement);
         // The pre-31 path reports the whole requested distance as consumed.
         consumed = distance;
      }

      return consumed;
   }

   public final void onReleaseCompat(EdgeEffect effect, float totalConsumed) {
      // A CompatEdgeEffect receives the total consumed pull; other effects get the platform
      // no-argument release.
      if (effect instanceof CompatEdgeEffect) {
         ((CompatEdgeEffect) effect).onRelease(totalConsumed);
      } else {
         effect.onRelease();
      }

   }

}
