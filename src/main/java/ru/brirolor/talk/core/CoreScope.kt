/*
 * Builds and holds one shared set of app-wide services, such as preferences, networking,
 * analytics, audio, updates and device helpers, for the whole process. createScope must run once
 * before the scope getter is read. Each service is created lazily on first access by a companion
 * factory. Those factories read other scope properties, so requesting one service can build its
 * dependencies first: the Bluetooth manager pulls in the audio manager, the device module, the
 * HTTP client, JSON and talk preferences.
 */
package ru.brirolor.talk.core

import android.app.Application
import android.content.Context
import android.media.AudioManager
import io.ktor.client.HttpClient
import kotlinx.serialization.json.Json
import ru.brirolor.talk.core.analytics.Analytics
import ru.brirolor.talk.core.analytics.MyTrackerManager
import ru.brirolor.talk.core.browser.BrowserLauncher
import ru.brirolor.talk.core.browser.DefaultBrowserLauncher
import ru.brirolor.talk.core.device.DeviceModule
import ru.brirolor.talk.core.device.DeviceModuleFactory
import ru.brirolor.talk.core.device.VendorModule
import ru.brirolor.talk.core.device.VendorModuleFactory
import ru.brirolor.talk.core.media.BluetoothManager
import ru.brirolor.talk.core.media.TalkAudioManager
import ru.brirolor.talk.core.media.WakeLockManager
import ru.brirolor.talk.core.network.HttpClientProvider
import ru.brirolor.talk.core.network.JsonProvider
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.preferences.UserPreferences
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.core.updatemanager.UpdateManagerProvider
import ru.brirolor.talk.core.updatemanager.mdm.MdmUpdateManager
import ru.brirolor.talk.core.utils.DateTimeProvider
import ru.brirolor.talk.core.utils.DateTimeProviderImpl
import ru.brirolor.updater.UpdateManager
import unnamed.SharedPrefsStore

/**
 * The constructor is private, so instances come only from createScope and at most one is stored
 * per process.
 */
