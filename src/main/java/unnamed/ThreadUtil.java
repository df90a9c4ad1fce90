/*
 * Reports whether the calling thread is the main thread by comparing its Looper with the main
 * Looper by identity.
 */
package unnamed;

import android.os.Looper;

public abstract class ThreadUtil {
   public static final boolean isMainThread() {
      return isMainLooper();
   }

   public static final boolean isMainLooper() {
      Looper myLooper = Looper.myLooper();
      Looper mainLooper = Looper.getMainLooper();
      return myLooper == mainLooper;
   }
}
