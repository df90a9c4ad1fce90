/*
 * Process-wide service locator for the WebView layer. createScope builds a single instance from
 * the first Context it receives, and scope returns that instance afterwards. Most services are
 * lazy properties built on first read by private companion factories. Each factory receives the
 * scope itself so it can pull shared dependencies such as the API clients, the log file store, and
 * the core scope's preferences and HTTP client. Call createScope before reading scope, and make
 * CoreScope.scope available before any core-backed property is first read.
 */
package ru.brirolor.talk.webview

import android.content.Context

import kotlinx.coroutines.channels.Channel

import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.device.getDeviceHostname
import ru.brirolor.talk.data.file.AppInstaller
import ru.brirolor.talk.data.file.DefaultFileStore
import ru.brirolor.talk.data.file.PackageFileRepository
import ru.brirolor.talk.webview.features.filelogger.LogFileStore
import ru.brirolor.talk.webview.features.filelogger.WebViewEventFileLogger
import ru.brirolor.talk.webview.features.kiosk.KioskModeResolver
import ru.brirolor.talk.webview.features.webrtc.utils.OnOrientationChangeCallback
import ru.brirolor.talk.webview.features.webrtc.utils.StartSharingCallback
import ru.brirolor.talk.webview.gateway.KioskApi
import ru.brirolor.talk.webview.gateway.TalkApi
import ru.brirolor.talk.webview.reactnativestore.ReactNativeManager
import ru.brirolor.talk.webview.reactnativestore.ReactNativeStore
import ru.brirolor.talk.webview.reactnativestore.ReactNativeStoreImpl
import ru.brirolor.talk.webview.repository.KioskLogsRepository
import ru.brirolor.talk.webview.repository.KioskRepository
import ru.brirolor.talk.webview.repository.TalkRepository

class WebViewScope private constructor(
    context: Context,
) {
    companion object {
        /**
         * Holds the scope for the life of the process; only createScope writes it.
         */
        private var instance: WebViewScope? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one instance. Later
         * calls ignore their context and return the existing scope.
         */
        @Synchronized
        fun createScope(context: Context): WebViewScope {
            if (instance == null) {
                instance = WebViewScope(context)
            }
            return instance
                ?: throw IllegalArgumentException("Required value was null.")
        }

        /**
         * Throws IllegalArgumentException when read before createScope has run.
         */
        val scope: WebViewScope get() = requireNotNull(instance)

        private fun createReactNativeStore(): ReactNativeStoreImpl {
            return ReactNativeStoreImpl()
        }

        private fun createReactNativeManager(scope: WebViewScope): ReactNativeManager {
            return ReactNativeManager(scope.reactNativeStore)
        }

        private fun createTalkApi(scope: WebViewScope): TalkApi {
            return TalkApi(scope.core.httpClient, scope.core.talkPreferences)
        }

        private fun createKioskApi(scope: WebViewScope): KioskApi {
            return KioskApi(scope.core.httpClient, scope.core.talkPreferences)
        }

        private fun createTalkRepository(scope: WebViewScope): TalkRepository {
            return TalkRepository(
                scope.core.talkPreferences,
                scope.core.userPreferences,
                scope.talkApi,
                scope.fileStore
            )
        }

        private fun createKioskRepository(scope: WebViewScope): KioskRepository {
            return KioskRepository(
                scope.kioskApi,
                getDeviceHostname(),
                scope.core.talkPreferences,
            )
        }

        private fun createLogFileStore(context: Context): LogFileStore {
            // getExternalFilesDir returns null when shared storage is unavailable, so the first
            // read of logFileStore throws in that state.
            return LogFileStore(context.getExternalFilesDir(null)!!)
        }

        private fun createFileLogger(scope: WebViewScope): WebViewEventFileLogger {
            return WebViewEventFileLogger(scope.logFileStore)
        }

        private fun createKioskLogsRepository(scope: WebViewScope): KioskLogsRepository {
            return KioskLogsRepository(scope.kioskApi, scope.logFileStore)
        }

        private fun createKioskModeResolver(scope: WebViewScope): KioskModeResolver {
            return KioskModeResolver(
                scope.core.talkPreferences,
                scope.core.deviceModule.capabilities,
            )
        }

        private fun createPackageFileRepository(): PackageFileRepository {
            return PackageFileRepository()
        }

        private fun createAppInstaller2(scope: WebViewScope): AppInstaller {
            // Delegates creation to the core vendor module instead of constructing an installer
            // here.
            return scope.core.vendorModule.createAppInstaller()
        }

        private fun createOnOrientationChangeCallback(): OnOrientationChangeCallback {
            return OnOrientationChangeCallback()
        }

        private fun createStartSharingCallback(): StartSharingCallback {
            return StartSharingCallback()
        }
    }

    /**
     * Built eagerly in the constructor, unlike the lazy members, and reachable only through
     * talkRepository.
     */
    private val fileStore = DefaultFileStore(context)
    /**
     * Read from CoreScope on every access and never cached, so the core scope only has to exist
     * when a dependent lazy property first initializes.
     */
    private val core: CoreScope
        get() = CoreScope.scope

    val reactNativeStore: ReactNativeStore by lazy { createReactNativeStore() }
    /**
     * The first read of this also initializes reactNativeStore, because the manager wraps that
     * same store instance.
     */
    val reactNativeManager: ReactNativeManager by lazy { createReactNativeManager(this@WebViewScope) }
    val talkApi: TalkApi by lazy { createTalkApi(this@WebViewScope) }
    val kioskApi: KioskApi by lazy { createKioskApi(this@WebViewScope) }
    /**
     * Pulls talkApi, fileStore and the core preferences, so its first read also creates talkApi.
     */
    val talkRepository: TalkRepository by lazy { createTalkRepository(this@WebViewScope) }
    val kioskRepository: KioskRepository by lazy { createKioskRepository(this@WebViewScope) }
    /**
     * A single shared instance backs both fileLogger and kioskLogsRepository, so both work on the
     * same store.
     */
    val logFileStore: LogFileStore by lazy { createLogFileStore(context) }
    val fileLogger: WebViewEventFileLogger by lazy { createFileLogger(this@WebViewScope) }
    val kioskLogsRepository: KioskLogsRepository by lazy { createKioskLogsRepository(this@WebViewScope) }
    val kioskModeResolver: KioskModeResolver by lazy { createKioskModeResolver(this@WebViewScope) }
    val packageFileRepository: PackageFileRepository by lazy { createPackageFileRepository() }

    val appInstaller: AppInstaller by lazy { createAppInstaller2(this@WebViewScope) }
    val onOrientationChangeCallback: OnOrientationChangeCallback by lazy { createOnOrientationChangeCallback() }
    val startSharingCallback: StartSharingCallback by lazy { createStartSharingCallback() }

    /**
     * Buffered channel used as a signal: each Unit sent is delivered to one receiver, and senders
     * suspend only when the default buffer is full.
     */
    val downloadCompleteSnackbar = Channel<Unit>(
        capacity = Channel.BUFFERED
    )
}
