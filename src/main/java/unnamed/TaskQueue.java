package unnamed;

import androidx.work.WorkerParameters;

public interface TaskQueue {
   void handleStop(Task2 task, WorkerParameters.a reason);

   void onStop(Task2 task, int reason);

   /**
    * Forwards to handleStop with a null reason.
    */
   default void stopWithoutReason(Task2 task) {
      this.handleStop(task, null);
   }

   default void stopWithReason(Task2 task, int reason) {
      this.onStop(task, reason);
   }

   /**
    * Passes the fixed reason code -512 to onStop.
    */
   default void stopWithDefaultReason(Task2 task) {
      this.onStop(task, -512);
   }
}
