/*
 * Provides one Application.ActivityLifecycleCallbacks object whose seven callbacks all have empty
 * bodies, so it reacts to no lifecycle event. The private constructor leaves get() as the only way
 * to obtain it.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The process-wide activity lifecycle callbacks that MainApp registers. */
class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        /**
         * Created once, when the companion initializes; get always returns this same object.
         */
        private val instance = ActivityLifecycleTracker()

        fun get(): ActivityLifecycleTracker = instance
    }
}
