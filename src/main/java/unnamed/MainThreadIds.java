/*
 * Caches, once at class load, the id of the main Looper's thread, or -1 if looking it up throws.
 */
package unnamed;

import android.os.Looper;

public abstract class MainThreadIds {
    public static final long mainThreadId;

    static {
        long id;
        try {
            id = Looper.getMainLooper().getThread().getId();
        } catch (Exception unused) {
            id = -1;
        }
        mainThreadId = id;
    }

    public static final long getMainThreadId() {
        return mainThreadId;
    }
}
