/*
 * Reports app events to AppMetrica and attaches key-value pairs to its error environment. Every
 * track method goes through trackEvent, which drops the event in debug and E2E-release builds. The
 * setEnvironment methods call AppMetrica directly, so those values are set in every build.
 * Attribute keys come from the companion constants, and attribute values are always strings.
 */
package ru.brirolor.talk.util.analytics

import android.app.Application
import android.content.Context
import android.os.PowerManager
import io.appmetrica.analytics.AppMetrica
import ru.brirolor.talk.App

class Analytics(
    private val application: Application
) {
    /**
     * Fetched once at construction and read again each time an ongoing-call notification event is
     * tracked.
     */
    private val pm = application.getSystemService(Context.POWER_SERVICE) as PowerManager

    /**
     * Returns true when the system exempts this package from battery optimizations, and false
     * otherwise.
     */
    private fun isBatteryUsageRestrict(): Boolean {
        return pm.isIgnoringBatteryOptimizations(application.packageName)
    }

    /**
     * Both flags must be false for the event to be sent, so a debug build and an E2E-release build
     * both report nothing.
     */
    private fun trackEvent(eventName: String, eventAttributes: Map<String, Any>) {
        if (!App.Environment.isDebug() && !App.Environment.isE2ERelease()) {
            AppMetrica.reportEvent(eventName, eventAttributes)
        }
    }

    fun setEnvironmentReactNativeConferenceWasLaunched() {
        AppMetrica.putErrorEnvironmentValue("react_native_conference_was_launched", "true")
    }

    fun setEnvironmentWebViewIsHuawei(isHuawei: Boolean) {
        AppMetrica.putErrorEnvironmentValue("web_view_version", isHuawei.toString())
    }

    fun setEnvironmentWebViewVersion(version: String) {
        AppMetrica.putErrorEnvironmentValue("web_view_version", version)
    }

    fun trackClosedReactNativeConference() {
        trackEvent("react_native_conference_closed", emptyMap())
    }

    /**
     * The exemption state is read at call time, so the event records the current setting, for
     * example {"is_battery_usage_restrict": "false"}.
     */
    fun trackDisableOngoingCallNotification() {
        trackEvent(
            "disable_ongoing_call_notification",
            mapOf(IS_BATTERY_USAGE_RESTRICT_NAME to isBatteryUsageRestrict().toString())
        )
    }

    fun trackEnableOngoingCallNotification() {
        trackEvent(
            "enable_ongoing_call_notification",
            mapOf(IS_BATTERY_USAGE_RESTRICT_NAME to isBatteryUsageRestrict().toString())
        )
    }

    fun trackHandledDeferredUniversalLink(universalLink: String) {
        trackEvent(
            "handled_deferred_universal_link",
            mapOf(UNIVERSAL_LINK to universalLink)
        )
    }

    fun trackLaunchedReactNativeConference() {
        trackEvent("react_native_conference_launched", emptyMap())
    }

    /**
     * Sends both links under separate keys, for example {"deferredDeepLink": deepLink,
     * "universalLink": universalLink}.
     */
    fun trackParsedDeferredDeepLink(deepLink: String, universalLink: String) {
        trackEvent(
            "parsed_deferred_deep_link",
            mapOf(
                DEFERRED_DEEP_LINK to deepLink,
                UNIVERSAL_LINK to universalLink
            )
        )
    }

    fun trackReceivedDeferredDeepLink(deepLink: String) {
        trackEvent(
            "received_deferred_deep_link",
            mapOf(DEFERRED_DEEP_LINK to deepLink)
        )
    }

    /**
     * Attribute keys shared by the link and notification events.
     */
    companion object {
        private const val DEFERRED_DEEP_LINK = "deferredDeepLink"
        private const val IS_BATTERY_USAGE_RESTRICT_NAME = "is_battery_usage_restrict"
        private const val UNIVERSAL_LINK = "universalLink"
    }
}
