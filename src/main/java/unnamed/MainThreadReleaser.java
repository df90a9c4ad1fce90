/*
 * Batches release calls so that they run on the main thread. Off the UI thread, addReference
 * releases at once. On the UI thread, the releasable joins the pending list, and the first
 * addition of a batch posts flushTask to a main-looper handler. flushTask swaps pending and
 * releasing under the lock, releases every item of the swapped batch outside it, then clears that
 * list. removeReference drops an item that has not yet been flushed.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class MainThreadReleaser extends ReleaseQueue {
    /**
     * Guards the pending list and the swap of the two list references.
     */
    public final Object lock = new Object();

    public final Runnable flushTask = new Runnable() {
        @Override
        public void run() {
            synchronized (MainThreadReleaser.lockOf(MainThreadReleaser.this)) {
                // Swap the lists so new releases can be queued while this batch is released
                ArrayList currentRelease = MainThreadReleaser.releasingOf(MainThreadReleaser.this);
                MainThreadReleaser.setReleasing(MainThreadReleaser.this, MainThreadReleaser.pendingOf(MainThreadReleaser.this));
                MainThreadReleaser.setPending(MainThreadReleaser.this, currentRelease);
            }
            // The size is read once, so the loop releases exactly the items present after the
            // swap.
            int size = MainThreadReleaser.releasingOf(MainThreadReleaser.this).size();
            for (int i = 0; i < size; i++) {
                ((ReleaseQueue.Releasable) MainThreadReleaser.releasingOf(MainThreadReleaser.this).get(i)).release();
            }
            // Clearing leaves this list empty, ready to be swapped in as the next pending list.
            MainThreadReleaser.releasingOf(MainThreadReleaser.this).clear();
        }
    };
    public ArrayList pending = new ArrayList<>();
    public ArrayList releasing = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static Object lockOf(MainThreadReleaser releaser) {
        return releaser.lock;
    }

    public static ArrayList pendingOf(MainThreadReleaser releaser) {
        return releaser.pending;
    }

    public static ArrayList releasingOf(MainThreadReleaser releaser) {
        return releaser.releasing;
    }

    public static void setPending(MainThreadReleaser releaser, ArrayList pending) {
        releaser.pending = pending;
    }

    public static void setReleasing(MainThreadReleaser releaser, ArrayList releasing) {
        releaser.releasing = releasing;
    }

    @Override
    public void removeReference(ReleaseQueue.Releasable releasable) {
        synchronized (lock) {
            this.pending.remove(releasable);
        }
    }

    @Override
    public void addReference(ReleaseQueue.Releasable releasable) {
        if (!ReleaseQueue.isOnUiThread()) {
            releasable.release();
            return;
        }
        boolean shouldPostFlush = false;
        synchronized (lock) {
            // Duplicates are ignored, so a releasable is queued at most once per batch.
            if (this.pending.contains(releasable)) {
                return;
            }
            this.pending.add(releasable);
            // Only the change from empty to one item posts a flush, giving one flush per batch;
            // later additions are handled by the flush already posted.
            if (this.pending.size() == 1) {
                shouldPostFlush = true;
            }
        }
        if (shouldPostFlush) {
            this.handler.post(flushTask);
        }
    }
}
