/*
 * Keeps an ActivityHolder pointed at the activity that is currently resumed by forwarding
 * lifecycle callbacks to it. On resume, a matching activity is passed to setActivity, and on pause
 * clearActivity is called; the other callbacks do nothing. An activity matches when its Kotlin
 * class is in trackedActivities, and when that set is empty every activity matches.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.Set;

public final class ActivityVisibilityObserver implements Application.ActivityLifecycleCallbacks {
    public final ActivityHolder lifecycleController;
    /**
     * Entries are compared with Reflection.getOrCreateKotlinClass results, so they must be Kotlin
     * KClass objects; Java Class objects would never match.
     */
    public final Set trackedActivities;

    public ActivityVisibilityObserver(ActivityHolder lifecycleController, Set trackedActivities) {
        this.lifecycleController = lifecycleController;
        this.trackedActivities = trackedActivities;
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
        // The check does not compare the paused activity with the one last set, so pausing any
        // matching activity clears the holder.
        if (this.trackedActivities.contains(Reflection.getOrCreateKotlinClass(activity.getClass())) || this.trackedActivities.isEmpty()) {
            this.lifecycleController.clearActivity();
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
        if (this.trackedActivities.contains(Reflection.getOrCreateKotlinClass(activity.getClass())) || this.trackedActivities.isEmpty()) {
            this.lifecycleController.setActivity(activity);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
}
