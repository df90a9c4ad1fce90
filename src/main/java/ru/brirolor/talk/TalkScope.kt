/*
 * Builds and holds the application-wide object graph as one lazily created instance, wiring
 * preferences, networking, notifications, telecom calls, audio and analytics together. Property
 * initialisers run top to bottom, so a dependency must be declared before the member that uses it.
 * SDKScope is created first because several members read their notification handler and user
 * preferences from it. The init block then reacts to React Native screen state by toggling
 * Bluetooth observation and ending any active call.
 */
package ru.brirolor.talk

import android.app.Application

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import ru.brirolor.preferences.PreferencesImpl
import ru.brirolor.talk.conferenceservice.ServiceCreator
import ru.brirolor.talk.data.Repository
import ru.brirolor.talk.data.api.Api
import ru.brirolor.talk.data.api.provider.HttpClientProvider
import ru.brirolor.talk.data.api.provider.JsonProvider
import ru.brirolor.talk.media.BluetoothManager
import ru.brirolor.talk.media.TalkAudioManager
import ru.brirolor.talk.media.WakeLockManager
import ru.brirolor.talk.notification.DefaultTokenRepository
import ru.brirolor.talk.notification.NotificationProcessor
import ru.brirolor.talk.notification.call.TelecomCallAsyncHandler
import ru.brirolor.talk.notification.call.TelecomCallEvent
import ru.brirolor.talk.notification.call.TelecomCallStore
import ru.brirolor.talk.notification.common.NotificationFactory
import ru.brirolor.talk.notification.repository.TokenRepository
import ru.brirolor.talk.reactnative.ReactNativeManager
import ru.brirolor.talk.reactnative.ReactNativeState
import ru.brirolor.talk.reactnative.ReactNativeStore
import ru.brirolor.talk.reactnative.ReactNativeStoreImpl
import ru.brirolor.talk.sdk.SDKScope
import ru.brirolor.talk.sdk.UserPreferences
import ru.brirolor.talk.sdk.notification.NotificationHandler
import ru.brirolor.talk.util.DateTimeProvider
import ru.brirolor.talk.util.DateTimeProviderImpl
import ru.brirolor.talk.util.UpdateManagerProvider
import ru.brirolor.talk.util.analytics.Analytics
import ru.brirolor.talk.webrtc.utils.OnOrientationChangeCallback
import ru.brirolor.talk.webrtc.utils.StartSharingCallback

class TalkScope private constructor(private val application: Application) {

    val preferences by lazy { PreferencesImpl(application, "${application.packageName}_preferences_v1") }
    val talkPreferences by lazy { TalkPreferences(preferences) }
    /**
     * This is a plain Job with no dispatcher, so launched work runs on Dispatchers.Default, and a
     * failing child cancels the whole scope.
     */
    private val coroutineScope = CoroutineScope(Job())
    /**
     * It is kept in a private field so that bluetoothManager can receive it before the public
     * talkAudioManager alias is declared.
     */
    private val _talkAudioManager = TalkAudioManager(application)
    private val bluetoothManager = BluetoothManager(application, _talkAudioManager)

    private val json = JsonProvider().get()
    private val httpClient = HttpClientProvider(json).get()
    private val api = Api(httpClient, talkPreferences)
    /**
     * userPreferences is a getter declared below, and it works here because it reads SDKScope on
     * each access rather than a stored field.
     */
    val repository = Repository(
        preferences = talkPreferences,
        userPreferences = userPreferences,
        api = api,
    )

    private val dateTimeProvider: DateTimeProvider = DateTimeProviderImpl()
    private val notificationFactory = NotificationFactory(dateTimeProvider)
    private val reactNativeStore: ReactNativeStore = ReactNativeStoreImpl()

    val analytics = Analytics(application)
    val updateManager = UpdateManagerProvider(application, preferences).get()
    val talkAudioManager = _talkAudioManager
    /**
     * This is resolved from SDKScope on every read, while notificationProcessor and
     * telecomCallAsyncHandler keep the value that was current when they were constructed.
     */
    private val notificationHandler: NotificationHandler get() = SDKScope.scope.notificationHandler
    val notificationProcessor = NotificationProcessor(
        context = application,
        notificationHandler = notificationHandler,
        notificationFactory = notificationFactory,
        repository = repository,
        coroutineScope = coroutineScope,
    )
    val tokenRepository: TokenRepository = DefaultTokenRepository(application, Dispatchers.IO)
    val onOrientationChangeCallback = OnOrientationChangeCallback()
    val startSharingCallback = StartSharingCallback()
    val userPreferences: UserPreferences get() = SDKScope.scope.userPreferences
    val telecomCallStore = TelecomCallStore()
    val telecomCallAsyncHandler =
        TelecomCallAsyncHandler(application, telecomCallStore, notificationHandler, repository)
    val serviceCreator = ServiceCreator(telecomCallStore, analytics, application, coroutineScope)
    val myTrackerManager = MyTrackerManager(application, talkPreferences, analytics)
    val wakeLockManager = WakeLockManager(application)
    val reactNativeManager = ReactNativeManager(reactNativeStore)

    companion object {

        // It is set once by createScope and never cleared.
        private var scope: TalkScope? = null

        @Synchronized
        fun createScope(application: Application): TalkScope {
            SDKScope.createScope(application)
            if (scope == null) {
                scope = TalkScope(application)
            }
            return requireNotNull(scope)
        }

        // This is not synchronized, and it throws IllegalArgumentException if createScope has not
        // run yet.
        fun getScope(): TalkScope {
            return requireNotNull(scope)
        }
    }

    /**
     * The block comes after all property initialisers, so every manager it touches already exists.
     */
    init {
        reactNativeStore.stateFlow
            .onEach { state ->
                when (state) {
                    // Opening React Native stops the Bluetooth observers, cancels the telecom call
                    // and ends audio, in that order.
                    ReactNativeState.Open -> {
                        bluetoothManager.stopObservers()
                        telecomCallStore.setEvent(TelecomCallEvent.CancelCall)
                        talkAudioManager.endCall()
                    }
                    // Closing React Native restarts Bluetooth observation.
                    ReactNativeState.Close -> {
                        bluetoothManager.startObserver()
                    }
                }
            }
            .launchIn(coroutineScope)
    }
}
