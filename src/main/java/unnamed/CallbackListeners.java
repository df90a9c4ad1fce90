/*
 * Holds four independent listener lists, and each getter returns the live list rather than a copy.
 * Because they are CopyOnWriteArrayList instances, callers can iterate a list while others add or
 * remove entries, and each iteration sees the contents as they were when it started. Elements are
 * untyped.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class CallbackListeners {
   public final CopyOnWriteArrayList firstListeners = new CopyOnWriteArrayList<>();
   public final CopyOnWriteArrayList secondListeners = new CopyOnWriteArrayList<>();
   public final CopyOnWriteArrayList thirdListeners = new CopyOnWriteArrayList<>();
   public final CopyOnWriteArrayList fourthListeners = new CopyOnWriteArrayList<>();

   public final CopyOnWriteArrayList getSecondListeners() {
      return this.secondListeners;
   }

   public final CopyOnWriteArrayList getThirdListeners() {
      return this.thirdListeners;
   }

   public final CopyOnWriteArrayList getFourthListeners() {
      return this.fourthListeners;
   }

   public final CopyOnWriteArrayList getFirstListeners() {
      return this.firstListeners;
   }
}
