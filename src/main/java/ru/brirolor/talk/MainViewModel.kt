/*
 * Drives the main screen: it decides at startup whether the WebView can be used and which URL to
 * open first. UI state is exposed as MutableStateFlows, and one-shot commands go through buffered
 * channels read with receiveAsFlow. The init block starts the telecom side-effect observer, queues
 * the notification-permission and optional kiosk-reset requests, and resumes the kiosk heartbeat.
 * Only then does it pick the first URL, which is a deferred deep link, a stored mark link or the
 * default address. Links are verified before navigation, and any failure falls back to the default
 * URL plus a snackbar.
 */
package ru.brirolor.talk

import android.content.Context
import android.os.SystemClock
import android.webkit.WebView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.analytics.Analytics
import ru.brirolor.talk.core.analytics.MyTrackerManager
import ru.brirolor.talk.core.deeplinks.TalkDeepLink
import ru.brirolor.talk.core.deeplinks.TalkDeepLinkParser
import ru.brirolor.talk.core.deeplinks.TalkDeepLinkParserImplementation
import ru.brirolor.talk.core.media.AudioOutputDevice
import ru.brirolor.talk.core.media.TalkAudioManager
import ru.brirolor.talk.core.media.WakeLockManager
import ru.brirolor.talk.core.preferences.TalkPreferences
import ru.brirolor.talk.core.preferences.UserPreferences
import ru.brirolor.talk.core.sentry.SentryManager
import ru.brirolor.talk.messenger.MessengerLauncherException
import ru.brirolor.talk.messenger.getMessengerScope
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.services.notification.call.TelecomCallEvent
import ru.brirolor.talk.services.notification.call.TelecomCallSideEffect
import ru.brirolor.talk.services.notification.call.TelecomCallState
import ru.brirolor.talk.services.notification.call.TelecomCallStore
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.features.kiosk.KioskModeResolver
import ru.brirolor.talk.webview.reactnativestore.ReactNativeAction
import ru.brirolor.talk.webview.reactnativestore.ReactNativeManager
import ru.brirolor.talk.webview.repository.KioskRepository
import ru.brirolor.talk.webview.repository.TalkRepository
import ru.brirolor.talk.webview.repository.entity.UrlVerifyResult
import kotlin.time.Duration.Companion.seconds
import timber.log.Timber
import unnamed.RemoteConfig

/**
 * Built through Factory, which reads every dependency from the app-wide scope holders;
 * userAgentString is the WebView user agent used for the Chromium version check.
 */
