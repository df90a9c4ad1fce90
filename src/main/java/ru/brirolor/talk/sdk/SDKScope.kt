/*
 * Holds one per-process set of SDK services built from the Application. It has two preference
 * stores, each backed by its own named file and created lazily on first access, and a notification
 * handler that is created eagerly. createScope must be called before getScope.
 */
package ru.brirolor.talk.sdk

import android.app.Application
import ru.brirolor.talk.services.ongoingconferenceservice.notification.NotificationHandler

class SDKScope private constructor(private val application: Application) {
    val preferences: SharedPreferencesStore by lazy {
        SharedPreferencesStore(application, "${application.packageName}_preferences_v1")
    }

    val userPreferences: UserPreferences by lazy {
        UserPreferences(SharedPreferencesStore(application, "${application.packageName}_user_preferences_v1"))
    }

    val notificationHandler: NotificationHandler = NotificationHandler(application)

    companion object {

        private var scope: SDKScope? = null

        @Synchronized
        fun createScope(application: Application): SDKScope {
            // Later calls return the first scope and ignore their argument.
            if (scope == null)
                scope = SDKScope(application)

            return scope!!
        }

        @JvmStatic
        fun getScope(): SDKScope = scope!!

    }

}
