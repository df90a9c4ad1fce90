/*
 * Stop operations for a work task in two forms: with runtime extras or with an int reason. The
 * default methods route to these, passing null extras, a given reason, or the reason -512.
 */
package unnamed;

import androidx.work.WorkerParameters;
import androidx.work.impl.StartStopToken;

public interface TaskQueue {
   void handleStop(StartStopToken task, WorkerParameters.RuntimeExtras reason);

   void onStop(StartStopToken task, int reason);

   default void stopWithoutReason(StartStopToken task) {
      this.handleStop(task, null);
   }

   default void stopWithReason(StartStopToken task, int reason) {
      this.onStop(task, reason);
   }

   default void stopWithDefaultReason(StartStopToken task) {
      this.onStop(task, -512);
   }
}
