/*
 * Keeps a weak reference to the current Activity and runs actions against it. If no live Activity
 * is held, the action is parked, weakly held, and run once by the next setActivity call before
 * that Activity is stored. Only one action can be parked, so a later one replaces an earlier one.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;

public final class ActivityHolder {

    public WeakReference activityRef;

    public WeakReference pendingCallback;

    public final void setActivity(Activity activity) {
        // The parked action runs with the incoming Activity and is dropped, so it runs at most
        // once.
        WeakReference weakReference = this.pendingCallback;
        Function1 function1 = weakReference != null ? (Function1) weakReference.get() : null;
        if (function1 != null) {
            function1.invoke(activity);
            this.pendingCallback = null;
        }
        this.activityRef = new WeakReference(activity);
    }

    public final void clearActivity() {
        this.activityRef = null;
    }

    public final void runWithActivity(Function1 action) {
        WeakReference weakReference = this.activityRef;
        Activity activity = weakReference != null ? (Activity) weakReference.get() : null;
        if (activity == null) {
            // The action is held weakly, so it can be collected before any Activity arrives and
            // then never run.
            this.pendingCallback = new WeakReference(action);
        } else {
            action.invoke(activity);
        }
    }
}
