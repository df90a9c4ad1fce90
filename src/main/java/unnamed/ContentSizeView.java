/*
 * Layout container that calls the optional delegate's onHeightChanged only when its laid-out
 * height differs from the last height it recorded.
 */
package unnamed;

import android.content.Context;

public final class ContentSizeView extends BaseContentLayout implements ContentSizeHost {
   public ContentSizeView(Context context) {
      super(context);
   }

   public ContentSizeChangeDelegate delegate;

   @Override
   public void setContentSizeChangeDelegate(ContentSizeChangeDelegate delegate) {
      this.delegate = delegate;
   }

   /**
    * Starts at -1, so the first layout with a real height always counts as a change.
    */
   public int lastHeight = -1;

   @Override
   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      super.onLayout(changed, left, top, right, bottom);
      int height = bottom - top;
      if (height != this.lastHeight) {
         // The height is recorded even when no delegate is set, so a delegate attached later hears
         // nothing until the height changes again.
         this.lastHeight = height;
         ContentSizeChangeDelegate localDelegate = delegate;
         if (localDelegate != null) {
            localDelegate.onHeightChanged(height);
         }
      }
   }
}
