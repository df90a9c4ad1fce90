/*
 * Builds the app's update manager. get() wraps a DefaultUpdateManager around an
 * UpdateManagerConfig made from the application, the preferences store, a remote config chosen by
 * build variant, and an AppMetrica analytics setup. In release builds, createEnvironment picks the
 * remote config key names for the current store variant; other builds use
 * RemoteUpdateConfig.createDefault(). The openUrlInStory callback switches on the same variant.
 * Three variants open a store page through an ACTION_VIEW intent, while MDM launches a coroutine
 * on this provider's scope that starts a download through CoreScope.
 */
package ru.brirolor.talk.core.updatemanager

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.config.AppBuildVariant
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.updater.AnalyticsConfig
import ru.brirolor.updater.DefaultUpdateManager
import ru.brirolor.updater.RemoteUpdateConfig
import ru.brirolor.updater.TimeInterval
import ru.brirolor.updater.UpdateManager
import ru.brirolor.updater.UpdateManagerConfig
import unnamed.SharedPrefsStore

class UpdateManagerProvider(private val application: Application, private val preferences: SharedPrefsStore) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later launches.
     * Main.immediate runs a launch at once when the caller is already on the main thread, so
     * openMDM starts without waiting for a dispatch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    //region private

    private fun createEnvironment(): RemoteUpdateConfig {
        // Only release builds get variant-specific keys. Every other build takes the else branch
        // and uses the library default.
        return if(AppEnvironment.isRelease) {
            // This when is used as the return value, so it must cover every variant. Its four
            // branches mirror the four in get(), so a new variant needs a branch in both places.
            when(AppBuildVariant.current) {
                // Each branch returns an anonymous RemoteUpdateConfig. Its strings end with the
                // variant suffix (here _playmarket), and its fetch interval is 12 hours, the same
                // in all four branches.
                AppBuildVariant.PlayMarket -> object: RemoteUpdateConfig {
                    override val supportedUpdateKey: String = "droid_version_supported_playmarket"
                    override val recommendedUpdateKey: String = "droid_version_recommended_playmarket"
                    override val fetchInterval: TimeInterval = TimeInterval(12L, TimeUnit.HOURS)
                    override val forceUpdateUrl: String = "droid_force_update_url_playmarket"
                    override val supportedUpdateTitleKey: String = "droid_force_update_title_playmarket"
                    override val supportedUpdateTextKey: String = "droid_force_update_text_playmarket"
                    override val recommendedUpdateTitleKey: String = "droid_recommended_update_title_playmarket"
                    override val recommendedUpdateTextKey: String = "droid_recommended_update_text_playmarket"
                }
                AppBuildVariant.AppGallery -> object: RemoteUpdateConfig {
                    override val supportedUpdateKey: String = "droid_version_supported_appgallery"
                    override val recommendedUpdateKey: String = "droid_version_recommended_appgallery"
                    override val fetchInterval: TimeInterval = TimeInterval(12L, TimeUnit.HOURS)
                    override val forceUpdateUrl: String = "droid_force_update_url_appgallery"
                    override val supportedUpdateTitleKey: String = "droid_force_update_title_appgallery"
                    override val supportedUpdateTextKey: String = "droid_force_update_text_appgallery"
                    override val recommendedUpdateTitleKey: String = "droid_recommended_update_title_appgallery"
                    override val recommendedUpdateTextKey: String = "droid_recommended_update_text_appgallery"
                }
                AppBuildVariant.Rustore -> object: RemoteUpdateConfig {
                    override val supportedUpdateKey: String = "droid_version_supported_rustore"
                    override val recommendedUpdateKey: String = "droid_version_recommended_rustore"
                    override val fetchInterval: TimeInterval = TimeInterval(12L, TimeUnit.HOURS)
                    override val forceUpdateUrl: String = "droid_force_update_url_rustore"
                    override val supportedUpdateTitleKey: String = "droid_force_update_title_rustore"
                    override val supportedUpdateTextKey: String = "droid_force_update_text_rustore"
                    override val recommendedUpdateTitleKey: String = "droid_recommended_update_title_rustore"
                    override val recommendedUpdateTextKey: String = "droid_recommended_update_text_rustore"
                }
                AppBuildVariant.MDM -> object: RemoteUpdateConfig {
                    override val supportedUpdateKey: String = "droid_version_supported_mdm"
                    override val recommendedUpdateKey: String = "droid_version_recommended_mdm"
                    override val fetchInterval: TimeInterval = TimeInterval(12L, TimeUnit.HOURS)
                    override val forceUpdateUrl: String = "droid_force_update_url_mdm"
                    override val supportedUpdateTitleKey: String = "droid_force_update_title_mdm"
                    override val supportedUpdateTextKey: String = "droid_force_update_text_mdm"
                    override val recommendedUpdateTitleKey: String = "droid_recommended_update_title_mdm"
                    override val recommendedUpdateTextKey: String = "droid_recommended_update_text_mdm"                }
            }
        } else {
            // Non-release builds do not depend on AppBuildVariant at all here.
            RemoteUpdateConfig.createDefault()
        }
    }

    private fun openAppGalleryStore(context: Context) {
        navigateExternalUrl(context, "https://appgallery.huawei.com/app/C106939681")
    }

    private fun openRustore(context: Context) {
        navigateExternalUrl(context, "https://apps.rustore.ru/app/ru.brirolor.talk")
    }

    private fun openMDM(context: Context) {
        // The download starts in a coroutine on the provider's main-thread scope rather than on
        // the caller's stack. The cast throws ClassCastException if context is not an Activity.
        // get() only ever passes the FragmentActivity it receives, so the cast holds there.
        scope.launch {
            CoreScope.scope.mdmUpdateManager.startDownloadImmediately(context as Activity)
        }
    }

    private fun openPlayMarketStore(context: Context) {
        navigateExternalUrl(context, "https://play.google.com/store/apps/details?id=ru.brirolor.talk")
    }

    private fun navigateExternalUrl(context: Context, url: String) {
        // A bare ACTION_VIEW intent is started from the given context. Callers pass an Activity,
        // so no new-task flag is added. If no installed app can handle the URL, startActivity
        // throws ActivityNotFoundException.
        context.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }

    //endregion

    fun get(): UpdateManager {
        // Each call builds a new manager and calls createEnvironment again. Callers that need one
        // shared manager must keep the returned instance themselves.
        return DefaultUpdateManager(
            UpdateManagerConfig(
                application = application,
                preferences = preferences,
                environment = createEnvironment(),
                appMetricaInitializer = AnalyticsConfig.AppMetrica(AppEnvironment.appMetricaAppId),
                openUrlInStory = { activity: FragmentActivity ->
                    // Opens the store that matches the current build variant
                    when(AppBuildVariant.current) {
                        // The variant is read when the callback runs, not when get() runs. The
                        // FragmentActivity is passed on as the Context for starting the intent, or
                        // as the Activity for the MDM download.
                        AppBuildVariant.PlayMarket -> openPlayMarketStore(activity)
                        AppBuildVariant.AppGallery -> openAppGalleryStore(activity)
                        AppBuildVariant.Rustore -> openRustore(activity)
                        AppBuildVariant.MDM -> openMDM(activity)
                    }
                }
            )
        )
    }
}
