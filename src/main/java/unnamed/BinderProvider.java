/*
 * Lazily creates one shared Binder on the first call and returns that same Binder afterwards.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;

public abstract class BinderProvider {

    public static IBinder binder;
    public static IBinder getBinder() {
        if (binder == null) {
            binder = new Binder();
        }
        return binder;
    }
}
