/*
 * Typed wrapper over the key-value Preferences store that maps each setting to a fixed key and
 * supplies the defaults used on read.
 */
package ru.brirolor.talk

import ru.brirolor.preferences.Preferences

class TalkPreferences(private val preferences: Preferences) {

    val defaultAppUrl: String get() = preferences.getString(DEFAULT_URL)

    fun setDefaultAppUrl(url: String) {
        preferences.putString(DEFAULT_URL, url)
    }

    val showRequestPermissionRationale: Boolean
        get() = preferences.getBoolean(REQUEST_PERMISSION_RATIONALE, true)

    /**
     * This only ever turns the flag off, and the getter defaults to true until it is called.
     */
    fun setDontShowRequestPermissionRationale() {
        preferences.putBoolean(REQUEST_PERMISSION_RATIONALE, false)
    }

    /**
     * Each URL gets its own key, made of the prefix joined with the URL itself, so verification is
     * tracked per URL.
     */
    fun isUrlVerified(url: String): Boolean {
        return preferences.getBoolean(VERIFIED_URL + url)
    }

    fun setUrlVerified(url: String) {
        preferences.putBoolean(VERIFIED_URL + url, true)
    }

    val isKioskModeEnabled: Boolean get() = preferences.getBoolean(KIOSK_MODE_ENABLED)

    fun setKioskModeEnabled(enabled: Boolean) {
        preferences.putBoolean(KIOSK_MODE_ENABLED, enabled)
    }

    /**
     * An empty stored string reads as null, and so does the empty default used when the key is
     * absent.
     */
    val utmMarkLink: String?
        get() = preferences.getString(UTM_MARK_URL, "")
            .ifEmpty { null }

    fun setUtmMarkLink(url: String) {
        preferences.putString(UTM_MARK_URL, url)
    }

    fun deleteUtmMarkLink() {
        preferences.remove(UTM_MARK_URL)
    }

    /**
     * This is false until setUtmInitialized is called, and MyTrackerManager reads it to decide
     * whether to start tracking.
     */
    val isUtmInit: Boolean get() = preferences.getBoolean(UTM_MARK_INIT, false)

    fun setUtmInitialized() {
        preferences.putBoolean(UTM_MARK_INIT, true)
    }

    companion object {
        private const val VERIFIED_URL = "verified_url_"
        private const val REQUEST_PERMISSION_RATIONALE = "request_permission_rationale"
        private const val DEFAULT_URL = "default_url"
        private const val KIOSK_MODE_ENABLED = "kiosk_mode_enabled"
        private const val UTM_MARK_URL = "utm_mark_url"
        private const val UTM_MARK_INIT = "utm_mark_init"
    }
}
