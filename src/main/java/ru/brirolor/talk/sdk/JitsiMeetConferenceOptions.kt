/*
 * Read-only options built through a builder. Callers chain setters, each of which returns the same
 * Builder through apply, and then call build, which passes the collected values to the private
 * constructor. The builder is the only way to create these options.
 */
package ru.brirolor.talk.sdk

import android.os.Bundle

/**
 * What a conference is opened with (the SDK's own class): room, server, the user, and feature
 * flags keyed by name.
 */
class JitsiMeetConferenceOptions private constructor(
    val room: String?,
    val serverURL: String?,
    val userInfo: JitsiMeetUserInfo?,
    val sessionToken: String?,
    val feedbackLink: String?,
    val externalFeedbackLink: String?,
    val pinCode: String?,
    val language: String?,
    val featureFlags: Bundle,
) {
    class Builder {
        private var room: String? = null
        private var serverURL: String? = null
        private var userInfo: JitsiMeetUserInfo? = null
        private var sessionToken: String? = null
        private var feedbackLink: String? = null
        private var externalFeedbackLink: String? = null
        private var pinCode: String? = null
        private var language: String? = null
        /**
         * Flags of both types share this one Bundle. Putting a key again replaces its earlier
         * value even when the type differs, and a reader must read each key with the type that was
         * put.
         */
        private val featureFlags = Bundle()

        fun setFeatureFlag(flag: String, value: Boolean) = apply { featureFlags.putBoolean(flag, value) }
        fun setFeatureFlag(flag: String, value: Int) = apply { featureFlags.putInt(flag, value) }
        fun setRoom(room: String) = apply { this.room = room }
        fun setServerURL(serverURL: String) = apply { this.serverURL = serverURL }
        fun setUserInfo(userInfo: JitsiMeetUserInfo) = apply { this.userInfo = userInfo }
        fun setSessionToken(sessionToken: String) = apply { this.sessionToken = sessionToken }
        /**
         * The two feedback-link setters accept null, so they can clear a value; the other string
         * setters cannot.
         */
        fun setFeedbackLink(link: String?) = apply { feedbackLink = link }
        fun setExternalFeedbackLink(link: String?) = apply { externalFeedbackLink = link }
        fun setPinCode(pinCode: String) = apply { this.pinCode = pinCode }
        fun setLanguage(language: String) = apply { this.language = language }

        /**
         * Nothing is checked here, so any value never set, room and server included, arrives as
         * null.
         */
        fun build() = JitsiMeetConferenceOptions(
            room, serverURL, userInfo, sessionToken, feedbackLink, externalFeedbackLink, pinCode, language, featureFlags,
        )
    }
}
