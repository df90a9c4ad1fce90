/*
 * Assembles an UpdateManager by wrapping an UpdateController in UpdateManagerImpl. The controller
 * gets the application, the update preferences, an environment of remote-config key names chosen
 * for the build, an analytics config keyed by App.Environment.appMetricaId, and a callback that
 * opens the store page for the current build variant. Both the key set and the store link depend
 * on App.BuildVariant, so the two must stay in step when a variant is added. Every get() call
 * builds a new object graph.
 */
package ru.brirolor.talk.util

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import b9.UpdatePreferences
import d9.FetchInterval
import d9.UpdateAnalytics
import d9.UpdateController
import d9.UpdateEnvironment
import d9.UpdateManager
import d9.UpdateManagerImpl
import ru.brirolor.talk.App
import java.util.concurrent.TimeUnit

class UpdateManagerProvider(
    private val application: Application,
    private val preferences: UpdatePreferences
) {

    fun get(): UpdateManager {
        // The store callback receives a Context, which is passed on to start the viewing activity.
        return UpdateManagerImpl(
            UpdateController(
                application = application,
                preferences = preferences,
                environment = createEnvironment(),
                analyticsConfig = UpdateAnalytics.Config(App.Environment.appMetricaId),
                onOpenSupportedStore = {
                    when (App.BuildVariant.get()) {
                        // The same variant that picks the key suffix in createEnvironment picks
                        // the store page here.
                        App.AppBuildVariant.PlayMarket -> openPlayMarketStore(it)
                        App.AppBuildVariant.AppGallery -> openAppGalleryStore(it)
                        App.AppBuildVariant.Rustore -> openRustore(it)
                    }
                }
            )
        )
    }

    /**
     * Release builds read a variant-specific set of key names, all the same apart from the store
     * suffix; any other build takes the defaults from UpdateEnvironment.create().
     */
    private fun createEnvironment(): UpdateEnvironment {
        return when {
            // This inner when is used as a value with no else branch, so it must cover every
            // App.AppBuildVariant; adding a variant stops compilation until a branch is added.
            App.Environment.isRelease() -> when (App.BuildVariant.get()) {
                App.AppBuildVariant.PlayMarket -> object : UpdateEnvironment {
                    // Remote values are refetched at most every 12 hours in release builds.
                    override val fetchInterval: FetchInterval = FetchInterval(12, TimeUnit.HOURS)
                    override val supportedUpdateKey: String = "droid_version_supported_playmarket"
                    override val recommendedUpdateKey: String = "droid_version_recommended_playmarket"
                    // Like the other fields, this holds the name of a config key rather than a
                    // link itself.
                    override val forceUpdateUrl: String = "droid_force_update_url_playmarket"
                    override val supportedUpdateTitleKey: String = "droid_force_update_title_playmarket"
                    override val supportedUpdateTextKey: String = "droid_force_update_text_playmarket"
                    override val recommendedUpdateTitleKey: String = "droid_recommended_update_title_playmarket"
                    override val recommendedUpdateTextKey: String = "droid_recommended_update_text_playmarket"
                }

                App.AppBuildVariant.AppGallery -> object : UpdateEnvironment {
                    override val fetchInterval: FetchInterval = FetchInterval(12, TimeUnit.HOURS)
                    override val supportedUpdateKey: String = "droid_version_supported_appgallery"
                    override val recommendedUpdateKey: String = "droid_version_recommended_appgallery"
                    override val forceUpdateUrl: String = "droid_force_update_url_appgallery"
                    override val supportedUpdateTitleKey: String = "droid_force_update_title_appgallery"
                    override val supportedUpdateTextKey: String = "droid_force_update_text_appgallery"
                    override val recommendedUpdateTitleKey: String = "droid_recommended_update_title_appgallery"
                    override val recommendedUpdateTextKey: String = "droid_recommended_update_text_appgallery"
                }

                App.AppBuildVariant.Rustore -> object : UpdateEnvironment {
                    override val fetchInterval: FetchInterval = FetchInterval(12, TimeUnit.HOURS)
                    override val supportedUpdateKey: String = "droid_version_supported_rustore"
                    override val recommendedUpdateKey: String = "droid_version_recommended_rustore"
                    override val forceUpdateUrl: String = "droid_force_update_url_rustore"
                    override val supportedUpdateTitleKey: String = "droid_force_update_title_rustore"
                    override val supportedUpdateTextKey: String = "droid_force_update_text_rustore"
                    override val recommendedUpdateTitleKey: String = "droid_recommended_update_title_rustore"
                    override val recommendedUpdateTextKey: String = "droid_recommended_update_text_rustore"
                }
            }

            else -> UpdateEnvironment.create()
        }
    }

    /**
     * ACTION_VIEW lets the system choose the app that handles the link; startActivity throws
     * ActivityNotFoundException when no app can.
     */
    private fun navigateExternalUrl(
        context: Context,
        url: String
    ) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Each store opener passes its fixed store page to navigateExternalUrl.
     */
    private fun openAppGalleryStore(context: Context) {
        navigateExternalUrl(context, "https://appgallery.huawei.com/app/APPGALLERY_APP_ID")
    }

    private fun openPlayMarketStore(context: Context) {
        navigateExternalUrl(context, "https://play.google.com/store/apps/details?id=com.example.app")
    }

    private fun openRustore(context: Context) {
        navigateExternalUrl(context, "https://apps.rustore.ru/app/com.example.app")
    }
}
