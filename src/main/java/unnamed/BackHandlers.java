/*
 * Wraps a caller function in a back callback and registers it with a dispatcher, either bound to a
 * lifecycle holder or on its own. The $default variant fills in omitted arguments from a bit mask
 * and then delegates, so both paths register and return the same callback object.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class BackHandlers {
    public static final BackCallback addBackCallback(BackDispatcher addCallback, LifecycleHolder owner, boolean enabled, Function1<? super BackCallback, Unit> onBack) {
        // Each getClass call throws a NullPointerException when the dispatcher or the function is
        // null, before anything is registered.
        addCallback.getClass();
        onBack.getClass();
        BackCallback callback = new BackCallback(enabled) {
            @Override
            public void handleOnBackPressed() {
                // The function receives this callback as its argument.
                onBack.invoke(this);
            }
        };
        if (owner != null) {
            addCallback.addCallbackForOwner(owner, callback);
            return callback;
        }
        addCallback.addCallback(callback);
        return callback;
    }

    public static BackCallback addBackCallback$default(BackDispatcher dispatcher, LifecycleHolder owner, boolean enabled, Function1 function1, int i, Object obj) {
        // Bit 1 defaults the owner to null and bit 2 defaults enabled to true; a mask of 3 applies
        // both.
        if ((i & 1) != 0) {
            owner = null;
        }
        if ((i & 2) != 0) {
            enabled = true;
        }
        return addBackCallback(dispatcher, owner, enabled, function1);
    }
}
