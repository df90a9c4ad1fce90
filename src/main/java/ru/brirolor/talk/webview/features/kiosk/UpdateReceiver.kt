/*
 * Restarts the app after it has been updated by starting its own launcher intent in a new task.
 */
package ru.brirolor.talk.webview.features.kiosk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Relaunches the app after it has been updated - MY_PACKAGE_REPLACED
 */
class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.MY_PACKAGE_REPLACED") {
            // requireNotNull throws if the package has no launcher activity.
            val it = requireNotNull(context.packageManager.getLaunchIntentForPackage(context.packageName))
            it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is needed because the activity is started from a receiver context, not from
            // an Activity.
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }
}
