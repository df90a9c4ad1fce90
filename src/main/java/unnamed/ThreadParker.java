/*
 * Parks the current thread for up to nanos nanoseconds with the given blocker, capping the wait at
 * a fixed maximum.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public abstract class ThreadParker {
   public static void park(Object blocker, long nanos) {
      LockSupport.parkNanos(blocker, Math.min(nanos, 2147483647999999999L));
   }
}
