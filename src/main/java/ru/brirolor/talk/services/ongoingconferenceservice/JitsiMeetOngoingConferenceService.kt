/*
 * Runs as a foreground service for the length of a conference, keeping its ongoing notification in
 * step with the mute state, the mute button's availability, microphone permission and screen
 * sharing. State arrives through local broadcasts, start intents and the screen-sharing listener.
 * Each change calls syncNotificationType, which rebuilds the notification and re-calls
 * startForeground with service types that match the state. Notification buttons come back as start
 * commands and are relayed to the call layer as local broadcasts. The service stops itself on
 * hangup or when the tracked conference URL becomes null.
 */
package ru.brirolor.talk.services.ongoingconferenceservice

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Bundle
import android.os.IBinder

import ru.brirolor.talk.reactnative.ReactNativeActivity
import ru.brirolor.talk.services.ServicesScope

import timber.log.Timber

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.core.content.ContextCompat
import unnamed.ScreenSharingListener
import unnamed.ScreenSharingObserver

class JitsiMeetOngoingConferenceService : Service(),
    OngoingConferenceTracker.OngoingConferenceListener {

    /**
     * Registered only with LocalBroadcastManager, between onCreate and onDestroy, so it receives
     * in-process broadcasts only.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onReceiveBroadcastEvent(intent)
        }
    }

    /**
     * Starts false, so the first checkMicrophonePermission in onCreate sees a change and resyncs
     * whenever RECORD_AUDIO is already granted.
     */
    private var isMicrophonePermissionGranted = false
    private var isAudioMuted = true
    private var isMuteButtonDisabled = false
    private var isSharingNow = false
    /**
     * Set by the call-uuid-set broadcast and echoed in mute and disconnect broadcasts; it is still
     * null if those are sent first.
     */
    private var currentCallUUID: String? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * The listeners and the receiver are registered before the first notification is posted. The
     * final syncNotificationType posts it through startForeground, which a service launched with
     * startForegroundService must do promptly.
     */
    override fun onCreate() {
        super.onCreate()

        startObserveScreenSharing()
        startTrackingOngoingConference()
        registerLocalBroadcastReceiver()
        checkMicrophonePermission()
        syncNotificationType()

        Timber.i("%s Service started", TAG)
    }

    /**
     * Undoes the three registrations made in onCreate.
     */
    override fun onDestroy() {
        stopObserveScreenSharing()
        stopTrackingOngoingConference()
        unregisterLocalBroadcastReceiver()

        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        // A launch intent carries an empty map, so the lookup gives null, whose string "null"
        // parses as false and marks audio unmuted. The hangup pending intent has no bundle, so the
        // parser fails and the state is left as it is.
        tryParseIsAudioMuted(intent)?.also {
            isAudioMuted = it
            syncNotificationType()
        }

        // An unknown action name becomes null instead of throwing.
        val action = intent.action?.let { runCatching { Action.valueOf(it) }.getOrNull() }
        if (action != null) {
            when (action) {
                Action.UNMUTE,
                Action.MUTE,
                -> {
                    // Only asks the call layer to mute; isAudioMuted changes only when a
                    // mute-state-changed broadcast comes back.
                    val setMutedIntent = Intent("org.jitsi.meet:features/connection_service#mute").apply {
                        putExtra("callUUID", currentCallUUID)
                        putExtra("muted", action == Action.MUTE)
                    }
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(setMutedIntent)
                }

                Action.HANGUP -> {
                    val hangupIntent = Intent("org.jitsi.meet:features/connection_service#disconnect").apply {
                        putExtra("callUUID", currentCallUUID)
                    }
                    LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(hangupIntent)

                    // Stops right after asking for a disconnect, without waiting for the
                    // conference to end.
                    stopSelf()
                }
            }.run { }
        } else {
            Timber.d("$TAG Action null")
        }

        // If the process is killed, the system does not recreate the service.
        return START_NOT_STICKY
    }

    /**
     * Called through the OngoingConferenceTracker registration; a null URL ends the service.
     */
    override fun onCurrentConferenceChanged(conferenceUrl: String?) {
        if (conferenceUrl == null) {
            stopSelf()
            Timber.i("%sService stopped", TAG)
        }
    }

    private fun startObserveScreenSharing() {
        // Starting or stopping sharing switches the notification layout and, through changeType,
        // the foreground service types.
        ScreenSharingObserver.getInstance().setListener(object : ScreenSharingListener {
            override fun onStart() {
                isSharingNow = true
                changeNotificationTypeToSharing()
            }

            override fun onStop() {
                isSharingNow = false
                changeNotificationTypeToCalling()
            }
        })
    }

    private fun stopObserveScreenSharing() {
        ScreenSharingObserver.getInstance().clearListener()
    }

    private fun startTrackingOngoingConference() {
        OngoingConferenceTracker.getInstance().addListener(this)
    }

    private fun stopTrackingOngoingConference() {
        OngoingConferenceTracker.getInstance().removeListener(this)
    }

    private fun registerLocalBroadcastReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(CHECK_MIC_PERMISSION_EVENT)
        intentFilter.addAction(CONFERENCE_JOINED_EVENT)
        intentFilter.addAction("org.jitsi.meet:features/connection_service#call-uuid-set")
        intentFilter.addAction("org.jitsi.meet:features/connection_service#mute-state-changed")
        intentFilter.addAction("org.jitsi.meet:features/connection_service#mute-button-disabled-changed")

        LocalBroadcastManager.getInstance(applicationContext)
            .registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun unregisterLocalBroadcastReceiver() {
        LocalBroadcastManager.getInstance(applicationContext)
            .unregisterReceiver(broadcastReceiver)
    }

    /**
     * Every state change routes through here, so both layouts always see the same flags.
     */
    private fun syncNotificationType() {
        if (isSharingNow) {
            changeNotificationTypeToSharing()
        } else {
            changeNotificationTypeToCalling()
        }
    }

    private fun changeNotificationTypeToCalling() {
        // The mute control is shown disabled when the call disables it or when microphone
        // permission is missing.
        val notification = ServicesScope.scope
            .notificationHandler.createNotificationNativeOutgoingCalling(
                isAudioMuted,
                isMuteButtonDisabled || !isMicrophonePermissionGranted,
                getOpenCallScreenPendingIntent(this),
                getStopServicePendingIntent(this)
            )
        changeType(notification)
    }

    private fun changeNotificationTypeToSharing() {
        val notification = ServicesScope.scope
            .notificationHandler.createNotificationNativeScreenSharing(
                isAudioMuted,
                isMuteButtonDisabled || !isMicrophonePermissionGranted,
                getOpenCallScreenPendingIntent(this),
                getStopServicePendingIntent(this)
            )
        changeType(notification)
    }

    // 10 is the id of the ongoing conference notification
    private fun changeType(notification: Notification) {
        // Each call re-posts notification 10 with startForeground, which replaces it and updates
        // the service types. On API 30 and up, the microphone type is requested only when
        // RECORD_AUDIO is granted, since newer platforms reject it otherwise. API 29 adds media
        // projection only while sharing. Older versions pass no type. Example: sharing without mic
        // permission gives MEDIA_PROJECTION or MEDIA_PLAYBACK.
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val castedForegroundServiceType = when {
                    isSharingNow && isMicrophonePermissionGranted -> {
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION or
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    }

                    isSharingNow -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION or
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    isMicrophonePermissionGranted -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    else -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                }
                startForeground(10, notification,
                    castedForegroundServiceType
                )
            }

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                val castedForegroundServiceType = if (isSharingNow) {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION or
                            ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                } else {
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                }
                startForeground(10,
                    notification, castedForegroundServiceType)
            }

            else -> {
                startForeground(10,
                    notification)
            }
        }
    }

    /**
     * Extras that are missing keep the current value, because it is passed as the getBooleanExtra
     * default.
     */
    private fun onReceiveBroadcastEvent(data: Intent) {
        when (data.action) {
            CHECK_MIC_PERMISSION_EVENT -> {
                checkMicrophonePermission()
            }

            CONFERENCE_JOINED_EVENT -> {
                // A present map without isAudioMuted parses as false; only a missing bundle leaves
                // the flag unchanged.
                tryParseIsAudioMuted(data)?.also {
                    isAudioMuted = it
                }

                syncNotificationType()
            }

            "org.jitsi.meet:features/connection_service#call-uuid-set" -> {
                currentCallUUID = data.getStringExtra("callUUID")

                syncNotificationType()
            }

            "org.jitsi.meet:features/connection_service#mute-state-changed" -> {
                isAudioMuted = data.getBooleanExtra("muted", isAudioMuted)

                syncNotificationType()
            }

            "org.jitsi.meet:features/connection_service#mute-button-disabled-changed" -> {
                isMuteButtonDisabled =
                    data.getBooleanExtra("isMuteButtonDisabled", isMuteButtonDisabled)

                syncNotificationType()
            }
        }
    }

    /**
     * Resyncs only when the permission state actually changed, so repeated CHECK_MIC_PERMISSION
     * broadcasts cost little.
     */
    private fun checkMicrophonePermission() {
        val newIsMicrophonePermissionGranted =
            (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
        if (isMicrophonePermissionGranted != newIsMicrophonePermissionGranted) {
            isMicrophonePermissionGranted = newIsMicrophonePermissionGranted

            syncNotificationType()
        }
    }

    /**
     * Uses request code 0 and an equal intent each time, so rebuilt notifications reuse one
     * PendingIntent; FLAG_IMMUTABLE meets the API 31+ requirement to declare mutability.
     */
    private fun getOpenCallScreenPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, ReactNativeActivity::class.java)
        return PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Tapping it delivers a HANGUP start command, which onStartCommand handles.
     */
    private fun getStopServicePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, JitsiMeetOngoingConferenceService::class.java)
        intent.action = Action.HANGUP.toString()
        return PendingIntent.getService(
            context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Any failure, such as a missing bundle or a missing or non-HashMap extra, is logged and
     * returns null so the caller keeps its state. Otherwise the value's string form is compared
     * with "true" ignoring case, so Boolean true or "TRUE" give true and anything else gives
     * false.
     */
    @Suppress("DEPRECATION")
    private fun tryParseIsAudioMuted(intent: Intent): Boolean? {
        return try {
            // API 33 and up use the typed getSerializable; older versions use the deprecated call
            // with a cast.
            val extraDataHashMap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getBundleExtra(EXTRA_DATA_BUNDLE_KEY)!!.getSerializable(
                    EXTRA_DATA_KEY,
                    HashMap::class.java
                )
            } else {
                intent.getBundleExtra(EXTRA_DATA_BUNDLE_KEY)!!.getSerializable(EXTRA_DATA_KEY) as HashMap<*, *>
            }!!

            extraDataHashMap[IS_AUDIO_MUTED_KEY].toString().toBoolean()
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    /**
     * Matched by exact name through valueOf in onStartCommand.
     */
    enum class Action {
        HANGUP,
        MUTE,
        UNMUTE,
    }

    companion object {
        private val TAG = JitsiMeetOngoingConferenceService::class.simpleName

        private const val CHECK_MIC_PERMISSION_EVENT =
            "ru.brirolor.talk.services.ongoingconferenceservice.CHECK_MIC_PERMISSION"

        private const val CONFERENCE_JOINED_EVENT =
            "ru.brirolor.talk.services.ongoingconferenceservice.CONFERENCE_JOINED"

        private const val EXTRA_DATA_BUNDLE_KEY = "extraDataBundleKey"
        private const val EXTRA_DATA_KEY = "extraDataKey"
        private const val IS_AUDIO_MUTED_KEY = "isAudioMuted"

        /**
         * Starts the service with no action; a failure to start is only logged.
         */
        @JvmStatic
        fun launch(context: Context) {
            val intent = buildIntent(context, action = null)
            startService(context, intent)
        }

        /**
         * Stops the service directly, without the disconnect broadcast that HANGUP sends.
         */
        @JvmStatic
        fun abort(context: Context) {
            val intent = Intent(context, JitsiMeetOngoingConferenceService::class.java)
            context.stopService(intent)
        }

        /**
         * Sent as a local broadcast, not a start command, so it reaches the service only while its
         * receiver is registered.
         */
        @JvmStatic
        fun checkMicrophonePermission(context: Context) {
            val intent = buildIntent(context, CHECK_MIC_PERMISSION_EVENT)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * Without an isAudioMuted entry in extraData, the service sets the flag to false.
         */
        @JvmStatic
        fun notifyConferenceJoined(context: Context, extraData: HashMap<String, Any?>) {
            val intent =
                buildIntent(context, CONFERENCE_JOINED_EVENT, extraData)
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }

        /**
         * Always attaches a bundle holding the map, so tryParseIsAudioMuted finds one for every
         * intent built here; a null or blank action leaves the intent without an action.
         */
        private fun buildIntent(
            context: Context,
            action: String?,
            extraDataHashMap: HashMap<String, Any?> = HashMap(),
        ): Intent {
            val intent = Intent(context, JitsiMeetOngoingConferenceService::class.java)
            if (action != null && !action.isBlank()) {
                intent.action = action
            }

            val bundle = Bundle()
            bundle.putSerializable(EXTRA_DATA_KEY, extraDataHashMap)
            intent.putExtra(EXTRA_DATA_BUNDLE_KEY, bundle)

            return intent
        }

        /**
         * startForegroundService can throw, for example when starting a foreground service from
         * the background is refused, or it can return null if the service is not found; both cases
         * are logged and ignored.
         */
        private fun startService(context: Context, intent: Intent) {
            val componentName: ComponentName? = try {
                context.startForegroundService(intent)
            } catch (exception: RuntimeException) {
                Timber.w(exception, "%s Ongoing conference service not started", TAG)
                return
            }
            if (componentName == null) {
                Timber.w("%s Ongoing conference service not started", TAG)
            }
        }
    }
}
