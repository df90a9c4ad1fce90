/*
 * Runnable that hands a completed task's result to its owner's current listener.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public final class TaskSuccessRunnable implements Runnable {
   public final TaskHandler owner;
   public final Task task;

   public TaskSuccessRunnable(TaskHandler owner, Task task) {
      this.owner = owner;
      this.task = task;
   }

   @Override
   public final void run() {
      Object lock = TaskHandler.getLock(this.owner);
      // The null check and the call both run under the owner's lock, so code that also takes that
      // lock cannot change the listener between them; with no listener the result is dropped, and
      // getResult throws if the task did not succeed.
      synchronized (lock) {
         if (TaskHandler.getListener(this.owner) != null) {
            TaskHandler.getListener(this.owner).onSuccess(this.task.getResult());
         }
      }

   }
}
