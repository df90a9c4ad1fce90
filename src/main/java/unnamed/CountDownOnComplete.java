/*
 * A task completion listener that counts down the shared CountDownLatch once on every completion,
 * whatever the outcome, so a thread waiting on the latch can go on.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CountDownOnComplete implements OnCompleteListener {
    public final CountDownLatch latch;

    public CountDownOnComplete(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(Task task) {
        this.latch.countDown();
    }
}
