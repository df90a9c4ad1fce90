/*
 * A Resources delegate that tints drawables using a context held only weakly. getDrawable fetches
 * through getDrawableDirect, then applies the DrawableTintManager tint when both the drawable and
 * the context are still present. Otherwise it returns the drawable as fetched, which may be null.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public class WeakContextResources extends ResourcesDelegate {
   public final WeakReference contextRef;

   public WeakContextResources(Context context, Resources baseResources) {
      super(baseResources);
      // The weak reference lets the context be collected, and after that getDrawable returns
      // drawables untinted.
      this.contextRef = new WeakReference<>(context);
   }

   @Override
   public Drawable getDrawable(int id) {
      Drawable drawable = super.getDrawableDirect(id);
      Context context = (Context) this.contextRef.get();
      if (drawable != null && context != null) {
         DrawableTintManager.getInstance().applyTint(context, id, drawable);
      }

      return drawable;
   }
}
