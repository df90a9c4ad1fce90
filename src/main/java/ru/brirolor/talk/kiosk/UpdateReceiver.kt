/*
 * Relaunches the app's launch activity when this app's own package has been replaced and ignores
 * every other broadcast action.
 */
package ru.brirolor.talk.kiosk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class UpdateReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, recieverIntent: Intent) {
        if (Intent.ACTION_MY_PACKAGE_REPLACED == recieverIntent.getAction()) {
            // requireNotNull throws IllegalArgumentException if the package has no launch intent.
            val startMainActivity = requireNotNull(
                context.packageManager
                    .getLaunchIntentForPackage(context.packageName)
            )
            startMainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // NEW_TASK is required to start an activity from a receiver's context, and CLEAR_TOP
            // removes activities above an existing instance.
            startMainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(startMainActivity)
        }
    }
}
