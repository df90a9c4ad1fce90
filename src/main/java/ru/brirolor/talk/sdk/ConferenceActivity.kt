/*
 * Hosts a Jitsi Meet conference screen and feeds it options taken from the launch intent, user
 * preferences and managed app restrictions. getIntent packs the room, server URL and optional
 * extras into a Bundle. initialize registers a receiver for restriction changes, resolves the
 * restricted server URL into defaultURL and configurationByRestrictions, and builds the default
 * conference options before the base class initializes. When that receiver fires, it calls leave()
 * and then recreates the activity. View intents that arrive later become a result URL and close
 * the screen.
 */
package ru.brirolor.talk.sdk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.RestrictionsManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.KeyEvent
import timber.log.Timber

public class ConferenceActivity : JitsiMeetActivity() {

    private var defaultURL: String? = null

    private var configurationByRestrictions: Boolean = false

    private var broadcastReceiver: BroadcastReceiver? = null

    private fun handleIntent(intent: Intent) {
        val intentAction = intent.action
        val data: Uri? = intent.data
        // Any other action, or a view intent without data, is ignored.
        if (Intent.ACTION_VIEW == intentAction && data != null) {
            val scheme = data.scheme
            val uri = if (talkScheme == scheme) {
                val uriString = data.toString()
                Uri.parse(uriString.replaceFirst(talkScheme, "https"))
            } else {
                data
            }
            setResultUrl(uri)
            onReadyToClose()
        }
    }

    /**
     * Resolves application restrictions while the sdk is initializing and
     * uses them for overriding defaultURL value.
     * @see [.initialize]
     */
    private fun resolveRestrictions() {
        val restrictionsManager = this
            .getSystemService(Context.RESTRICTIONS_SERVICE) as RestrictionsManager
        val appRestrictions = restrictionsManager.applicationRestrictions
        val manifestRestrictions = restrictionsManager.getManifestRestrictions(applicationContext.packageName)
        // If several manifest entries use the key, the last one wins; if none does, defaultURL and
        // the flag keep their previous values.
        for (restrictionEntry in manifestRestrictions) {
            if (RESTRICTION_SERVER_URL == restrictionEntry.key) {
                // take value from restrictionsManager if configuration was set, else take from local manifest
                if (appRestrictions != null && appRestrictions.containsKey(RESTRICTION_SERVER_URL)) {
                    defaultURL = appRestrictions.getString(RESTRICTION_SERVER_URL)
                    configurationByRestrictions = true
                } else {
                    // Falls back to the manifest's selected default and clears the flag, so the
                    // options builder uses the intent's server_url extra instead.
                    defaultURL = restrictionEntry.selectedString
                    configurationByRestrictions = false
                }
            }
        }
    }

    /**
     * Must run after resolveRestrictions, because the server URL depends on its result; a missing
     * room extra throws NullPointerException through !!.
     */
    private fun setJitsiMeetConferenceDefaultOptions() {
        val settings = SDKScope.getScope().userPreferences
        // Server URL: defaultURL is used only when configurationByRestrictions is true and the
        // value is non-null; otherwise the server_url extra is used and must be present.
        val options = JitsiMeetConferenceOptions.Builder()
            .setFeatureFlag("welcomepage.enabled", false)
            .setFeatureFlag("call-integration.enabled", true)
            .setFeatureFlag("reactions.enabled", false)
            .setFeatureFlag("car-mode.enabled", false)
            .setFeatureFlag("security-options.enabled", false)
            .setFeatureFlag("live-streaming.enabled", false)
            .setFeatureFlag("speakerstats.enabled", false)
            .setFeatureFlag("pip.enabled", false)
            .setFeatureFlag("resolution", 720)
            .setRoom(intent.extras?.getString(ROOM)!!)
            .setUserInfo(
                JitsiMeetUserInfo().apply {
                    // Names are joined with one space, so first name Ann and last name Lee give
                    // "Ann Lee".
                    displayName = "${settings.firstName} ${settings.lastName}"
                    this.email = settings.email
                    userKey = settings.userKey
                    anonymousId = settings.anonymousId
                }
            )
            .setSessionToken(settings.sessionToken)
            .setServerURL(defaultURL.takeIf { configurationByRestrictions } ?: intent.extras?.getString(SERVER_URL)!!)
            .setFeedbackLink(intent.extras?.getString(FEEDBACK_LINK))
            .setExternalFeedbackLink(intent.extras?.getString(EXTERNAL_FEEDBACK_LINK))

        // Pin code and language are set only when the extras hold them; otherwise they stay unset
        // on the builder.
        intent.extras?.getString(PIN_CODE)?.let { pinCode ->
            options.setPinCode(pinCode)
        }
        intent.extras?.getString(LANGUAGE)?.let { language ->
            options.setLanguage(language)
        }
        // Stored as JitsiMeet's default options; initialize calls this before super.initialize().
        JitsiMeet.setDefaultConferenceOptions(options.build())
    }

