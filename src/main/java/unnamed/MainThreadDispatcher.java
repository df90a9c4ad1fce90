/*
 * Forwards progress events to a ProgressCallback by posting one Runnable per event to a Handler.
 * The listener therefore runs on that handler's looper thread, in the order the events were
 * posted. The handler and the listener both come from the DispatcherFactory at construction and
 * never change afterwards.
 */
package unnamed;

import android.os.Handler;

public class MainThreadDispatcher {

    public final Handler handler;
    public final ProgressCallback listener;

    public MainThreadDispatcher(DispatcherFactory factory) {
        this.handler = factory.getHandler();
        this.listener = factory.getListener();
    }

    public static ProgressCallback getListener(MainThreadDispatcher dispatcher) {
        return dispatcher.listener;
    }

    /**
     * The argument is captured in the Runnable at post time. If the handler's looper has quit,
     * post returns false and the event is not delivered.
     */
    public void notifyCount(final int count) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadDispatcher.getListener(MainThreadDispatcher.this).onProgress(count);
            }
        });
    }

    public void notifyError(final Throwable error) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadDispatcher.getListener(MainThreadDispatcher.this).onError(error);
            }
        });
    }

    public void notifyProgress(final double value) {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadDispatcher.getListener(MainThreadDispatcher.this).onValue(value);
            }
        });
    }

    /**
     * Posts onComplete through the same queue, so it runs after any events posted earlier.
     */
    public void notifyStop() {
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                MainThreadDispatcher.getListener(MainThreadDispatcher.this).onComplete();
            }
        });
    }
}
