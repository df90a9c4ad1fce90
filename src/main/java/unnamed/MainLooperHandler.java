/*
 * A Handler bound to the given looper that also keeps the main looper captured at construction;
 * the two loopers may differ.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public final Looper mainLooper = Looper.getMainLooper();

    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