class MainViewModel(
    private val talkRepository: TalkRepository,
    private val telecomCallStore: TelecomCallStore,
    private val talkPreferences: TalkPreferences,
    private val userPreferences: UserPreferences,
    private val audioManager: TalkAudioManager,
    private val wakeLockManager: WakeLockManager,
    private val userAgentString: String,
    private val analytics: Analytics,
    private val myTrackerManager: MyTrackerManager,
    private val sentryManager: SentryManager,
    private val talkDeepLinkParser: TalkDeepLinkParser,
    private val reactNativeManager: ReactNativeManager,
    private val kioskRepository: KioskRepository,
    private val kioskModeResolver: KioskModeResolver,
) : ViewModel() {

    /**
     * Each one-shot command lives in a Channel read through receiveAsFlow, so a value reaches one
     * collector once, unlike the StateFlows below, which keep their latest value. BUFFERED gives
     * room for 64 values, so trySend calls made before the activity collects, including those from
     * init, succeed. Once the buffer is full, trySend returns a failed result and the value is not
     * delivered.
     */
    private val _navigateToUrl = Channel<String>(Channel.BUFFERED)
    private val _showShackbar = Channel<SnackBarInfo>(Channel.BUFFERED)
    private val _openNativeMessenger = Channel<MessengerConfig>(Channel.BUFFERED)

    val navigateToUrl = _navigateToUrl.receiveAsFlow()
    val showShackbar = _showShackbar.receiveAsFlow()
    val openNativeMessenger = _openNativeMessenger.receiveAsFlow()

    /**
     * True while a link is being verified, while the first-launch deep link is awaited, or while
     * the messenger cache is reset.
     */
    val isLoading = MutableStateFlow(false)

    val isLoginLayoutVisible = MutableStateFlow(false)
    val askNotificationPermission = Channel<Unit>(Channel.BUFFERED)
    val resetKiosk = Channel<Unit>(Channel.BUFFERED)

    val isErrorLayoutVisible = MutableStateFlow(false)
    val isWebViewVisible = MutableStateFlow(false)
    val isLowChromiumVersionWarningVisible = MutableStateFlow(false)
    /**
     * Starts true and is set false by checkWebViewPossible during init, whatever the check
     * decides.
     */
    val isSplashIconVisible = MutableStateFlow(true)

    /**
     * Taken from WebViewScope rather than owned by this view model.
     */
    val downloadCompleteSnackbar = WebViewScope.scope.downloadCompleteSnackbar

    private val _reloadWebView = Channel<Unit>(Channel.BUFFERED)
    val reloadWebView = _reloadWebView.receiveAsFlow()

    private val _startKioskRecovery = Channel<Unit>(Channel.BUFFERED)
    val startKioskRecovery = _startKioskRecovery.receiveAsFlow()

    private val _isResetMessengerCacheLayoutVisible = Channel<Unit>(Channel.BUFFERED)
    val isResetMessengerCacheLayoutVisible = _isResetMessengerCacheLayoutVisible.receiveAsFlow()

    /**
     * Hidden by showErrorLayout while kiosk mode is active, and shown again by the next error
     * raised outside kiosk mode.
     */
    val isChangeSpaceButtonVisible = MutableStateFlow(true)

    /**
     * Snackbar kinds sent through showShackbar, either from this class or by outside callers
     * through showSnackbar.
     */
    enum class SnackBarInfo {
        InternetError,
        UrlNotVerified,
        OpenNativeMessengerError,
        HandleUrlError,
        ResetNativeMessengerCacheSuccess,
        ResetNativeMessengerCacheError,
        UnknownError
    }

    init {
        // Subscribes to telecom side effects before any URL is chosen, so an OpenMainPage or
        // OpenUrl effect is handled from the start.
        initObserver()

        // Both requests wait in their buffered channels until the activity collects them.
        askNotificationPermission.trySend(Unit)
        if (talkPreferences.isGadgetControllerWithDeviceOwner) {
            resetKiosk.trySend(Unit)
        }
        kioskRepository.resumeHeartbeat()

        // Runs last, after the observers and the heartbeat are set up.
        initLoadUrl()
    }

    /**
     * Returns whether the WebView is new enough and sets the matching visibility pair. For
     * example, a user agent with Chrome/92 gives 92, which is below 93, so the warning is shown
     * and false is returned unless the package is the Huawei WebView. A user agent with Chrome/120
     * returns true. The Huawei flag and the version are recorded in analytics in both cases.
     */
    private fun checkWebViewPossible(): Boolean {
        val isWebViewHuawei = WebView.getCurrentWebViewPackage()?.packageName == "com.huawei.webview"
        val webViewVersion = getChromiumVersion(userAgentString)
        // the Chromium version is not checked for the Huawei WebView
        val isOldWebViewVersion = !isWebViewHuawei && getChromiumVersion(userAgentString) < 93
        val isWebViewPossible = !isOldWebViewVersion
        if (!isWebViewPossible) {
            setShowWarningVersionWebView()
        } else {
            setShowWebView()
        }
        isSplashIconVisible.value = false

        analytics.setEnvironmentWebViewIsHuawei(isWebViewHuawei)
        analytics.setEnvironmentWebViewVersion(webViewVersion.toString())

        return isWebViewPossible
    }

    /**
     * Reads the major version after "Chrome/" in the user agent; for "Chrome/92.0.4515.131" the
     * capture group is "92". A user agent without that token yields 0, which the check treats as
     * too old.
     */
    private fun getChromiumVersion(webViewUserAgent: String): Int {
        val re = Regex("Chrome\\/([\\d]+)")
        val versionFromUA = re.find(webViewUserAgent)
        return versionFromUA?.groups?.get(1)?.value?.toInt() ?: 0
    }

    /**
     * Chooses the first page. On the very first launch, the flag is stored before waiting, so a
     * later launch never waits again. It then takes at most one deferred deep link from
     * myTrackerManager within 4 seconds. On timeout it opens the default URL and clears loading.
     * When a link arrives, loadUtmLink hands it to tryOpenUrlInWebView, whose finally block clears
     * loading. On later launches a stored mark link is opened once, because loadUtmLink deletes
     * it; otherwise the default URL is opened.
     */
    private fun initLoadUrl() {
        if (!checkWebViewPossible()) return
        val isUtmInit = talkPreferences.isUtmInit
        if (!isUtmInit) { // first launch: wait for a deferred deep link
            talkPreferences.setUtmInitialized()
            isLoading.value = true
            myTrackerManager.deepLink
                .take(1)
                .onEach { loadUtmLink(it) }
                .timeout(4.seconds)
                .catch { e ->
                    when (e) {
                        is TimeoutCancellationException -> {
                            loadDefaultUrl()
                            isLoading.value = false
                        }
                    }
                }
                .launchIn(viewModelScope)
        } else {
            val isUtmMarked = talkPreferences.utmMarkLink
            when (isUtmMarked) {
                null -> {
                    loadDefaultUrl()
                }
                else -> {
                    loadUtmLink(isUtmMarked)
                }
            }
        }
    }

    /**
     * OpenMainPage loads the default URL, while OpenUrl navigates straight to the given URL
     * without repository verification.
     */
    private fun initObserver() {
        telecomCallStore.sideEffect
            .onEach {
                when (it) {
                    TelecomCallSideEffect.OpenMainPage -> loadDefaultUrl()
                    is TelecomCallSideEffect.OpenUrl -> _navigateToUrl.trySend(it.url)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Records the link in analytics and starts verification and navigation asynchronously. The
     * stored mark is deleted right away, so the same link is opened only once.
     */
    private fun loadUtmLink(utmUrl: String) {
        analytics.trackHandledDeferredUniversalLink(utmUrl)
        tryOpenUrlInWebView(talkDeepLinkParser.createTalkDeepLink(utmUrl))
        talkPreferences.deleteUtmMarkLink()
    }

    private fun setShowWarningVersionWebView() {
        isLowChromiumVersionWarningVisible.value = true
        isWebViewVisible.value = false
        sentryManager.reportOutdatedWebView(userAgentString)
    }

    private fun setShowWebView() {
        isWebViewVisible.value = true
        isLowChromiumVersionWarningVisible.value = false
    }

    /**
     * Keeps the proximity wake lock in step with the audio route and the call state; combine
     * reruns the block whenever either source changes. The lock is held only when audio goes to
     * the earpiece and the active outgoing call is not screen sharing. For example, Earpiece with
     * an OutgoingCall that shares its screen releases the lock, and switching to any other device
     * releases it too. collect() suspends until the caller is cancelled.
     */
    private suspend fun subscribeOnProximitySensor() {
        combine(audioManager.device, telecomCallStore.uiState) { audioOutputDevice, uiState ->
            if (audioOutputDevice != AudioOutputDevice.Earpiece) return@combine wakeLockManager.unregisterWakeLock()
            when (uiState) {
                is TelecomCallState.OutgoingCall -> {
                    if (!uiState.isScreenSharing) wakeLockManager.registerWakeLock() else wakeLockManager.unregisterWakeLock()
                }

                is TelecomCallState.IncomingCallDuringOutgoing -> {
                    if (!uiState.isOutgoingCallScreenSharing) wakeLockManager.registerWakeLock() else wakeLockManager.unregisterWakeLock()
                }

                is TelecomCallState.None, is TelecomCallState.IncomingCall -> {
                    wakeLockManager.unregisterWakeLock()
                }
            }
        }
            .onCompletion {
                // Releases the wake lock when the collector is cancelled.
                if (it is CancellationException) wakeLockManager.unregisterWakeLock()
            }
            .catch {
                // Other errors end collection without releasing the wake lock.
            }
            .collect()
    }

    fun cancelCall() {
        // The telecom store owns the call state, so cancellation is only requested here as an
        // event.
        telecomCallStore.setEvent(TelecomCallEvent.CancelCall)
    }

    /** Fetches the remote config off the main thread; the activity reads its flags afterwards. */
    suspend fun loadRemoteConfig() = withContext(Dispatchers.IO) { RemoteConfig.instance.fetch() }

    /** Runs while the activity is started. */
    suspend fun onStarted() = initUIObserver()

    /**
     * Does not return while the collection runs, so it must be called from a coroutine that is
     * cancelled when the UI stops; that cancellation releases the wake lock.
     */
    suspend fun initUIObserver() {
        subscribeOnProximitySensor()
    }

    /**
     * Clears the error layout and sends one reload request through reloadWebView.
     */
    fun handleKioskConnectionRestored() {
        hideErrorLayout()
        _reloadWebView.trySend(Unit)
    }

    fun hideErrorLayout() {
        isErrorLayoutVisible.value = false
        isWebViewVisible.value = true
    }

    fun hideLoginLayout() {
        isLoginLayoutVisible.value = false
        isWebViewVisible.value = true
    }

    /**
     * A blank stored URL, including one that holds only spaces, falls back to DefaultUrl.
     * Otherwise the stored URL is sent without verification.
     */
    fun loadDefaultUrl() {
        val defaultAppUrl = talkPreferences.defaultAppUrl
        val url = if (defaultAppUrl.isBlank()) DefaultUrl
        else defaultAppUrl
        _navigateToUrl.trySend(url)
    }

    /**
     * Clears the stored URL so later loadDefaultUrl calls also use DefaultUrl, then shows the
     * WebView with both the login and error layouts hidden.
     */
    fun onChangeSpaceClicked() {
        talkPreferences.defaultAppUrl = ""
        _navigateToUrl.trySend(DefaultUrl)
        isLoginLayoutVisible.value = false
        isErrorLayoutVisible.value = false
        isWebViewVisible.value = true
    }

    /**
     * Releases the wake lock when the view model is destroyed, in addition to the release on
     * cancellation in subscribeOnProximitySensor.
     */
    public override fun onCleared() {
        wakeLockManager.unregisterWakeLock()
    }

    fun onOpenNativeMessenger(url: String) {
        // Records the tap time with uptimeMillis, the monotonic clock since boot, together with
        // the current theme and the URL.
        val config = MessengerConfig(talkPreferences.theme, url, SystemClock.uptimeMillis())
        _openNativeMessenger.trySend(config)
    }

    fun onReactNativeAction(action: ReactNativeAction) {
        // Tracks conference start and stop in analytics, and a start also reloads the default
        // page. Every action, including the picture-in-picture ones, is then passed on to
        // reactNativeManager.
        when (action) {
            is ReactNativeAction.StartConference -> {
                analytics.trackLaunchedReactNativeConference()
                analytics.setEnvironmentReactNativeConferenceWasLaunched()
                loadDefaultUrl()
            }

            is ReactNativeAction.StopConference -> {
                analytics.trackClosedReactNativeConference()
            }

            ReactNativeAction.PictureInPictureDisabled,
            ReactNativeAction.PictureInPictureEnabled -> Unit
        }
        reactNativeManager.handleSideEffect(action)
    }

    fun onRequestResetMessengerCache() {
        _isResetMessengerCacheLayoutVisible.trySend(Unit)
    }

    /**
     * Runs on the IO dispatcher. A missing messenger scope is turned into a
     * MessengerLauncherException, so it gets the same error snackbar as a launcher failure.
     * Cancellation is rethrown rather than reported, and the finally block clears loading on every
     * path.
     */
    fun resetNativeMessengerCache(context: Context) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            isLoading.emit(true)
            try {
                val launcher = getMessengerScope(context)?.launcher
                    ?: throw MessengerLauncherException("unavailable in build variant without Messenger")
                launcher.resetCache(context)
                _showShackbar.trySend(SnackBarInfo.ResetNativeMessengerCacheSuccess)
            } catch (e: MessengerLauncherException) {
                _showShackbar.trySend(SnackBarInfo.ResetNativeMessengerCacheError)
                Timber.e(e, "resetNativeMessengerCache failed")
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _showShackbar.trySend(SnackBarInfo.ResetNativeMessengerCacheError)
                Timber.e(e, "resetNativeMessengerCache: unable due exception")
            } finally {
                isLoading.emit(false)
            }
        }
    }

    /**
     * Swaps the WebView for the error layout. In kiosk mode the change-space button is hidden and
     * one recovery request is sent; otherwise the button is shown.
     */
    fun showErrorLayout() {
        isErrorLayoutVisible.value = true
        isWebViewVisible.value = false
        val isKioskActive = kioskModeResolver.isActive()
        if (isKioskActive) {
            isChangeSpaceButtonVisible.value = false
            _startKioskRecovery.trySend(Unit)
        } else {
            isChangeSpaceButtonVisible.value = true
        }
    }

    fun showLoginLayout() {
        isLoginLayoutVisible.value = true
        isWebViewVisible.value = false
    }

    fun showSnackbar(type: SnackBarInfo) {
        _showShackbar.trySend(type)
    }

    /**
     * Asks the repository to verify the link before navigating, and only a verified link is
     * navigated to, using a suspending send. Every other result, and any thrown exception, loads
     * the default URL and queues the matching snackbar. CancellationException is rethrown so the
     * coroutine cancels normally, and the finally block clears loading.
     */
    fun tryOpenUrlInWebView(link: TalkDeepLink) = viewModelScope.launch {
        isLoading.emit(true)
        try {
            when (val verification = talkRepository.isUrlVerified(link)) {
                is UrlVerifyResult.Verified -> {
                    val href = link.url
                    _navigateToUrl.send(href)
                }
                is UrlVerifyResult.NotVerified -> {
                    loadDefaultUrl()
                    _showShackbar.trySend(SnackBarInfo.UrlNotVerified)
                }
                is UrlVerifyResult.UnknownError -> {
                    loadDefaultUrl()
                    _showShackbar.trySend(SnackBarInfo.UnknownError)
                    Timber.e(verification.throwable, "verifyDomain for %s failed", link.host)
                }
                is UrlVerifyResult.InternetError -> {
                    loadDefaultUrl()
                    _showShackbar.trySend(SnackBarInfo.InternetError)
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            loadDefaultUrl()
            _showShackbar.trySend(SnackBarInfo.UnknownError)
            Timber.e(e, "opening link to %s failed", link.host)
        } finally {
            isLoading.emit(false)
        }
    }

    companion object {

        /**
         * Only the user agent comes from the caller; createViewModel reads every other dependency
         * from the WebViewScope, ServicesScope and CoreScope holders.
         */
        fun Factory(userAgentString: String): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer { createViewModel(userAgentString, this) }
            }
        }

        private fun createViewModel(
            userAgentString: String,
            extras: CreationExtras
        ): MainViewModel {
            return MainViewModel(
                WebViewScope.scope.talkRepository,
                ServicesScope.scope.telecomCallStore,
                CoreScope.scope.talkPreferences,
                CoreScope.scope.userPreferences,
                CoreScope.scope.talkAudioManager,
                CoreScope.scope.wakeLockManager,
                userAgentString = userAgentString,
                analytics = CoreScope.scope.analytics,
                myTrackerManager = CoreScope.scope.myTrackerManager,
                sentryManager = CoreScope.scope.sentryManager,
                talkDeepLinkParser = TalkDeepLinkParserImplementation(),
                reactNativeManager = WebViewScope.scope.reactNativeManager,
                kioskRepository = WebViewScope.scope.kioskRepository,
                kioskModeResolver = WebViewScope.scope.kioskModeResolver,
            )
        }

        /**
         * Opened when no space URL is stored, and always after the user changes space.
         */
        private const val DefaultUrl = "https://app.meetings.example"
    }

    /**
     * Payload for openNativeMessenger, built by onOpenNativeMessenger.
     */
    class MessengerConfig(
        val talkTheme: String,
        val url: String,
        val tapUptimeMillis: Long,
    )
}
