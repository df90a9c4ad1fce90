/*
 * A Runnable that hands its Task to the owner's listener when run, doing both the listener lookup
 * and the call while holding the lock object from CompletionNotifier.getLock. If no listener is
 * set at that moment, running does nothing.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskCompletionRunnable implements Runnable {
   public final CompletionNotifier owner;
   public final Task task;

   public TaskCompletionRunnable(CompletionNotifier owner, Task task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      synchronized (CompletionNotifier.getLock(this.owner)) {
         CompletionNotifier notifier = this.owner;
         if (CompletionNotifier.getListener(notifier) != null) {
            CompletionNotifier.getListener(notifier).onComplete(this.task);
         }
      }
   }
}