    /**
     * Every branch returns false. On non-libre builds, the helper's static
     * initialize(JitsiMeetActivity) is looked up by name and invoked with this activity, and any
     * failure, such as the class being absent, is swallowed.
     */
    override fun extraInitialize(): Boolean {
        Timber.d("LIBRE_BUILD=${BuildConfig.LIBRE_BUILD}")
        return if (!BuildConfig.LIBRE_BUILD) {
            try {
                val googleServicesHelperClass = Class
                    .forName("ru.brirolor.talk.GoogleServicesHelper")
                val initializeMethod = googleServicesHelperClass
                    .getMethod("initialize", JitsiMeetActivity::class.java)
                initializeMethod.invoke(null, this)
                false
            } catch (e: Exception) {
                false
            }
        } else {
            false
        }
    }

    /**
     * Order matters: the receiver is registered first, restrictions are resolved next, options are
     * built from them, and only then does the base class initialize.
     */
    override fun initialize() {
        broadcastReceiver = object : BroadcastReceiver() {
            // A restrictions change ends the current conference through leave() and then recreates
            // the activity.
            override fun onReceive(context: Context, intent: Intent) {
                leave()
                recreate()
            }
        }
        val filter = IntentFilter(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED)
        registerReceiver(broadcastReceiver, filter)

        resolveRestrictions()
        setJitsiMeetConferenceDefaultOptions()
        super.initialize()
    }

    public override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // On return from the overlay-permission screen, check throws IllegalStateException if the
        // permission is still missing; otherwise initialization runs again. Other request codes go
        // to the base class.
        if (requestCode == OVERLAY_PERMISSION_REQUEST_CODE) {
            check(Settings.canDrawOverlays(this)) {
                "Overlay permission is required when running in Debug mode."
            }
            initialize()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Saved instance state is deliberately not passed on
    override fun onCreate(savedInstanceState: Bundle?) {
        // Passing null means the base class treats every creation, including one after recreate(),
        // as a first start.
        super.onCreate(null)
    }

    override fun onDestroy() {
        // The receiver is unregistered once and nulled, so a repeated call does not unregister it
        // twice.
        broadcastReceiver?.let {
            unregisterReceiver(it)
            broadcastReceiver = null
        }
        super.onDestroy()
    }

    override fun onKeyUp(
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Runs when an intent reaches this existing instance, so deep links delivered later still go
     * through handleIntent.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        Log.d(TAG, "Is in picture-in-picture mode: $isInPictureInPictureMode")

        if (!isInPictureInPictureMode) {
            // On leaving picture-in-picture bring the conference activity back to front
            startActivity(Intent(this, ConferenceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT))
        }
    }

    public companion object {

        /**
         * Picked randomly once per process, from 0 up to 32766; for example 0.5 * 32767 = 16383.5
         * truncates to 16383. onActivityResult compares request codes against it.
         */
        private val OVERLAY_PERMISSION_REQUEST_CODE = (Math.random() * Short.MAX_VALUE).toInt()

        /**
         * The same key is looked up both among the manifest restrictions and in the managed app
         * restrictions bundle.
         */
        public const val RESTRICTION_SERVER_URL: String = "SERVER_URL"
        private const val ROOM: String = "room"
        private const val SERVER_URL: String = "server_url"
        private const val PIN_CODE: String = "pin_code"
        private const val LANGUAGE: String = "language"
        private const val FEEDBACK_LINK: String = "feedback_link"
        private const val EXTERNAL_FEEDBACK_LINK: String = "external_feedback_link"
        /**
         * Custom scheme that handleIntent swaps for https.
         */
        private const val talkScheme: String = "ktalk"

        /**
         * Builds the launch intent that setJitsiMeetConferenceDefaultOptions reads back. Null
         * optional values are still stored as keys, getString returns null for them, and the
         * options code then skips them.
         */
        public fun getIntent(
            context: Context,
            room: String,
            serverUrl: String,
            pinCode: String?,
            language: String?,
            feedbackLink: String?,
            externalFeedbackLink: String?
        ): Intent {
            return Intent(context, ConferenceActivity::class.java).apply {
                val bundle = Bundle().apply {
                    putString(ROOM, room)
                    putString(SERVER_URL, serverUrl)
                    putString(PIN_CODE, pinCode)
                    putString(LANGUAGE, language)
                    putString(FEEDBACK_LINK, feedbackLink)
                    putString(EXTERNAL_FEEDBACK_LINK, externalFeedbackLink)
                }
                putExtras(bundle)
            }
        }
    }
}
