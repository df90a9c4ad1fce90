/*
 * Application entry point: it starts React Native, analytics, logging and WebRTC options in every
 * process. Only in the main process (or when that can't be determined) does it build MainScope and
 * MessengerScope, then tag and configure Sentry. WorkManager reads its configuration from the
 * messenger scope, so it gets the custom worker factory only once onCreate has set messengerScope.
 */
package ru.brirolor.talk

import android.app.Application
import android.app.admin.DevicePolicyManager

import androidx.work.Configuration

import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultReactHost
import com.microsoft.codepush.react.CodePush
import com.oney.WebRTCModule.EglUtils
import com.oney.WebRTCModule.WebRTCModuleOptions
import com.oney.WebRTCModule.webrtcutils.H264AndSoftwareVideoDecoderFactory
import com.oney.WebRTCModule.webrtcutils.H264AndSoftwareVideoEncoderFactory

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import io.sentry.android.core.performance.AppStartMetrics

import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.talk.core.remoteconfig.KonturRemoteConfigFetcherProvider
import ru.brirolor.talk.core.utils.ReleaseTree
import ru.brirolor.talk.core.utils.isMainProcess
import ru.brirolor.talk.messenger.MessengerScope
import ru.brirolor.talk.reactnative.JitsiMeetUncaughtExceptionHandler
import ru.brirolor.talk.reactnative.TalkReactPackage
import ru.brirolor.talk.reactnative.modules.noisesuppression.NoiseSuppressionStrategy
import ru.brirolor.talk.webview.WebViewScope

import timber.log.Timber

import unnamed.ActivityLifecycleTracker
import unnamed.PackageList
import unnamed.ReactNativeLoader
import unnamed.RemoteConfig

class MainApp : Application(), ReactApplication, Configuration.Provider {
    /**
     * Null until onCreate runs in the main process, and stays null in other processes.
     */
    var messengerScope: MessengerScope? = null
        private set

    /**
     * Throws on every access; React Native must be reached through reactHost instead.
     */
    override val reactNativeHost: ReactNativeHost
        get() = error("ReactNativeHost is not used: the app runs React Native through reactHost")
    /**
     * Built on first access. The app's own TalkReactPackage is added to the generated package
     * list, and the JS bundle path comes from CodePush.
     */
    override val reactHost: ReactHost by lazy {
        DefaultReactHost.getDefaultReactHost(
            context = applicationContext,
            packageList = PackageList(this).packages.apply { add(TalkReactPackage()) },
            jsBundleFilePath = CodePush.getJSBundleFile(),
            isHermesEnabled = BuildConfig.IS_HERMES_ENABLED,
            useDevSupport = AppEnvironment.isDebug,
        )
    }

    override fun onCreate() {
        // Called before super.onCreate, and paired with onApplicationPostCreate at the end, so the
        // measured startup window covers all of onCreate.
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        ReactNativeLoader.load(this)
        initMetrica()
        initLogger()
        setupWebRTCOptions()
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker.get())

        JitsiMeetUncaughtExceptionHandler.register()

        // isMainProcess() may return null; null is treated like true, so setup still runs when the
        // process can't be identified.
        if (isMainProcess() != false) {
            // Must come before MessengerScope and the Sentry calls below, because those read
            // CoreScope.scope, which this call creates.
            MainScope.createScope(this)

            messengerScope = MessengerScope(
                application = this,
                installId = CoreScope.scope.sentryManager.getSentryUserId(),
                isDevToolingEnabled = AppEnvironment.isDebug || AppEnvironment.isStaging,
            )

            initPackages()

            val coreScope = CoreScope.scope
            coreScope.sentryManager.installCallSiteAppender()
            // The lambda asks whether kiosk mode is active each time the policy is consulted, not
            // once here.
            coreScope.sentryManager.installNetworkErrorPolicy { WebViewScope.scope.kioskModeResolver.isActive() }
            coreScope.sentryManager.initializeSentryUser()
            coreScope.sentryManager.initializeWebViewTags()
            coreScope.sentryManager.updateDomainTag(coreScope.talkPreferences.defaultAppUrl)
            coreScope.sentryManager.setIsReactNativeTag(false)
        }
        AppStartMetrics.onApplicationPostCreate(this)
    }

    override val workManagerConfiguration: Configuration
        get() {
            val configBuilder = Configuration.Builder()
            // Outside the main process, or before onCreate finishes, this logs a warning and
            // builds the default configuration without the messenger worker factory.
            if (messengerScope == null) {
                Timber.w("WorkManager configuration requested before messenger scope is created")
            }
            messengerScope?.launcher?.workerFactory()?.let(configBuilder::setWorkerFactory)
            return configBuilder.build()
        }

    private fun initLogger() {
        // Debug and E2E builds log to logcat through DebugTree, while staging and release use
        // ReleaseTree. If no flag is set, no tree is planted and Timber output is dropped.
        when {
            AppEnvironment.isDebug -> Timber.plant(Timber.DebugTree())
            AppEnvironment.isStaging -> Timber.plant(ReleaseTree())
            AppEnvironment.isRelease -> Timber.plant(ReleaseTree())
            AppEnvironment.isE2ERelease -> Timber.plant(Timber.DebugTree())
        }
    }

    private fun initMetrica() {
        // Analytics is activated only for staging and release, with the key taken from
        // BuildConfig.
        if (AppEnvironment.isDebug || AppEnvironment.isE2ERelease) return
        if (AppEnvironment.isStaging || AppEnvironment.isRelease) {
            val builder = AppMetricaConfig.newConfigBuilder(BuildConfig.YANDEX_METRICA_KEY)
            AppMetrica.activate(this, builder.build())
            AppMetrica.enableActivityAutoTracking(this)
        }
    }

    private fun initPackages() {
        // The update manager starts only when this app is not the device owner.
        if (!(getSystemService(DEVICE_POLICY_SERVICE) as DevicePolicyManager).isDeviceOwnerApp(packageName)) {
            CoreScope.scope.updateManager.init()
        }

        RemoteConfig.instance.setFetcher(KonturRemoteConfigFetcherProvider(this).get())
    }

    private fun setupWebRTCOptions() {
        // The H264 encoder and decoder factories share the root EGL context so that WebRTC video
        // frames stay on one GL context.
        val options = WebRTCModuleOptions.getInstance()
        val eglContext = EglUtils.getRootEglBaseContext()
        options.videoDecoderFactory = H264AndSoftwareVideoDecoderFactory(eglContext)
        options.videoEncoderFactory = H264AndSoftwareVideoEncoderFactory(eglContext)
        options.enableMediaProjectionService = true
        NoiseSuppressionStrategy.attachToAudioRecord()
    }
}
