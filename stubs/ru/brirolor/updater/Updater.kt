// Stands in for the in-house updater library (ru.brirolor.updater), which no registry serves. It
// keeps the update configuration the app builds; the remote version check behind it is a remote
// service and is not run on this host.
package ru.brirolor.updater

import android.app.Application
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import unnamed.SharedPrefsStore

data class TimeInterval(val duration: Long, val unit: TimeUnit)

interface RemoteUpdateConfig {
    val fetchInterval: TimeInterval
    val forceUpdateUrl: String
    val recommendedUpdateKey: String
    val recommendedUpdateTextKey: String
    val recommendedUpdateTitleKey: String
    val supportedUpdateKey: String
    val supportedUpdateTextKey: String
    val supportedUpdateTitleKey: String

    companion object {
        /** The library's production key set (unnamed/RemoteUpdateConfig.java, PRODUCTION). */
        fun createDefault(): RemoteUpdateConfig = object : RemoteUpdateConfig {
            override val fetchInterval = TimeInterval(12, TimeUnit.HOURS)
            override val forceUpdateUrl = "droid_force_update_url"
            override val recommendedUpdateKey = "droid_version_recommended"
            override val recommendedUpdateTextKey = "droid_recommended_update_text"
            override val recommendedUpdateTitleKey = "droid_recommended_update_title"
            override val supportedUpdateKey = "droid_version_supported"
            override val supportedUpdateTextKey = "droid_force_update_text"
            override val supportedUpdateTitleKey = "droid_force_update_title"
        }
    }
}

sealed class AnalyticsConfig {
    data class AppMetrica(val appId: String) : AnalyticsConfig()
}

class UpdateManagerConfig(
    val application: Application,
    val preferences: SharedPrefsStore,
    val environment: RemoteUpdateConfig,
    val appMetricaInitializer: AnalyticsConfig,
    val openUrlInStory: (FragmentActivity) -> Unit,
)

interface UpdateManager {
    fun init()
}

class DefaultUpdateManager(val config: UpdateManagerConfig) : UpdateManager {
    override fun init() {}
}
