/*
 * Hosts the web client in one WebView and connects it to native features through JavaScript
 * bridges, activity result launchers and view model flows. onCreate inflates the layout and
 * configures the WebView, its clients and its bridges. It then waits for the remote config load to
 * finish before it adds the version-gated bridges, collects the view model flows and installs back
 * handling. URLs from deep links, intents, dev menu actions and React Native broadcasts all go
 * through the view model and reach the page through openUrlInWebView. WebView callbacks park
 * pending work in fields, such as the file chooser callback and the permission request, and the
 * launcher results consume and clear them. Kiosk and gadget mode switch network monitoring and
 * connection recovery on and off.
 */
package ru.brirolor.talk

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.WindowInsetsController
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.pm.PackageInfoCompat
import androidx.core.net.toUri
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import com.google.android.material.snackbar.Snackbar
import io.sentry.Sentry
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import java.net.URISyntaxException
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.config.AppBuildVariant
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.talk.core.deeplinks.TalkDeepLinkParser
import ru.brirolor.talk.core.deeplinks.TalkDeepLinkParserImplementation
import ru.brirolor.talk.core.device.strategy.SharingAvailabilityNotifier
import ru.brirolor.talk.core.utils.ExternalUriParser
import ru.brirolor.talk.core.utils.getFileNameTakeIntoLimit
import ru.brirolor.talk.core.utils.getPackageInfo
import ru.brirolor.talk.core.utils.getSslErrorDescription
import ru.brirolor.talk.core.utils.handleImeInsetIfNeeded
import ru.brirolor.talk.core.utils.normalizeToTls
import ru.brirolor.talk.core.utils.openInBrowser
import ru.brirolor.talk.core.utils.upgradeToTls
import ru.brirolor.talk.databinding.ActivityMainBinding
import ru.brirolor.talk.devmenu.DevBadge
import ru.brirolor.talk.devmenu.DevMenuHost
import ru.brirolor.talk.devmenu.DevViewModel
import ru.brirolor.talk.devmenu.NetworkSimulation
import ru.brirolor.talk.devmenu.NetworkSimulator
import ru.brirolor.talk.messenger.MessengerLauncherException
import ru.brirolor.talk.messenger.getMessengerScope
import ru.brirolor.talk.reactnative.ReactNativeActivity
import ru.brirolor.talk.reactnative.ReactNativeIntent
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastChannel
import ru.brirolor.talk.reactnative.broadcastchannel.ReactNativeBroadcastEvent
import ru.brirolor.talk.services.ServicesScope
import ru.brirolor.talk.webview.BlockingSslError
import ru.brirolor.talk.webview.MessengerNavigationScriptBuilder
import ru.brirolor.talk.webview.SslErrorTracker
import ru.brirolor.talk.webview.UserAgentProvider
import ru.brirolor.talk.webview.WebViewScope
import ru.brirolor.talk.webview.features.filelogger.AppStateMonitor
import ru.brirolor.talk.webview.repository.service.UriCheckService
import ru.brirolor.talk.webview.features.filelogger.NetworkEvent
import ru.brirolor.talk.webview.features.kiosk.KioskConnectionRecoveryManager
import ru.brirolor.talk.webview.features.kiosk.KioskGadgetManager
import ru.brirolor.talk.webview.features.webrtc.WebRTCClient
import ru.brirolor.talk.webview.reactnativestore.PictureInPictureState
import ru.brirolor.talk.webview.reactnativestore.ReactNativeAction
import ru.brirolor.talk.webview.reactnativestore.ReactNativeState
import ru.brirolor.talk.webview.webviewinterface.AndroidAppInfoWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidAudioOutputWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidBackWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidKioskGadgetWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidKioskWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidLoggerWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidMessengerFileDownloadInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidNavigationWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidNotificationWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidPushWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidStartChatsWebViewInterface
import ru.brirolor.talk.webview.webviewinterface.AndroidStartConferenceWebViewInterface
import ru.brirolor.talk.webviewinterface.AndroidStoreWebViewInterface
import ru.brirolor.talk.webviewinterface.AndroidUserWebViewInterface
import ru.brirolor.talk.webviewinterface.AndroidWebRtcWebViewInterface
import unnamed.RemoteConfig

/**
 * [WebViewClient.onReceivedError] –æ—à–∏–±–∫–∞ –∑–∞–≥—Ä—É–∑–∫–∏ URL –ø–æ–∫–∞–∂–µ—Ç —ç–∫—Ä–∞–Ω –æ—à–∏–±–∫–∏
 *
 * [DownloadListener.onDownloadStart] –∑–∞–ø—É—Å—Ç–∏—Ç –ø—Ä–æ—Ü–µ—Å—Å –∑–∞–≥—Ä—É–∑–∫–∏ –ø–æ–ª—É—á–µ–Ω–Ω–æ–≥–æ —Ñ–∞–π–ª–∞
 */
internal class MainActivity : AppCompatActivity(), DevMenuHost {

    /**
     * Set in onCreate before anything else reads it; the lazy keyEventHandler and the view model
     * factory both reach the WebView through it, so neither may be touched before the layout is
     * inflated.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * The factory reads the WebView user agent through binding. The first access happens only
     * after initWebView has changed that agent, so the view model receives the modified string.
     */
    private val viewModel by viewModels<MainViewModel> {
        createViewModelFactory(this@MainActivity)
    }
    /**
     * Only its messenger cache reset flow is collected here, and that flow forwards to the main
     * view model.
     */
    private val devViewModel by viewModels<DevViewModel> { DevViewModel.Factory() }

    /**
     * Pending callback of the current file chooser. The picker result handlers deliver to it once
     * and then clear it, so WebView gets exactly one answer per chooser.
     */
    private var filePickerCallback: ValueCallback<Array<Uri>>? = null
    private var reactNativeBroadcastReceiver: BroadcastReceiver? = null
    /**
     * Held between onPermissionRequest and onMultiplePermissionsResult. A new web permission
     * request replaces one that has not been answered yet.
     */
    private var permissionRequest: PermissionRequest? = null
    /**
     * True only after a main-frame load finished without an SSL block. reloadWebView and
     * handleError reset it, and canOpenInExistWebView requires it before navigating inside the
     * page by script.
     */
    private var isWebViewPageLoaded = false
    private var sharingAvailabilityNotifier: SharingAvailabilityNotifier? = null

