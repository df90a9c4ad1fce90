/*
 * A single-method callback that receives a Google Play services Task in onComplete.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskCompleteListener {
    void onComplete(Task task);
}