class CoreScope private constructor(val application: Application) {
    companion object {
        private var instance: CoreScope? = null

        /**
         * Synchronized so that two threads calling at the same moment cannot each create a scope.
         * Later calls return the existing instance and ignore the application passed in.
         */
        @Synchronized
        fun createScope(application: Application): CoreScope {
            if (instance == null) {
                instance = CoreScope(application)
            }
            return requireNotNull(instance)
        }

        /**
         * Throws IllegalArgumentException from requireNotNull if createScope has not run yet.
         */
        val scope: CoreScope get() = requireNotNull(instance)

        private fun createDateTimeProvider() = DateTimeProviderImpl()

        /**
         * Reads the private _talkAudioManager directly; the public talkAudioManager only forwards
         * to the same lazy value.
         */
        private fun createBluetoothManager(scope: CoreScope): BluetoothManager {
            return BluetoothManager(scope.application, scope._talkAudioManager)
        }

        private fun createBrowserLauncher(scope: CoreScope): DefaultBrowserLauncher {
            return DefaultBrowserLauncher(scope.application)
        }

        private fun createWakeLockManager(scope: CoreScope): WakeLockManager {
            return WakeLockManager(scope.application)
        }

        private fun createMdmUpdateManager(scope: CoreScope): MdmUpdateManager {
            return MdmUpdateManager(scope.application, scope.httpClient)
        }

        /**
         * The concrete UpdateManager is whatever UpdateManagerProvider.get returns for this
         * application and preferences store.
         */
        private fun createUpdateManager(scope: CoreScope): UpdateManager {
            return UpdateManagerProvider(scope.application, scope.preferences).get()
        }

        private fun createAnalytics(scope: CoreScope): Analytics {
            return Analytics(application = scope.application)
        }

        private fun createMyTrackerManager(scope: CoreScope): MyTrackerManager {
            return MyTrackerManager(
                application = scope.application,
                talkPreferences = scope.talkPreferences,
                analytics = scope.analytics
            )
        }

        private fun createSentryManager(scope: CoreScope): SentryManager {
            return SentryManager(scope.preferences)
        }

        /**
         * The client is built around the scope's shared Json instance, so it is created first if
         * needed.
         */
        private fun createHttpClient(scope: CoreScope): HttpClient {
            return HttpClientProvider(scope.json).get()
        }

        private fun createJson(): Json = JsonProvider().get()

        /**
         * Touching this also builds httpClient and json, plus talkPreferences, which in turn needs
         * preferences and sentryManager.
         */
        private fun createDeviceModule(scope: CoreScope): DeviceModule {
            return DeviceModuleFactory.create(scope.httpClient, scope.talkPreferences)
        }

        private fun createVendorModule(): VendorModule {
            return VendorModuleFactory.create()
        }

        private fun createPreferences(scope: CoreScope): SharedPrefsStore {
            // For a package named a.b this gives "a.b_preferences_v1". The general store and the
            // user store below differ only in this suffix, so they never share a name.
            val prefsName = "${scope.application.packageName}_preferences_v1"
            return SharedPrefsStore(scope.application, prefsName)
        }

        private fun createTalkPreferences(scope: CoreScope): TalkPreferences {
            // sentryManager reads the same preferences store but not talkPreferences, so these
            // lazy values do not form a cycle.
            return TalkPreferences(scope.preferences, scope.sentryManager)
        }

        private fun createUserPreferences(scope: CoreScope): UserPreferences {
            val prefsName = "${scope.application.packageName}_user_preferences_v1"
            // A second, separate store; UserPreferences does not read the general preferences
            // store.
            val store = SharedPrefsStore(scope.application, prefsName)
            return UserPreferences(store, scope.application)
        }

        private fun createTalkAudioManager(scope: CoreScope): TalkAudioManager {
            // The output strategy comes from the device module, so building the audio manager
            // first builds the device module and its network dependencies.
            val am = scope.application.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val strategy = scope.deviceModule.createAudioOutputStrategy(am)
            return TalkAudioManager(scope.application, strategy)
        }
    }

    /**
     * The lazy delegates use Kotlin's default synchronized mode, so each value is built once, on
     * first read, even if threads race. Nothing here is created when the scope is constructed.
     */
    val deviceModule: DeviceModule by lazy { createDeviceModule(this) }
    val vendorModule: VendorModule by lazy { createVendorModule() }
    val preferences: SharedPrefsStore by lazy { createPreferences(this) }
    val talkPreferences: TalkPreferences by lazy { createTalkPreferences(this) }
    val userPreferences: UserPreferences by lazy { createUserPreferences(this) }
    val json: Json by lazy { createJson() }
    val httpClient: HttpClient by lazy { createHttpClient(this) }
    val analytics: Analytics by lazy { createAnalytics(this) }
    val updateManager: UpdateManager by lazy { createUpdateManager(this) }
    val mdmUpdateManager: MdmUpdateManager by lazy { createMdmUpdateManager(this) }
    /**
     * Kept private so the companion factory can read it by this name, while callers use the
     * read-only talkAudioManager below.
     */
    private val _talkAudioManager: TalkAudioManager by lazy { createTalkAudioManager(this) }
    val talkAudioManager: TalkAudioManager
        get() = _talkAudioManager
    val bluetoothManager: BluetoothManager by lazy { createBluetoothManager(this) }
    val dateTimeProvider: DateTimeProvider by lazy { createDateTimeProvider() }
    val wakeLockManager: WakeLockManager by lazy { createWakeLockManager(this) }
    val myTrackerManager: MyTrackerManager by lazy { createMyTrackerManager(this) }
    val browserLauncher: BrowserLauncher by lazy { createBrowserLauncher(this) }
    val sentryManager: SentryManager by lazy { createSentryManager(this) }
}