    /**
     * Builds the script that openUrlInWebView runs to navigate inside an already loaded messenger
     * page.
     */
    private val messengerNavigationScriptBuilder = MessengerNavigationScriptBuilder()

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts. The web media requests and the storage requests share it, so its handler
     * acts only when permissionRequest is set.
     */
    private val multiplePermissionsRequest = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onMultiplePermissionsResult
    )

    /**
     * Single-document picker used when the page's file input does not allow multiple files.
     */
    private val singleFileUploadRequest = this.registerForActivityResult(
        ActivityResultContracts.OpenDocument(),
        ::onSingleFileResult,
    )

    /**
     * Multi-document picker used for MODE_OPEN_MULTIPLE file inputs.
     */
    private val multipleFileUploadRequest = this.registerForActivityResult(
        ActivityResultContracts.OpenMultipleDocuments(),
        ::onMultipleFilesResult,
    )

    /**
     * Runtime notification permission request; a refusal leads to showExplainDialog.
     */
    private val requestPermissionLauncher = this.registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onNotificationPermissionResult
    )

    private val fileLogger by lazy { WebViewScope.scope.fileLogger }
    private val networkSimulator by lazy { NetworkSimulator(context = this) }
    /**
     * Created on first use. Its simulated-unavailability lambdas read networkSimulator on every
     * call, so dev menu changes take effect without recreating the monitor.
     */
    private val appStateMonitor by lazy {
        AppStateMonitor(
            context = this, fileLogger = fileLogger,
            isSimulatedNetworkUnavailable = { networkSimulator.isNetworkUnavailable },
            isSimulatedServerUnavailable = { networkSimulator.isServerUnavailable },
        )
    }
    private val talkDeepLinkParser: TalkDeepLinkParser by lazy { TalkDeepLinkParserImplementation() }
    /**
     * Shares appStateMonitor and fileLogger with the activity, so connectivity events routed
     * through the monitor's callbacks reach this manager.
     */
    private val kioskRecoveryManager by lazy {
        KioskConnectionRecoveryManager(
            kioskModeResolver = WebViewScope.scope.kioskModeResolver,
            fileLogger = fileLogger,
            appStateMonitor = appStateMonitor,
        )
    }
    /**
     * Lazy because it needs binding.webView. dispatchKeyEvent first reaches it only after onCreate
     * has inflated the layout.
     */
    private val keyEventHandler by lazy { CoreScope.scope.deviceModule.createKeyEventHandler(binding.webView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registered before the remote config load, so broadcasts from the conference screen are
        // handled from the start. The null guard inside makes a repeated call a no-op.
        registerReactNativeReceiver()
        // Only on releases newer than VANILLA_ICE_CREAM does the window draw edge to edge with the
        // decor view padded by the system bar insets. On older releases the custom view code
        // toggles decor fitting instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView, ::applyImeInsetPadding)
            findViewById<View>(android.R.id.content).handleImeInsetIfNeeded()
        }
        // Configures the WebView, its clients and its bridges before any observer can load a URL.
        initView()

        lifecycle.addObserver(ServicesScope.scope.serviceCreator)

        if (AppBuildVariant.current == AppBuildVariant.MDM) {
            lifecycle.addObserver(CoreScope.scope.mdmUpdateManager)
        }

        // invokeOnCompletion runs when the job ends, whether it ends normally, with an exception
        // or by cancellation. So the remote-config-dependent bridges, the observers and the back
        // callback are installed even if the config load fails.
        lifecycleScope.launch {
            viewModel.loadRemoteConfig()
        }.invokeOnCompletion {
            checkAndSetReactNativeConference()
            checkAndSetStartChatsInterface()
            initObservers()
            addBackPressedCallback()
            // MDM update checks run only for launches that carry no deep link URI.
            val deepLinkUri = extractDeepLinkUri(intent)
            if (deepLinkUri == null) {
                checkForMdmUpdates()
            }
        }

        // Starts monitoring at creation when the kiosk resolver already reports kiosk mode active.
        // It does not wait for the page to switch modes.
        resumeKioskMonitorIfNeeded()
        // Runs at once, without waiting for the remote config, and hands any URL to the view model
        // rather than loading it directly.
        handleIntent(intent)
        // Test launch arguments are honoured only in E2E and debug builds; see
        // handleE2ELaunchArgsIfNeeded.
        handleE2ELaunchArgsIfNeeded()
        if (AppEnvironment.isDebug || AppEnvironment.isStaging) {
            // The badge is attached only in debug and staging environments.
            DevBadge.attach(this, binding.root)
        }
    }

    override fun onDestroy() {
        // Unregisters first so that a late broadcast cannot reach a WebView that is being
        // destroyed.
        unregisterReactNativeReceiver()
        // Child WebViews created by onCreateWindow live inside this WebView, so they are removed
        // before it is destroyed.
        binding.webView.removeAllViews()
        binding.webView.destroy()
        // Releases the wake lock, stops the monitor and recovery, and disposes the sharing
        // notifier, so none of them outlives the activity.
        CoreScope.scope.wakeLockManager.unregisterWakeLock()
        lifecycle.removeObserver(ServicesScope.scope.serviceCreator)
        appStateMonitor.stop()
        kioskRecoveryManager.stopRecovery()
        sharingAvailabilityNotifier?.dispose()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so returning to this screen during an open conference brings
        // the conference screen back.
        maybeNavigateToReactNative()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The device key handler sees every key first. Only events it does not consume reach the
        // default dispatch.
        return if (keyEventHandler.handleKeyEvent(event)) true
        else super.dispatchKeyEvent(event)
    }

    /**
     * Grants the pending web request only the resources whose system permissions came back true.
     * For example, audio and video requested with RECORD_AUDIO true and CAMERA false grants
     * RESOURCE_AUDIO_CAPTURE alone. With nothing granted the request is denied, and with no
     * pending request, as on the storage path, nothing happens.
     */
    private fun onMultiplePermissionsResult(results: Map<String, Boolean>) {
        val request = permissionRequest
        // The web page gets only the resources whose matching permissions were granted
        val grantedResources = request?.resources?.filter { resource ->
            when (resource) {
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> results[Manifest.permission.RECORD_AUDIO] == true
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> results[Manifest.permission.CAMERA] == true
                else -> false
            }
        }.orEmpty()
        if (grantedResources.isNotEmpty()) {
            request?.grant(grantedResources.toTypedArray())
        } else {
            request?.deny()
        }
        // Cleared so a later storage permission result cannot answer a web request that is already
        // settled.
        permissionRequest = null
    }

    /**
     * A null uri means the picker was cancelled, and passing null to the callback tells WebView
     * the choice ended without a file.
     */
    private fun onSingleFileResult(uri: Uri?) {
        if (uri != null) {
            filePickerCallback?.onReceiveValue(arrayOf(uri))
        } else {
            filePickerCallback?.onReceiveValue(null)
        }
        filePickerCallback = null
    }

    /**
     * An empty or null list is treated like a cancel, so the page never receives an empty array.
     */
    private fun onMultipleFilesResult(uris: List<Uri>?) {
        if (!uris.isNullOrEmpty()) {
            filePickerCallback?.onReceiveValue(uris.toTypedArray())
        } else {
            filePickerCallback?.onReceiveValue(null)
        }
        filePickerCallback = null
    }

    private fun onNotificationPermissionResult(isGranted: Boolean) {
        // Only a refusal is handled; a grant needs no further step.
        if (!isGranted) {
            showExplainDialog()
        }
    }

    private fun registerReactNativeReceiver() {
        // Keeps a second call from registering a duplicate receiver.
        if (reactNativeBroadcastReceiver != null) {
            return
        }
        // Only these five event types are subscribed. onBroadcastEvent maps each of them to a view
        // model call.
        reactNativeBroadcastReceiver = ReactNativeBroadcastChannel.register(
            context = this,
            types = arrayOf(
                ReactNativeBroadcastEvent.Type.OPEN_URL_IN_WEBVIEW,
                ReactNativeBroadcastEvent.Type.CONFERENCE_STARTED,
                ReactNativeBroadcastEvent.Type.CONFERENCE_STOPPED,
                ReactNativeBroadcastEvent.Type.PICTURE_IN_PICTURE_ENABLED,
                ReactNativeBroadcastEvent.Type.PICTURE_IN_PICTURE_DISABLED,
            ),
            onEvent = ::onBroadcastEvent,
        )
    }

    private fun unregisterReactNativeReceiver() {
        ReactNativeBroadcastChannel.unregister(
            context = this,
            receiver = reactNativeBroadcastReceiver,
        )
        // Cleared so registerReactNativeReceiver could register again later.
        reactNativeBroadcastReceiver = null
    }

    private fun maybeNavigateToReactNative() {
        // Skipped below S, so older releases never bring the conference screen back here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) return

        val reactNativeStore = WebViewScope.scope.reactNativeStore
        val hasActiveConference = reactNativeStore.state is ReactNativeState.Open
        val isPipDisabled = reactNativeStore.pipState is PictureInPictureState.Disabled

        // Reopens the conference screen only while a conference is open and picture-in-picture is
        // disabled. With picture-in-picture enabled this activity stays in front.
        if (hasActiveConference && isPipDisabled) {
            val intent = Intent(this, ReactNativeActivity::class.java).apply {
                // SINGLE_TOP together with REORDER_TO_FRONT brings an existing conference activity
                // forward instead of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            startActivity(intent)
        }
    }

    /**
     * Called once, after the remote config load completes. Each flow is collected in
     * lifecycleScope, so collection continues while the activity is stopped and ends only when it
     * is destroyed. Only onStarted and the recovery callbacks are tied to a lifecycle state
     * through repeatOnLifecycle.
     */
    private fun initObservers() {
        lifecycleScope.launch {
            viewModel.navigateToUrl.collect { url ->
                openUrlInWebView(url)
            }
        }
        lifecycleScope.launch {
            // While loading, the progress bar shows and the WebView hides. isWebViewVisible also
            // writes WebView visibility, so whichever flow emits last decides.
            viewModel.isLoading.collect { isLoading ->
                binding.progressBar.isVisible = isLoading
                binding.webView.isVisible = !isLoading
            }
        }
        lifecycleScope.launch {
            // receiveAsFlow delivers each channel value once, so each request triggers exactly one
            // permission check.
            viewModel.askNotificationPermission.receiveAsFlow().collect {
                askNotificationPermission()
            }
        }
        lifecycleScope.launch {
            viewModel.isLowChromiumVersionWarningVisible.collect { isVisible ->
                binding.webViewVersionLayout.isVisible = isVisible
            }
        }
        lifecycleScope.launch {
            viewModel.isWebViewVisible.collect { isWebViewVisible ->
                binding.webView.isVisible = isWebViewVisible
            }
        }
        lifecycleScope.launch {
            viewModel.isSplashIconVisible.collect { isSplashIconVisible ->
                binding.splashIcon.isVisible = isSplashIconVisible
            }
        }
        lifecycleScope.launch {
            // Launch failures surface as a snackbar posted back through the view model.
            viewModel.openNativeMessenger.collect { messengerConfig ->
                openNativeMessenger(
                    config = messengerConfig,
                    onFailure = {
                        viewModel.showSnackbar(MainViewModel.SnackBarInfo.OpenNativeMessengerError)
                    }
                )
            }
        }
        lifecycleScope.launch {
            devViewModel.isResettingMessengerCache.collect {
                viewModel.onRequestResetMessengerCache()
            }
        }
        lifecycleScope.launch {
            // onStarted runs each time the activity reaches STARTED. The block is cancelled on
            // stop and runs again on the next start.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.onStarted()
            }
        }
        lifecycleScope.launch {
            viewModel.isLoginLayoutVisible.collect { isLoginLayoutVisible ->
                binding.loginLayout.isVisible = isLoginLayoutVisible
            }
        }
        lifecycleScope.launch {
            viewModel.isErrorLayoutVisible.collect { isErrorLayoutVisible ->
                binding.errorLayout.isVisible = isErrorLayoutVisible
            }
        }
        lifecycleScope.launch {
            viewModel.isChangeSpaceButtonVisible.collect { isChangeSpaceButtonVisible ->
                binding.changeSpaceButton.isVisible = isChangeSpaceButtonVisible
            }
        }
        lifecycleScope.launch {
            // Reloads the current page without resetting isWebViewPageLoaded; onPageFinished or
            // the error callbacks set it again.
            viewModel.reloadWebView.collect {
                binding.webView.reload()
            }
        }
        lifecycleScope.launch {
            viewModel.startKioskRecovery.collect {
                kioskRecoveryManager.startRecovery()
            }
        }
        lifecycleScope.launch {
            // The when expression must cover every SnackBarInfo value, so a new value needs a
            // string resource here before the code compiles.
            viewModel.showShackbar.collect { snackbarInfo ->
                val messageRes = when (snackbarInfo) {
                    MainViewModel.SnackBarInfo.InternetError -> R.string.loading_internet_error
                    MainViewModel.SnackBarInfo.UrlNotVerified -> R.string.url_not_verified
                    MainViewModel.SnackBarInfo.OpenNativeMessengerError -> R.string.open_native_messenger_error
                    MainViewModel.SnackBarInfo.HandleUrlError -> R.string.handle_url_error
                    MainViewModel.SnackBarInfo.ResetNativeMessengerCacheSuccess -> R.string.reset_messenger_cache_success
                    MainViewModel.SnackBarInfo.ResetNativeMessengerCacheError -> R.string.reset_messenger_cache_error
                    MainViewModel.SnackBarInfo.UnknownError -> R.string.loading_unexpected_error
                }
                Snackbar.make(binding.root, messageRes, Snackbar.LENGTH_SHORT).show()
            }
        }
        lifecycleScope.launch {
            // Each channel value shows the same fixed success text.
            viewModel.downloadCompleteSnackbar.receiveAsFlow().collect { message ->
                Snackbar.make(binding.root, R.string.download_success, Snackbar.LENGTH_SHORT).show()
            }
        }
        lifecycleScope.launch {
            // Every emission opens a new confirmation dialog, whatever value it carries.
            viewModel.isResetMessengerCacheLayoutVisible.collect {
                showResetMessengerCacheDialog()
            }
        }
        lifecycleScope.launch {
            // The callbacks are reassigned on every resume. Assigning them again replaces the
            // previous ones rather than adding to them.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                setupConnectionRecoveryCallbacks()
            }
        }
    }

    private fun initView() {
        // On P and older the warning text and the store link name one package; on newer releases
        // they name the system WebView package. Either way the button opens the store page through
        // openStore.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            binding.webViewVersionLayoutDescription.setText(R.string.update_chrome)
            binding.updateButton.setOnClickListener {
                openStore("com.android.chrome")
            }
        } else {
            binding.webViewVersionLayoutDescription.setText(R.string.update_web_view)
            binding.updateButton.setOnClickListener {
                openStore("com.google.android.webview")
            }
        }

        initWebView()
    }

    /**
     * Sets cookies, settings, clients and bridges in this order before any URL loads. The user
     * agent written here is the one the view model factory and Sentry later read.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            // Third-party cookies are allowed for this WebView only, on top of the app-wide
            // first-party setting.
            setAcceptThirdPartyCookies(binding.webView, true)
        }

        if (AppEnvironment.isDebug || AppEnvironment.isStaging || AppEnvironment.isE2ERelease) {
            // Remote debugging of page contents is enabled only in debug, staging and E2E builds.
            WebView.setWebContentsDebuggingEnabled(true)
        }

        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Media may start playing without a user tap on the page.
            mediaPlaybackRequiresUserGesture = false
            // An HTTPS page may never load HTTP subresources.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            // Extends the stock agent with the package and version string from getAppVersion.
            userAgentString = UserAgentProvider.get(userAgentString, getAppVersion(applicationContext))
            // With multiple windows and automatic window opening enabled, window.open calls from
            // the page reach onCreateWindow.
            setSupportMultipleWindows(true)
            javaScriptCanOpenWindowsAutomatically = true
        }

        enableWebAuthenticationSupport()

        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = WebViewClient()
        binding.webView.setDownloadListener(DownloadListener())
        // Records the final user agent on error reports.
        Sentry.setExtra("UserAgent", binding.webView.settings.userAgentString)

        initJavascriptInterfaces()
    }

    /**
     * Exposes native bridges under the global names the page calls. WebView makes added objects
     * visible to scripts from the next page load, so they are added here before the first URL
     * loads.
     */
    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun initJavascriptInterfaces() {
        // Pushes sharing availability into the page by running setSharingAvailable through a
        // javascript: URL on the UI thread. The loaded page must define that function for this to
        // take effect.
        val notifier = CoreScope.scope.deviceModule.createSharingAvailabilityNotifier { isAvailable ->
            runOnUiThread {
                binding.webView.loadUrl("javascript:setSharingAvailable($isAvailable)")
            }
        }
        // Kept so onDestroy can dispose it.
        sharingAvailabilityNotifier = notifier

        // Bridge methods are called off the UI thread, so the storage callback goes through
        // onValueStored, which moves to the UI thread.
        binding.webView.addJavascriptInterface(
            AndroidStoreWebViewInterface(CoreScope.scope.preferences) { key, value ->
                onValueStored(key, value)
            },
            "AndroidStore",
        )
        binding.webView.addJavascriptInterface(
            AndroidUserWebViewInterface(this, CoreScope.scope.userPreferences),
            "AndroidUser",
        )
        binding.webView.addJavascriptInterface(
            AndroidNavigationWebViewInterface(this, CoreScope.scope.talkPreferences),
            "AndroidNavigation",
        )
        binding.webView.addJavascriptInterface(
            AndroidNotificationWebViewInterface(
                context = this,
                talkAudioManager = CoreScope.scope.talkAudioManager,
                callStateNotifier = CoreScope.scope.deviceModule.createCallStateNotifier(),
            ),
            "AndroidNotification",
        )
        // One gadget bridge instance is registered by itself and also passed to the kiosk bridge,
        // so both share its state.
        val kioskGadgetInterface = AndroidKioskGadgetWebViewInterface(
            gadgetModeChangedCallback = ::onGadgetModeChanged,
            kioskGadgetManager = KioskGadgetManager(this, CoreScope.scope.talkPreferences),
            isGadgetModeSupported = CoreScope.scope.vendorModule.isGadgetModeSupported,
            roomStatusIndicator = CoreScope.scope.deviceModule.createRoomStatusIndicator(),
            kioskLogsRepository = WebViewScope.scope.kioskLogsRepository,
        )
        binding.webView.addJavascriptInterface(
            kioskGadgetInterface,
            "AndroidKioskGadget",
        )
        binding.webView.addJavascriptInterface(
            AndroidKioskWebViewInterface(
                deviceModule = CoreScope.scope.deviceModule,
                sharingAvailabilityNotifier = notifier,
                androidKioskGadgetWebViewInterface = kioskGadgetInterface,
                talkPreferences = CoreScope.scope.talkPreferences,
                kioskRepository = if (CoreScope.scope.deviceModule.capabilities.isKioskSupported) {
                    WebViewScope.scope.kioskRepository
                } else {
                    null
                },
                kioskLogsRepository = WebViewScope.scope.kioskLogsRepository,
                kioskModeChangedCallback = ::onKioskModeChanged,
            ),
            "AndroidKiosk",
        )
        binding.webView.addJavascriptInterface(
            AndroidAudioOutputWebViewInterface(CoreScope.scope.talkAudioManager),
            "AndroidAudioOutput",
        )
        binding.webView.addJavascriptInterface(
            AndroidBackWebViewInterface(this, binding.webView),
            "AndroidBack",
        )
        binding.webView.addJavascriptInterface(
            AndroidPushWebViewInterface(binding.webView, ServicesScope.scope.tokenRepository),
            "AndroidPush",
        )
        binding.webView.addJavascriptInterface(
            AndroidAppInfoWebViewInterface(
                context = this,
                sentryManager = CoreScope.scope.sentryManager,
                talkPreferences = CoreScope.scope.talkPreferences,
            ),
            "AndroidAppInfo",
        )
        // The WebRTC client's content sharing strategy reports availability to the same notifier,
        // which forwards it to the page.
        binding.webView.addJavascriptInterface(
            AndroidWebRtcWebViewInterface(
                WebRTCClient(
                    activity = this,
                    webView = binding.webView,
                    webRTCConfig = CoreScope.scope.deviceModule.webRTCConfig,
                    contentSharingStrategy = CoreScope.scope.deviceModule.createContentSharingStrategy(
                        context = this,
                        onAvailabilityChanged = { hasAvailability ->
                            notifier.onAvailabilityChanged(hasAvailability)
                        },
                    ),
                ),
            ),
            "AndroidWebRtc",
        )
        binding.webView.addJavascriptInterface(
            AndroidLoggerWebViewInterface(fileLogger),
            "AndroidLogger",
        )
        binding.webView.addJavascriptInterface(
            AndroidMessengerFileDownloadInterface(this) {
                requestExternalStoragePermissions()
            },
            "AndroidMessengerFileDownload",
        )
    }

    private fun checkAndSetReactNativeConference() {
        // Adds the conference bridge only when the device supports native conferences and the
        // installed version code is at least the remote minimum. For example, a minimum of 120
        // with version 125 installed adds it, while 119 does not. Because this runs after the
        // remote config load, the page sees the bridge from its next load.
        if (CoreScope.scope.deviceModule.capabilities.isNativeConferenceSupported &&
            RemoteConfig.instance.getLong("native_conference_supported_droid_version") <= PackageInfoCompat.getLongVersionCode(getPackageInfo())
        ) {
            binding.webView.addJavascriptInterface(
                AndroidStartConferenceWebViewInterface(this),
                "AndroidStartConference",
            )
        }
    }

    private fun checkAndSetStartChatsInterface() {
        // Same version gate for the messenger bridge. A null URL from the page is ignored, and a
        // non-null one goes to the view model.
        if (RemoteConfig.instance.getLong("native_messenger_supported_droid_version") <= PackageInfoCompat.getLongVersionCode(getPackageInfo())) {
            binding.webView.addJavascriptInterface(
                AndroidStartChatsWebViewInterface(
                    startMessengerCallback = { url -> url?.let(viewModel::onOpenNativeMessenger) },
                    resetMessengerCacheCallback = { viewModel.onRequestResetMessengerCache() },
                ),
                "AndroidStartChats",
            )
        }
    }

    private fun onGadgetModeChanged(isGadgetModeEnabled: Boolean) {
        handleGadgetModeChanged(isGadgetModeEnabled)
    }

    private fun onKioskModeChanged(isKioskModeEnabled: Boolean) {
        handleKioskModeChanged(isKioskModeEnabled)
    }

    /**
     * Installed as the monitor's callback by setupConnectionRecoveryCallbacks.
     * setNetworkSimulation can also invoke it to imitate a change.
     */
    private fun onNetworkBecameAvailable() {
        kioskRecoveryManager.handleNetworkBecameAvailable()
    }

    private fun onNetworkBecameUnavailable() {
        kioskRecoveryManager.handleNetworkBecameUnavailable()
    }

    private fun enableWebAuthenticationSupport() {
        // WebAuthn support for the app is enabled only when the installed WebView reports the
        // feature.
        if (WebViewFeature.isFeatureSupported(WebViewFeature.WEB_AUTHENTICATION)) {
            WebSettingsCompat.setWebAuthenticationSupport(
                binding.webView.settings,
                WebSettingsCompat.WEB_AUTHENTICATION_SUPPORT_FOR_APP,
            )
        }
    }

    private fun addBackPressedCallback() {
        // The callback is enabled from the start and is never disabled, so every back press goes
        // to the page instead of the default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Reports to the AndroidBack bridge whether the page defines a nativeBackPressed
                // function; that bridge decides what back does.
                binding.webView.loadUrl("javascript:AndroidBack.isNativeBackPressedExist(typeof nativeBackPressed == 'function')")
            }
        })
    }

    private fun askNotificationPermission() {
        // Only on TIRAMISU and newer, and only when the permission is not already granted. Older
        // releases need no runtime request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    /**
     * Moves the stored-value callback onto the UI thread, because it changes window colors.
     */
    private fun onValueStored(key: String, value: String) {
        runOnUiThread {
            onUiSettingStored(key, value)
        }
    }

    private fun onUiSettingStored(key: String, value: String) {
        // Only the mobileAppTheme key matters. light and dark force that bar style, and any other
        // value follows the system night mode.
        when (key) {
            "mobileAppTheme" -> {
                when (value) {
                    "light" -> setLightStatusBar()
                    "dark" -> setDarkStatusBar()
                    else -> {
                        if (isSystemDarkTheme()) {
                            setDarkStatusBar()
                        } else {
                            setLightStatusBar()
                        }
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * System theme checker.
     *
     * @return true if the system night mode is on.
     */
    private fun isSystemDarkTheme(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /**
     * Sets the icon appearance first, then paints both status and navigation bars with the dark
     * system bar color.
     */
    private fun setDarkStatusBar() {
        setDarkStatusBarAndNavigationBarIcons()
        val color = ContextCompat.getColor(this, R.color.systemBarDark)
        window.statusBarColor = color
        window.navigationBarColor = color
    }

    /**
     * Light counterpart of setDarkStatusBar, using the light system bar color.
     */
    private fun setLightStatusBar() {
        setLightStatusBarAndNavigationBarIcons()
        val color = ContextCompat.getColor(this, R.color.systemBarLight)
        window.statusBarColor = color
        window.navigationBarColor = color
    }

    /**
     * Switches the status bar and navigation bar icons to the appearance used on a dark bar background.
     */
    private fun setDarkStatusBarAndNavigationBarIcons() {
        val decorView = window.decorView
        // Only on releases newer than VANILLA_ICE_CREAM, where the window draws edge to edge, does
        // the decor background take the dark bar background color.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            decorView.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.systemBarBackgroundDark
                )
            )
        }
        // On R and newer, value 0 under the light-bars mask clears the light appearance, which
        // gives light icons on a dark bar. Older releases clear the same two flags from
        // systemUiVisibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            decorView.windowInsetsController?.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            decorView.windowInsetsController?.setSystemBarsAppearance(
                0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            @Suppress("DEPRECATION") decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            @Suppress("DEPRECATION") decorView.systemUiVisibility =
                decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR.inv()
        }
    }

    private fun setLightStatusBarAndNavigationBarIcons() {
        val decorView = window.decorView
        // Decor background follows the light theme only where the window draws edge to edge.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            decorView.setBackgroundColor(
                ContextCompat.getColor(
                    this, R.color.systemBarBackgroundLight
                )
            )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Setting each flag to itself under its mask turns on the light appearance, which
            // means dark icons on a light bar. Older releases OR the legacy flags in.
            decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
            )
            decorView.windowInsetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else {
            @Suppress("DEPRECATION") decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            @Suppress("DEPRECATION") decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }
    }

    /**
     * –ø–æ–ª—É—á–∞–µ—Ç –∏ –≤–æ–∑–≤—Ä–∞—â–∞–µ—Ç —Ç–µ–∫—É—â—É—é –≤–µ—Ä—Å–∏—é –ø—Ä–∏–ª–æ–∂–µ–Ω–∏—è
     * –∏—Å–ø–æ–ª—å–∑—É–µ—Ç—Å—è –≤ –∫–∞—á–µ—Å—Ç–≤–µ —á–∞—Å—Ç–∏ User Agent
     */
    private fun getAppVersion(context: Context): String {
        // Joins package name and versionName with a slash. A versionName of 2.3.1 gives the
        // package name, a slash and 2.3.1.
        val pInfo = context.getPackageInfo()
        return "${pInfo.packageName}/${pInfo.versionName}"
    }

    /**
     * Upgrades the URL to TLS, then either navigates inside the loaded messenger page by script or
     * falls back to a full load. evaluateJavascript returns the result as a JSON-encoded string,
     * so only a script that evaluates to boolean true keeps the in-page navigation. false, null or
     * an error all reload.
     */
    private fun openUrlInWebView(url: String) {
        val secureUrl = url.upgradeToTls()
        if (!canOpenInExistWebView(secureUrl)) {
            return reloadWebView(secureUrl)
        }

        val script = messengerNavigationScriptBuilder.build(secureUrl)

        binding.webView.evaluateJavascript(script) { result ->
            if (result != "true") {
                reloadWebView(secureUrl)
            }
        }
    }

    private fun canOpenInExistWebView(url: String): Boolean {
        // All three must hold: a page has finished loading, the target path is a messenger path,
        // and the target host equals the current host. Hosts that differ only in letter case count
        // as equal.
        return isWebViewPageLoaded && url.isMessengerUrl() && url.isCurrentWebViewDomain()
    }

    /**
     * –ó–∞–≥—Ä—É–∂–∞–µ—Ç URL –≤–æ –≤–Ω—É—Ç—Ä–µ–Ω–Ω–µ–º WebView –±—Ä–∞—É–∑–µ—Ä–µ –ø—Ä–∏–ª–æ–∂–µ–Ω–∏—è.
     */
    private fun reloadWebView(url: String) {
        // Reset before loading so openUrlInWebView will not script into a page that is still
        // loading.
        isWebViewPageLoaded = false
        binding.webView.loadUrl(url)
    }

    private fun openStore(appPackageName: String) {
        try {
            // The market scheme is tried first. If no app handles it, the web store page for the
            // same package id is opened.
            startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$appPackageName".toUri()))
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
                )
            )
        }
    }

    private fun String.isMessengerUrl(): Boolean {
        // An unparsable string counts as not a messenger URL.
        val uri = runCatching { this.toUri() }.getOrNull() ?: return false
        val path = uri.path.orEmpty()
        // A plain prefix test on the path; host and query are not checked.
        return path.startsWith("/app/messenger")
    }

    private fun String.isCurrentWebViewDomain(): Boolean {
        // Without a current WebView URL, or if either URL fails to parse, the target is treated as
        // another domain.
        val currentUri = binding.webView.url?.let { runCatching { it.toUri() }.getOrNull() } ?: return false
        val targetUri = runCatching { this.toUri() }.getOrNull() ?: return false
        return currentUri.host.equals(targetUri.host, ignoreCase = true)
    }

    /**
     * Launches the native messenger, then moves the WebView off the messenger page. It walks the
     * history from the current entry toward the oldest and loads the first non-messenger URL, or
     * the default URL if every entry is a messenger page. For example, entries home, chats,
     * messenger at index 2 select chats. A missing launcher or a MessengerLauncherException calls
     * onFailure.
     */
    private fun openNativeMessenger(
        config: MainViewModel.MessengerConfig,
        onFailure: () -> Unit,
    ) {
        try {
            val launcher = getMessengerScope()?.launcher
            if (launcher == null) {
                onFailure()
                return
            }
            launcher.launch(this, config.talkTheme, config.url, config.tapUptimeMillis)

            // copyBackForwardList returns a snapshot, so the search is not affected by navigation
            // it starts itself.
            val history = binding.webView.copyBackForwardList()
            val targetIndex = (history.currentIndex downTo 0).firstOrNull { index ->
                val url = history.getItemAtIndex(index).url
                !url.isMessengerUrl()
            }
            val fallbackUrl = targetIndex?.let { history.getItemAtIndex(it).url }
            if (fallbackUrl != null) {
                openUrlInWebView(fallbackUrl)
            } else {
                viewModel.loadDefaultUrl()
            }
        } catch (e: MessengerLauncherException) {
            Timber.e(e, "messenger launch failed")
            onFailure()
        }
    }

    /**
     * Shared by the mail link, intent URL and store fallback failure paths.
     */
    fun showIntentNotFoundMessage() {
        Snackbar.make(binding.root, R.string.app_intent_not_found, Snackbar.LENGTH_SHORT).show()
    }

    private fun showResetMessengerCacheDialog() {
        // The positive button resets the cache using this activity as the context; the negative
        // button only dismisses.
        AlertDialog.Builder(this)
            .setTitle(R.string.reset_messenger_cache_title)
            .setMessage(R.string.reset_messenger_cache_message)
            .setPositiveButton(R.string.reset_messenger_cache_confirm) { _, _ ->
                viewModel.resetNativeMessengerCache(this)
            }
            .setNegativeButton(R.string.reset_messenger_cache_cancel) { _, _ -> }
            .show()
    }

    /**
     * Only reassigns callback properties, so calling it on each resume and each mode change
     * replaces the previous callbacks. The restored-connection callback moves to the UI thread
     * before it reaches the view model.
     */
    fun setupConnectionRecoveryCallbacks() {
        appStateMonitor.onNetworkBecameAvailable = ::onNetworkBecameAvailable
        appStateMonitor.onNetworkBecameUnavailable = ::onNetworkBecameUnavailable
        kioskRecoveryManager.onConnectionRestored = {
            runOnUiThread {
                viewModel.handleKioskConnectionRestored()
            }
        }
    }

    override fun setNetworkSimulation(simulation: NetworkSimulation) {
        // The simulator reports whether the simulated connectivity changed. A change invokes the
        // same monitor callbacks a real network change would, if they are installed, and NO_CHANGE
        // does nothing.
        val event = networkSimulator.setSimulation(simulation)
        fileLogger.logInfo("[DevMenu] Network simulation: $simulation")
        when (event) {
            NetworkEvent.BECAME_AVAILABLE -> appStateMonitor.onNetworkBecameAvailable?.invoke()
            NetworkEvent.BECAME_UNAVAILABLE -> appStateMonitor.onNetworkBecameUnavailable?.invoke()
            NetworkEvent.NO_CHANGE -> {}
        }
    }

    override fun reloadWebView() {
        // Dev menu reload of the current page, as opposed to the private reloadWebView(url) that
        // loads a given URL.
        binding.webView.reload()
    }

    private fun requestExternalStoragePermissions() {
        // The result arrives in onMultiplePermissionsResult, which acts only on a pending web
        // request, so a grant here changes nothing until the user starts the download again.
        multiplePermissionsRequest.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        )
    }

    override fun changeDefaultAppUrl(url: String) {
        // A blank input is stored as an empty string instead of being normalized. The default URL
        // is then loaded again from the view model.
        CoreScope.scope.talkPreferences.defaultAppUrl = if (url.isBlank()) "" else url.normalizeToTls()
        viewModel.loadDefaultUrl()
    }

    override fun getWebViewUrl(): String? = binding.webView.url

    override fun getWebViewUserAgent(): String = binding.webView.settings.userAgentString

    private fun showExplainDialog() {
        // The rationale dialog exists only on TIRAMISU and newer, matching the request itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return

        val shouldShowDialog = CoreScope.scope.talkPreferences.showRequestPermissionRationale
        // Either button sets the preference that stops this dialog from showing again. Only the
        // positive button asks for the permission once more.
        if (shouldShowDialog) {
            AlertDialog.Builder(this).apply {
                setTitle(R.string.notification_permission_alert_title)
                setMessage(R.string.notification_permission_alert_description)
                setPositiveButton(R.string.notification_permission_alert_positive_button) { _, _ ->
                    CoreScope.scope.talkPreferences.setDontShowRequestPermissionRationale()
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
                setNegativeButton(R.string.notification_permission_alert_negative_button) { _, _ ->
                    CoreScope.scope.talkPreferences.setDontShowRequestPermissionRationale()
                }
            }.show()
        }
    }

    private fun checkForMdmUpdates() {
        val isGadgetController = CoreScope.scope.talkPreferences.isGadgetControllerWithDeviceOwner
        val isMdm = AppBuildVariant.current == AppBuildVariant.MDM
        val autoUpdateEnabled = CoreScope.scope.deviceModule.isAutoUpdateEnabled

        // Checks only in the MDM build, only when the device is not a gadget controller with
        // device owner, and only when auto update is enabled. A failed check is logged and does
        // not crash.
        if (isMdm && !isGadgetController && autoUpdateEnabled) {
            lifecycleScope.launch {
                try {
                    CoreScope.scope.mdmUpdateManager.checkForUpdate(this@MainActivity)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to check for update")
                }
            }
        }
    }

    private fun checkExternalStoragePermission(): Boolean {
        // On R and newer it returns true without a check. Below R the result is the
        // WRITE_EXTERNAL_STORAGE grant.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            true
        } else {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun handleIntent(intent: Intent) {
        // An answer-call intent cancels the call in the view model before its URL, if any, is
        // handled.
        if (MainActivityIntent.fromIntent(intent) is MainActivityIntent.AnswerCall) {
            viewModel.cancelCall()
        }
        val uri = extractDeepLinkUri(intent) ?: return
        // Links whose host UriCheckService marks as an app drive host open in an external browser
        // and never reach the WebView.
        if (UriCheckService.isAppDriveHost(uri.host)) {
            openInBrowser(uri)
            return
        }
        // Other links are converted to a talk deep link, and the view model decides whether and
        // how to open them.
        viewModel.tryOpenUrlInWebView(talkDeepLinkParser.createTalkDeepLink(uri))
    }

    private fun extractDeepLinkUri(intent: Intent): Uri? {
        // Maps the intent to a URI. OpenUrl carries its own URI. AnswerCall gives its URL
        // normalized and validated, or null when blank. RejectCall gives null. Any other intent is
        // passed to ExternalUriParser.extractUri.
        return when (val mainIntent = MainActivityIntent.fromIntent(intent)) {
            is MainActivityIntent.OpenUrl -> mainIntent.uri
            is MainActivityIntent.AnswerCall -> mainIntent.url.takeIf(String::isNotBlank)?.let { url ->
                url.toUri().let(ExternalUriParser::normalizeAndValidateUri)
            }
            is MainActivityIntent.RejectCall -> null

            else -> ExternalUriParser.extractUri(intent)
        }
    }

    private fun handleE2ELaunchArgsIfNeeded() {
        // Only E2E release and debug builds read test launch arguments.
        if (!AppEnvironment.isE2ERelease && !AppEnvironment.isDebug) {
            return
        }

        // Conference arguments take precedence: they open the conference screen and end the
        // method, so messenger session arguments are then ignored.
        E2ELaunchArgsParser.parse(intent)?.let { payload ->
            val reactNativeIntent = ReactNativeIntent.OpenConference(payload)
                .toIntent(this)
            startActivity(reactNativeIntent)
            return
        }

        E2ELaunchArgsParser.parseMessengerSession(intent)?.let { args ->
            val scope = CoreScope.scope
            // Writes the space URL and session credentials to preferences before opening the
            // messenger, so the messenger starts with them already in place.
            scope.talkPreferences.defaultAppUrl = args.spaceUrl
            scope.userPreferences.userKey = args.userKey
            scope.userPreferences.sessionToken = args.sessionToken
            viewModel.onOpenNativeMessenger(args.spaceUrl)
        }
    }

    private fun tryHandleIntentUrl(url: String) {
        // Unparsable intent URLs end in parseIntentUrl, which already shows the not-found
        // snackbar.
        val parsedIntent = parseIntentUrl(url) ?: return
        launchIntentOrFallback(parsedIntent)
    }

    private fun parseIntentUrl(url: String): Intent? {
        return try {
            // Parses the intent: scheme, then adds BROWSABLE and clears the component on both the
            // intent and its selector. Only activities that accept browsable intents can match,
            // and an explicit component in the URL is ignored.
            Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector?.apply {
                    addCategory(Intent.CATEGORY_BROWSABLE)
                    component = null
                }
            }
        } catch (e: URISyntaxException) {
            Timber.e(e, "Failed to parse intent URL")
            showIntentNotFoundMessage()
            null
        }
    }

    private fun launchIntentOrFallback(intent: Intent) {
        try {
            startActivity(intent)
        } catch (_: ActivityNotFoundException) {
            // When nothing can handle the intent, the fallback opens the store page for the
            // intent's package if it names one, and otherwise shows a snackbar.
            handleActivityNotFound(intent)
        }
    }

    private fun handleActivityNotFound(intent: Intent) {
        val packageName = intent.`package`
        if (!packageName.isNullOrEmpty()) {
            openStore(packageName)
        } else {
            showIntentNotFoundMessage()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent, such as the E2E argument parsing, see the newest
        // intent.
        setIntent(intent)
        handleIntent(intent)
        // Logs the title extra at debug level; a missing extra logs null.
        Timber.d(intent.extras?.getString("title"))
    }

    private fun onBroadcastEvent(event: ReactNativeBroadcastEvent) {
        // Maps each subscribed broadcast to a view model call. HangUp is not among the registered
        // types and is ignored if it arrives.
        when (event) {
            is ReactNativeBroadcastEvent.OpenUrlInWebView -> {
                viewModel.tryOpenUrlInWebView(
                    talkDeepLinkParser.createTalkDeepLink(event.uri)
                )
            }
            ReactNativeBroadcastEvent.ConferenceStarted -> {
                viewModel.onReactNativeAction(ReactNativeAction.StartConference)
            }
            is ReactNativeBroadcastEvent.ConferenceStopped -> {
                viewModel.onReactNativeAction(ReactNativeAction.StopConference)
            }
            is ReactNativeBroadcastEvent.PictureInPictureEnabled -> {
                viewModel.onReactNativeAction(ReactNativeAction.PictureInPictureEnabled)
            }
            is ReactNativeBroadcastEvent.PictureInPictureDisabled -> {
                viewModel.onReactNativeAction(ReactNativeAction.PictureInPictureDisabled)
            }
            is ReactNativeBroadcastEvent.HangUp -> Unit
        }
    }

    /**
     * Starting and stopping are delegated entirely to the monitor.
     */
    private fun setAppStateMonitorEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            appStateMonitor.start()
        } else {
            appStateMonitor.stop()
        }
    }

    /**
     * Enabling starts the monitor and installs its callbacks. Disabling stops both the monitor and
     * any running recovery.
     */
    private fun setDeviceMonitoringEnabled(isEnabled: Boolean) {
        setAppStateMonitorEnabled(isEnabled)

        if (isEnabled) {
            setupConnectionRecoveryCallbacks()
        } else {
            kioskRecoveryManager.stopRecovery()
        }
    }

    private fun handleGadgetModeChanged(isGadgetModeEnabled: Boolean) {
        // Entering gadget mode first dismisses a pending MDM update dialog, then enables
        // monitoring. Leaving it only disables monitoring.
        if (isGadgetModeEnabled) {
            CoreScope.scope.mdmUpdateManager.dismissUpdateDialog()
        }

        setDeviceMonitoringEnabled(isGadgetModeEnabled)
    }

    private fun handleKioskModeChanged(isKioskModeEnabled: Boolean) {
        setDeviceMonitoringEnabled(isKioskModeEnabled)
    }

    private fun resumeKioskMonitorIfNeeded() {
        // Installs the callbacks before starting the monitor, so an event raised at start already
        // has a handler.
        if (WebViewScope.scope.kioskModeResolver.isActive()) {
            setupConnectionRecoveryCallbacks()
            appStateMonitor.start()
        }
    }

    /**
     * Tracks each main-frame load. SSL errors reported during a load are collected by
     * SslErrorTracker and may block the page when it finishes. Errors show the error layout
     * through handleError. A retry sets isWaitingForSuccessfulLoad, so the next clean finish hides
     * the error layout again.
     */
    inner class WebViewClient : android.webkit.WebViewClient() {

        /**
         * Set only by the retry button and cleared once a successful finish hides the error
         * layout, or by the next error.
         */
        private var isWaitingForSuccessfulLoad = false
        private val sslErrorTracker = SslErrorTracker()
        /**
         * Keys of the form primaryError:host already logged. LinkedHashSet.add returns false for
         * duplicates, so each pair is logged once per client, while blocking still happens every
         * time.
         */
        private val reportedSslErrors = LinkedHashSet<String>()

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Resets the tracker so SSL errors from a previous page do not affect this one.
            sslErrorTracker.onPageStarted()
        }

        override fun onPageFinished(webView: WebView?, url: String?) {
            super.onPageFinished(webView, url)
            // The splash icon hides on any finish, blocked pages included.
            binding.splashIcon.visibility = View.GONE

            // A blocking error from the tracker turns the finished page into the error layout and
            // leaves isWebViewPageLoaded false.
            val blockedError = url?.let(sslErrorTracker::onPageFinished)
            if (blockedError != null) {
                blockPage(blockedError)
                return
            }

            isWebViewPageLoaded = true

            // Comparing with == true also covers a null value. After a successful retry the error
            // layout hides, and the method returns without changing WebView visibility.
            if (isWaitingForSuccessfulLoad && viewModel.isErrorLayoutVisible.value == true) {
                viewModel.hideErrorLayout()
                isWaitingForSuccessfulLoad = false
                return
            }
            binding.webView.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
            // A null description becomes an empty string, so the cleartext test and the log line
            // always have text.
            val description = error.description?.toString().orEmpty()
            val isCleartextNotPermitted = description.contains(ERROR_CLEARTEXT_NOT_PERMITTED)
            val diagnostics = "WebView onReceivedError: code=${error.errorCode} description=$description isMainFrame=${request.isForMainFrame} url=${request.url}"
            // Cleartext blocks are logged at error level with the host for the main frame and at
            // warning level for subresources. Other subresource errors are not logged at all.
            if (isCleartextNotPermitted && request.isForMainFrame) {
                Timber.e("WebView cleartext main frame blocked: host=%s url=%s", request.url.host, request.url)
            } else if (isCleartextNotPermitted) {
                Timber.w(diagnostics)
            } else if (request.isForMainFrame) {
                Timber.w(diagnostics)
            }
            if (request.isForMainFrame) {
                // Only main-frame failures show the error screen. A null retryUrl makes the retry
                // button reload the current page.
                handleError("${error.errorCode} ${error.description}", retryUrl = null)
            }
        }

        override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest, errorResponse: WebResourceResponse) {
            super.onReceivedHttpError(view, request, errorResponse)
            // Subresource HTTP errors are ignored. A main-frame 503 with reason phrase Service
            // Unavailable shows that code and phrase as the error text.
            if (request.isForMainFrame) {
                Timber.w("WebView onReceivedHttpError: status=${errorResponse.statusCode} ${errorResponse.reasonPhrase} url=${request.url}")
                handleError("${errorResponse.statusCode} ${errorResponse.reasonPhrase}", retryUrl = null)
            }
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?,
        ) {
            when {
                // Debug builds proceed past every SSL error.
                AppEnvironment.isDebug -> handler?.proceed()
                else -> {
                    // The page URL is read before super, which cancels the load by default. The
                    // tracker then gets the error URL, its primary error and that page URL, and
                    // may return a blocking error at once.
                    val requestUrl = view?.url
                    super.onReceivedSslError(view, handler, error)
                    error?.let { sslError ->
                        Timber.w("onReceivedSslError: primaryError=${sslError.primaryError} url=${sslError.url}")
                        sslErrorTracker.onReceivedSslError(sslError.url, sslError.primaryError, requestUrl)?.let(::blockPage)
                    }
                }
            }
        }
        override fun onReceivedHttpAuthRequest(
            view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?
        ) {
            // Shows the login form and binds the submit button to this handler. A later auth
            // request rebinds the button, so only the newest handler receives the credentials.
            viewModel.showLoginLayout()

            binding.btnAuthorise.setOnClickListener {
                viewModel.hideLoginLayout()
                handler?.proceed(
                    binding.etEmail.text?.toString(),
                    binding.etPassword.text?.toString()
                )
            }

            binding.authChangeSpaceButton.setOnClickListener {
                viewModel.onChangeSpaceClicked()
            }
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?, request: WebResourceRequest?
        ): Boolean {
            // A request without a URL is left to the default handling.
            val url = request?.url?.toString() ?: return super.shouldOverrideUrlLoading(view, request)

            return when {
                url.startsWith("mailto:") -> {
                    try {
                        val mailIntent = Intent(Intent.ACTION_VIEW, url.toUri())
                        startActivity(mailIntent)
                    } catch (_: ActivityNotFoundException) {
                        showIntentNotFoundMessage()
                    }
                    true
                }

                url.startsWith("blob:") -> {
                    super.shouldOverrideUrlLoading(view, request)
                }
                
                url.startsWith("intent://") -> {
                    tryHandleIntentUrl(url)
                    true
                }

                // Redirects are never rewritten, so an upgraded URL that redirects back is not
                // upgraded again.
                request.isRedirect -> super.shouldOverrideUrlLoading(view, request)

                else -> {
                    val targetUrl = url.upgradeToTls()
                    // Unchanged URLs load normally; changed ones are loaded explicitly, which
                    // starts a new navigation.
                    if (targetUrl == url) {
                        super.shouldOverrideUrlLoading(view, request)
                    } else {
                        view?.loadUrl(targetUrl)
                        true
                    }
                }
            }
        }

        /**
         * WebView calls this off the UI thread. Subresources always pass through. For a main frame
         * the network simulator may return a substitute response, and null lets the real request
         * proceed.
         */
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest,
        ): WebResourceResponse? {
            if (!request.isForMainFrame) {
                return super.shouldInterceptRequest(view, request)
            }

            return networkSimulator.interceptMainFrame()
                ?: super.shouldInterceptRequest(view, request)
        }

        /**
         * Clears both load flags, shows the error text and layout, and binds the retry and
         * change-space buttons. Retry sets the waiting flag before loading, so onPageFinished can
         * hide the error layout. It loads retryUrl when one is given and otherwise reloads, then
         * notifies kiosk recovery of the manual retry.
         */
        private fun handleError(
            errorText: String, retryUrl: String? = null,
        ) {
            isWebViewPageLoaded = false
            isWaitingForSuccessfulLoad = false

            binding.loadingErrorReason.text = errorText
            viewModel.showErrorLayout()

            binding.retryButton.setOnClickListener {
                isWaitingForSuccessfulLoad = true
                if (retryUrl != null) {
                    binding.webView.loadUrl(retryUrl)
                } else {
                    binding.webView.reload()
                }
                kioskRecoveryManager.triggerManualRetry()
            }

            binding.changeSpaceButton.setOnClickListener {
                viewModel.onChangeSpaceClicked()
            }
        }

        private fun blockPage(error: BlockingSslError) {
            // Only the first block for a given primary error and host is logged. Uri.parse does
            // not validate, so a malformed URL yields a null host, which still forms a key.
            if (reportedSslErrors.add(error.primaryError.toString() + ":" + Uri.parse(error.url).host)) {
                Timber.e("WebView SSL error blocked page: primaryError=${error.primaryError} url=${error.url}")
            }
            // The user sees the SSL error description, and retry loads the URL the tracker chose.
            handleError(getSslErrorDescription(error.primaryError), retryUrl = error.retryUrl)
        }
    }

    /**
     * Starts a system download for a file the page offers, after checking device support and
     * storage permission. A blob URL is requested by its scheme-specific part, so blob:X becomes a
     * request for X.
     */
    inner class DownloadListener : android.webkit.DownloadListener {

        override fun onDownloadStart(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long
        ) {
            // Devices whose vendor module disallows downloads get a toast and nothing else.
            if (!CoreScope.scope.vendorModule.isFileDownloadSupported) {
                Toast.makeText(this@MainActivity, R.string.download_not_supported_on_device, Toast.LENGTH_SHORT).show()
                return
            }

            val isWritePermissionGranted = checkExternalStoragePermission()
            if (isWritePermissionGranted) {
                // A null or unsupported URL makes DownloadManager.Request throw. The failure is
                // logged and the download is dropped.
                val request = try {
                    val uri = Uri.parse(url)
                    if (uri.scheme == URI_SCHEME_BLOB) {
                        DownloadManager.Request(Uri.parse(uri.schemeSpecificPart))
                    } else {
                        DownloadManager.Request(uri)
                    }
                } catch (e: NullPointerException) {
                    Timber.e(e, "download request is not created")
                    return
                } catch (e: IllegalArgumentException) {
                    Timber.e(e, "download request is not created")
                    return
                }

                // Cookies and the user agent of the original URL are forwarded, so the system
                // downloader presents the same session as the page.
                val cookie = CookieManager.getInstance().getCookie(url)

                val guessedFileName = URLUtil.guessFileName(
                    url,
                    contentDisposition,
                    mimeType
                )
                // The guessed name is passed through getFileNameTakeIntoLimit before use as both
                // title and file name.
                val fileName = guessedFileName.getFileNameTakeIntoLimit()

                request.apply {
                    setMimeType(mimeType)
                    addRequestHeader("cookie", cookie)
                    addRequestHeader("User-Agent", userAgent)
                    setDescription(getString(R.string.download_progress_description))
                    setTitle(fileName)
                    // The system notification stays visible while downloading and after
                    // completion.
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS, fileName
                    )
                }

                // The started message is read before the enqueue attempt and shown in finally, so
                // it appears after every attempt, including the logged failures.
                val downloadStartedMessage = getString(R.string.download_started_message)
                try {
                    (getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
                } catch (e: IllegalArgumentException) {
                    Timber.e(
                        e,
                        "download from %s is not enqueued",
                        Uri.parse(url).host
                    )
                } catch (e: SecurityException) {
                    Timber.e(
                        e,
                        "download from %s is not enqueued",
                        Uri.parse(url).host
                    )
                } finally {
                    Toast.makeText(
                        this@MainActivity, downloadStartedMessage, Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                // Without permission, the storage permissions are requested and this download is
                // dropped. The user must start it again after granting them.
                multiplePermissionsRequest.launch(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    )
                )
            }
        }

        /**
         * Compared against Uri.scheme, which carries no colon.
         */
        private val URI_SCHEME_BLOB = "blob"
    }

    /**
     * Handles fullscreen custom views, web media permission requests, file choosers and new
     * windows opened by the page.
     */
    inner class WebChromeClient : android.webkit.WebChromeClient() {

        /**
         * Non-null while a fullscreen view is attached to the decor view.
         */
        private var customView: View? = null
        private var customViewCallback: android.webkit.WebChromeClient.CustomViewCallback? = null
        /**
         * Matches a path of /recordings or /content/artifacts, optionally followed by further
         * segments, in any letter case.
         */
        private val externalPathRegex = Regex(
            pattern = "^/(recordings|content/artifacts)(/.*)?$",
            option = RegexOption.IGNORE_CASE
        )
        /**
         * Matches a single path segment of 12 to 32 letters, digits, underscores or hyphens.
         */
        private val conferenceRegex = Regex("^/[A-Za-z0-9_-]{12,32}$")

        override fun onShowCustomView(
            paramView: View?,
            paramCustomViewCallback: android.webkit.WebChromeClient.CustomViewCallback?
        ) {
            // A second show request while a view is attached hides the current one instead of
            // showing the new one.
            if (customView != null) {
                onHideCustomView()
                return
            }

            customView = paramView
            hideSystemUI()
            // The callback is kept so onHideCustomView can tell WebView the view is gone. The view
            // is added to the decor FrameLayout at match-parent size (-1 by -1).
            customViewCallback = paramCustomViewCallback
            (window.decorView as FrameLayout).addView(
                customView, FrameLayout.LayoutParams(-1, -1)
            )
        }

        override fun onHideCustomView() {
            (window.decorView as FrameLayout).removeView(customView)
            customView = null
            showSystemUI()
            customViewCallback?.onCustomViewHidden()
            customViewCallback = null
        }

        override fun onPermissionRequest(request: PermissionRequest) {
            // Stored for onMultiplePermissionsResult, which grants or denies it later.
            permissionRequest = request

            val permissionsToRequest = mutableListOf<String>()

            // Audio capture maps to RECORD_AUDIO and video capture to CAMERA. Any other resource
            // has no matching permission and is always left out of the grant.
            if (request.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                permissionsToRequest.add(Manifest.permission.RECORD_AUDIO)
            }

            if (request.resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
                permissionsToRequest.add(Manifest.permission.CAMERA)
            }

            multiplePermissionsRequest.launch(permissionsToRequest.toTypedArray())
        }

        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: android.webkit.WebChromeClient.FileChooserParams?,
        ): Boolean {
            // Without parameters the chooser is cancelled at once, and false tells WebView no
            // chooser was shown.
            if (fileChooserParams == null) {
                filePathCallback?.onReceiveValue(null)
                return false
            }
            val isMultiple =
                fileChooserParams.mode == android.webkit.WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE
            val accept = fileChooserParams.acceptTypes
                .takeIf { it.any { type -> type.isNotBlank() } }
                ?: arrayOf("*/*")

            // Stored before launching, because the picker result arrives later in
            // onSingleFileResult or onMultipleFilesResult.
            filePickerCallback = filePathCallback

            return try {
                if (isMultiple) {
                    multipleFileUploadRequest.launch(accept)
                } else {
                    singleFileUploadRequest.launch(accept)
                }
                true
            } catch (_: ActivityNotFoundException) {
                filePickerCallback?.onReceiveValue(null)
                filePickerCallback = null
                Snackbar.make(binding.root, R.string.app_intent_not_found, Snackbar.LENGTH_SHORT).show()
                true
            }
        }

        /**
         * Creates a child WebView for a window the page opens, adds it inside the current WebView
         * and hands it to WebView through the transport message. Without a view or message the
         * child is not attached, and true is still returned.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {
            val webView = WebView(this@MainActivity)

            if (view != null && resultMsg != null) {
                view.addView(webView)
                (resultMsg.obj as WebView.WebViewTransport).webView = webView
                resultMsg.sendToTarget()
            }
            // The override only delegates to the default, which returns false, so the child window
            // loads every URL itself with none of the main client's rules.
            webView.webViewClient = object : android.webkit.WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?, request: WebResourceRequest?
                ): Boolean {
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }
            return true
        }

        /**
         * Hides the system bars while a custom view is shown in full screen.
         */
        private fun hideSystemUI() {
            // Hides both system bars. A swipe shows them only temporarily.
            WindowInsetsControllerCompat(window, window.decorView).let {
                it.hide(WindowInsetsCompat.Type.systemBars())
                it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
            // On VANILLA_ICE_CREAM and older the content is also drawn behind the bars; newer
            // releases are already edge to edge from onCreate.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }
        }

        /**
         * Shows the system bars again after the full screen custom view is gone.
         */
        private fun showSystemUI() {
            // showSystemUI restores decor fitting only where hideSystemUI turned it off.
            WindowInsetsControllerCompat(window, window.decorView).let {
                it.show(WindowInsetsCompat.Type.systemBars())
            }
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowCompat.setDecorFitsSystemWindows(window, true)
            }
        }
    }

    companion object {

        /**
         * Pads the view by the system bar insets, not the IME inset. It returns the insets
         * unconsumed, so child views still receive them.
         */
        private fun applyImeInsetPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom)
            return insets
        }

        private fun createViewModelFactory(
            activity: MainActivity,
        ): ViewModelProvider.Factory {
            // Reads binding, so the factory is valid only after onCreate has inflated the layout
            // and initWebView has set the agent.
            val userAgent = activity.binding.webView.settings.userAgentString
            return MainViewModel.Factory(userAgent)
        }
    }
}

/**
 * Substring looked for in WebView error descriptions to recognise loads blocked because they were
 * not over TLS.
 */
private const val ERROR_CLEARTEXT_NOT_PERMITTED = "ERR_CLEARTEXT_NOT_PERMITTED"
