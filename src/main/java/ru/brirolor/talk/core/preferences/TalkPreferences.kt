/*
 * Wraps PrefsStore with named settings for kiosk and gadget tokens, gadget controller modes, MDM
 * auto-update, verified URLs, the heartbeat key, UTM links, the permission-rationale flag and the
 * default URL. Each property reads or writes one key on every access, with no caching. Setting
 * defaultAppUrl also pushes the URL to Sentry as a domain tag.
 */
package ru.brirolor.talk.core.preferences

import ru.brirolor.talk.core.sentry.SentryManager

import unnamed.PrefsStore

class TalkPreferences(
    private val preferences: PrefsStore,
    private val sentryManager: SentryManager,
) {

    companion object {
        private const val KIOSK_TOKEN = "kioskToken"
        private const val GADGET_TOKEN = "gadgetToken"
        private const val GADGET_CONTROLLER_WITH_DEVICE_OWNER = "kiosk_mode_enabled"
        private const val GADGET_CONTROLLER_WITHOUT_DEVICE_OWNER = "gadget_controller_without_device_owner"
        private const val MDM_AUTO_UPDATE_ENABLED = "mdm_auto_update_enabled"
        private const val VERIFIED_URL = "verified_url_"
        private const val KIOSK_HEARTBEAT_KEY = "kiosk_heartbeat_key"
        private const val UTM_MARK_URL = "utm_mark_url"
        private const val UTM_MARK_INIT = "utm_mark_init"
        private const val REQUEST_PERMISSION_RATIONALE = "request_permission_rationale"
        private const val DEFAULT_URL = "default_url"
    }

    val kioskToken: String get() = preferences.getString(KIOSK_TOKEN)

    val gadgetToken: String get() = preferences.getString(GADGET_TOKEN)

    var isGadgetControllerWithDeviceOwner: Boolean
        get() = preferences.getBoolean(GADGET_CONTROLLER_WITH_DEVICE_OWNER)
        set(isActive) {
            preferences.putBoolean(GADGET_CONTROLLER_WITH_DEVICE_OWNER, isActive)
        }

    var isGadgetControllerWithoutDeviceOwner: Boolean
        get() = preferences.getBoolean(GADGET_CONTROLLER_WITHOUT_DEVICE_OWNER)
        set(isActive) {
            preferences.putBoolean(GADGET_CONTROLLER_WITHOUT_DEVICE_OWNER, isActive)
        }

    /**
     * Reads false when the key is absent, including after clearMdmAutoUpdateEnabled removes it.
     */
    var isMdmAutoUpdateEnabled: Boolean
        get() = preferences.getBoolean(MDM_AUTO_UPDATE_ENABLED, false)
        set(enabled) {
            preferences.putBoolean(MDM_AUTO_UPDATE_ENABLED, enabled)
        }

    fun clearMdmAutoUpdateEnabled() {
        preferences.remove(MDM_AUTO_UPDATE_ENABLED)
    }

    /**
     * Each URL gets its own key, made from the prefix plus the full URL, so "x" is stored under
     * "verified_url_x". This class only sets these flags to true and never removes them.
     */
    fun isUrlVerified(url: String): Boolean = preferences.getBoolean(VERIFIED_URL + url)

    fun setUrlVerified(url: String) {
        preferences.putBoolean(VERIFIED_URL + url, true)
    }

    var kioskHeartbeatKey: String
        get() = preferences.getString(KIOSK_HEARTBEAT_KEY)
        set(key) {
            preferences.putString(KIOSK_HEARTBEAT_KEY, key)
        }

    /**
     * True only when the stored string is non-empty.
     */
    fun hasKioskHeartbeatKey() = kioskHeartbeatKey.isNotEmpty()

    fun clearKioskHeartbeatKey() {
        preferences.remove(KIOSK_HEARTBEAT_KEY)
    }

    /**
     * Read from a literal key that has no setter in this class.
     */
    val theme: String get() = preferences.getString("mobileAppTheme")

    /**
     * An empty stored value becomes null, so storing "" reads back as no link.
     */
    val utmMarkLink: String?
        get() = preferences.getString(UTM_MARK_URL, "")
            .takeIf { it.isNotEmpty() }

    val isUtmInit: Boolean
        get() = preferences.getBoolean(UTM_MARK_INIT, false)

    fun setUtmInitialized() {
        preferences.putBoolean(UTM_MARK_INIT, true)
    }

    fun setUtmMarkLink(url: String) {
        preferences.putString(UTM_MARK_URL, url)
    }

    fun deleteUtmMarkLink() {
        preferences.remove(UTM_MARK_URL)
    }

    /**
     * Defaults to true until setDontShowRequestPermissionRationale stores false, and nothing here
     * sets it back.
     */
    val showRequestPermissionRationale: Boolean
        get() = preferences.getBoolean(REQUEST_PERMISSION_RATIONALE, true)

    fun setDontShowRequestPermissionRationale() {
        preferences.putBoolean(REQUEST_PERMISSION_RATIONALE, false)
    }

    var defaultAppUrl: String
        get() = preferences.getString(DEFAULT_URL)
        set(url) {
            // The URL is written before the Sentry tag is updated.
            preferences.putString(DEFAULT_URL, url)
            sentryManager.updateDomainTag(url)
        }
}
