/*
 * Status callback that completes a task source with each result, handing the status, the payload
 * and the stored source to TaskResults.complete.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusCallback extends CallbackBase {

   public final TaskSource callback;

   public StatusCallback(ClientOwner owner, TaskSource callback) {
      super();
      this.callback = callback;
   }

   @Override
   public final void onStatusResult(Status status, Payload payload) {
      TaskResults.complete(status, payload, this.callback);
   }
}
