package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.lang.ref.WeakReference

/**
 * The process-wide activity lifecycle callbacks that MainApp registers: keeps the activity that is
 * currently resumed (none once it pauses).
 */
class ActivityLifecycleTracker private constructor() : Application.ActivityLifecycleCallbacks {
    private var resumed: WeakReference<Activity>? = null

    val currentActivity: Activity? get() = resumed?.get()

    override fun onActivityResumed(activity: Activity) {
        resumed = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumed?.get() === activity) resumed = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private val instance = ActivityLifecycleTracker()

        @JvmStatic
        fun get(): ActivityLifecycleTracker = instance
    }
}
