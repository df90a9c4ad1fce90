/*
 * Checks two things about MainApp when it is built the way Android builds the manifest's
 * application. The private helper creates the app and attaches the test application's base context
 * before any test touches it. The first test runs onCreate and checks the global state it leaves
 * behind: the Timber tree, the messenger scope and the shared WebRTCModuleOptions codec settings.
 * The second test reads the React host's delegate through reflection and checks the order of the
 * React packages and the native modules of the last one.
 */
package ru.brirolor.talk

import android.content.Context
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.common.annotations.UnstableReactNativeAPI
import com.facebook.react.runtime.ReactHostDelegate
import com.facebook.react.shell.MainReactPackage
import com.microsoft.codepush.react.CodePush
import com.oney.WebRTCModule.WebRTCModuleOptions
import com.oney.WebRTCModule.webrtcutils.H264AndSoftwareVideoDecoderFactory
import com.oney.WebRTCModule.webrtcutils.H264AndSoftwareVideoEncoderFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.brirolor.talk.reactnative.TalkReactPackage
import timber.log.Timber

/**
 * MainApp built as Android builds the manifest's application (attached to the app's context); the
 * other tests run under a plain Application (robolectric.properties).
 */
@RunWith(RobolectricTestRunner::class)
class MainAppTest {
    /**
     * The app is attached to a context before onCreate, as the platform does. The hidden
     * Application "attach" method has to be called by reflection because it is not public API.
     */
    private fun mainApp() = MainApp().also {
        ReflectionHelpers.callInstanceMethod<Any>(
            it, "attach", ClassParameter.from(Context::class.java, RuntimeEnvironment.getApplication().baseContext),
        )
    }

    @Test
    fun onCreateInTheMainProcessSetsUpLoggingTheMessengerScopeAndWebRtcsCodecs() {
        val app = mainApp()
        app.onCreate()
        // Exactly one tree is expected, so planting a second tree or none fails the test.
        assertEquals(1, Timber.treeCount)
        assertNotNull(app.messengerScope)
        // WebRTCModuleOptions is a process-wide singleton, so these checks see whatever onCreate
        // stored in it.
        val webRtcOptions = WebRTCModuleOptions.getInstance()
        assertTrue(webRtcOptions.videoDecoderFactory is H264AndSoftwareVideoDecoderFactory)
        assertTrue(webRtcOptions.videoEncoderFactory is H264AndSoftwareVideoEncoderFactory)
        assertTrue(webRtcOptions.enableMediaProjectionService)
    }

    @OptIn(UnstableReactNativeAPI::class)
    @Test
    fun reactHostHoldsTheAppsReactPackageAfterReactNativesOwn() {
        val app = mainApp()
        // The host exposes no getter for its delegate, so the private "mReactHostDelegate" field
        // is read by reflection and breaks if that field is renamed.
        val delegate = ReflectionHelpers.getField<ReactHostDelegate>(app.reactHost, "mReactHostDelegate")
        val packages = delegate.reactPackages
        // The comparison covers the whole list, so both the order and the count matter: React
        // Native's own package first, then CodePush, then the app's package.
        assertEquals(
            listOf(MainReactPackage::class.java, CodePush::class.java, TalkReactPackage::class.java),
            packages.map { it.javaClass },
        )
        // Module names are compared as an ordered list, so adding, removing or reordering a module
        // in TalkReactPackage fails here. BridgeReactContext wraps the app only so that the
        // modules can be constructed.
        assertEquals(
            listOf(
                "BrightnessInfo", "ExternalIntentModule", "TalkNavigationBar", "NoiseSuppressionNativeModule",
                "Proximity", "ScreenState", "TalkLinkingModule", "ThermalState",
            ),
            packages.last().createNativeModules(BridgeReactContext(app)).map { it.name },
        )
    }
}
