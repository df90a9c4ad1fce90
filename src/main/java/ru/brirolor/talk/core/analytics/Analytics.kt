/*
 * Sends product events and error-environment values to AppMetrica. Event methods build a name and
 * a small map and go through trackEvent, which reports only outside debug and E2E release builds.
 * Environment setters call AppMetrica directly and are not filtered by build type. Two of the
 * events attach the device's battery-optimization state, read at the moment of the call.
 */
package ru.brirolor.talk.core.analytics

import android.app.Application
import android.content.Context
import android.os.PowerManager
import io.appmetrica.analytics.AppMetrica
import ru.brirolor.talk.core.config.AppEnvironment

class Analytics(private val application: Application) {

    /**
     * Looked up once when the object is created and reused by every battery check.
     */
    private val pm = application.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Returns PowerManager.isIgnoringBatteryOptimizations for this package, which is true when the
     * app is exempt from battery optimization.
     */
    private fun isBatteryUsageRestrict(): Boolean {
        return pm.isIgnoringBatteryOptimizations(application.packageName)
    }

    private fun trackEvent(eventName: String, data: Map<String, Any?>) {
        // In debug and E2E release builds the event is dropped silently, and nothing is queued for
        // later.
        if (!AppEnvironment.isDebug && !AppEnvironment.isE2ERelease) {
            AppMetrica.reportEvent(eventName, data)
        }
    }

    // region Track App Metrica Errors Environment

    fun setEnvironmentReactNativeConferenceWasLaunched() {
        // Error environment values go straight to AppMetrica, without the build-type check that
        // trackEvent applies.
        val name = "react_native_conference_was_launched"
        val value = "true"
        AppMetrica.putErrorEnvironmentValue(name, value)
    }

    fun setEnvironmentWebViewIsHuawei(value: Boolean) {
        val name = "web_view_version"
        // The Boolean is stored as the string "true" or "false".
        AppMetrica.putErrorEnvironmentValue(name, value.toString())
    }

    fun setEnvironmentWebViewVersion(version: String) {
        val name = "web_view_version"
        AppMetrica.putErrorEnvironmentValue(name, version)
    }

    // endregion

    // region Track App Metrica Events

    fun trackClosedReactNativeConference() {
        trackEvent("react_native_conference_closed", emptyMap())
    }

    fun trackDisableOngoingCallNotification() {
        trackEvent(
            eventName = "disable_ongoing_call_notification",
            data = mapOf(IS_BATTERY_USAGE_RESTRICT_NAME to isBatteryUsageRestrict().toString())
        )
    }

    fun trackEnableOngoingCallNotification() {
        trackEvent(
            eventName = "enable_ongoing_call_notification",
            data = mapOf(IS_BATTERY_USAGE_RESTRICT_NAME to isBatteryUsageRestrict().toString())
        )
    }

    fun trackHandledDeferredUniversalLink(universalLink: String) {
        trackEvent("handled_deferred_universal_link", mapOf(UNIVERSAL_LINK to universalLink))
    }

    fun trackLaunchedReactNativeConference() {
        trackEvent("react_native_conference_launched", emptyMap())
    }

    /**
     * Records both the raw link and the query string that was rebuilt from it, so the two can be
     * compared in reports.
     */
    fun trackParsedDeferredDeepLink(deepLink: String, universalLink: String) {
        trackEvent(
            eventName = "parsed_deferred_deep_link",
            data = mapOf(DEFERRED_DEEP_LINK to deepLink, UNIVERSAL_LINK to universalLink)
        )
    }

    fun trackReceivedDeferredDeepLink(deepLink: String) {
        trackEvent("received_deferred_deep_link", mapOf(DEFERRED_DEEP_LINK to deepLink))
    }

    // endregion

    companion object {
        private const val IS_BATTERY_USAGE_RESTRICT_NAME = "is_battery_usage_restrict"
        private const val DEFERRED_DEEP_LINK = "deferredDeepLink"
        private const val UNIVERSAL_LINK = "universalLink"
    }
}
