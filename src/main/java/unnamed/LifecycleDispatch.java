/*
 * Runnable that brings one LifecycleCallback up to its owner's current state. It reads the owner's
 * state and fires the callback steps in a fixed order, one for each threshold reached.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.LifecycleCallback;

public final class LifecycleDispatch implements Runnable {

   public final LifecycleFragment owner;
   public final LifecycleCallback callback;
   public final String key;

   public LifecycleDispatch(LifecycleFragment owner, LifecycleCallback callback, String key) {
      this.owner = owner;
      this.callback = callback;
      this.key = key;
   }

   @Override
   public final void run() {
      // Any state above 0 delivers the bundle saved under key, or null when the owner has no saved
      // bundle.
      if (LifecycleFragment.getState(this.owner) > 0) {
         LifecycleCallback callback = this.callback;
         Bundle bundle;
         if (LifecycleFragment.getSavedBundle(this.owner) != null) {
            bundle = LifecycleFragment.getSavedBundle(this.owner).getBundle(this.key);
         } else {
            bundle = null;
         }

         callback.f(bundle);
      }

      // Thresholds are cumulative and checked in ascending order, so state 3 calls f, j and h. The
      // state is re-read before each check.
      if (LifecycleFragment.getState(this.owner) >= 2) {
         this.callback.j();
      }

      if (LifecycleFragment.getState(this.owner) >= 3) {
         this.callback.h();
      }

      if (LifecycleFragment.getState(this.owner) >= 4) {
         this.callback.k();
      }

      if (LifecycleFragment.getState(this.owner) >= 5) {
         this.callback.g();
      }
   }
}
