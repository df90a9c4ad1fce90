/*
 * Exercises the React Native bridge modules under Robolectric. Each test sets system state through
 * Robolectric shadows (settings, power manager, package manager), calls a module method, and reads
 * the answer from a TestPromise or from the shadowed system. Modules that post work to the main
 * thread need the main looper idled before their effect can be checked. All modules share one
 * BridgeReactContext built on the Robolectric application, so state set in one step stays visible
 * to later steps of the same test.
 */
package ru.brirolor.talk.reactnative.modules

import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Looper
import android.os.PowerManager
import android.provider.Settings
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager
import ru.brirolor.talk.reactnative.TestPromise
import ru.brirolor.talk.reactnative.modules.brightnessInfo.BrightnessInfoModule
import ru.brirolor.talk.reactnative.modules.externalintent.ExternalIntentModule
import ru.brirolor.talk.reactnative.modules.navigationbar.NavigationBarModule
import ru.brirolor.talk.reactnative.modules.noisesuppression.NoiseSuppressionModule
import ru.brirolor.talk.reactnative.modules.noisesuppression.NoiseSuppressionStrategy
import ru.brirolor.talk.reactnative.modules.proximity.ProximityModule
import ru.brirolor.talk.reactnative.modules.screenState.ScreenStateModule
import ru.brirolor.talk.reactnative.modules.thermalState.ThermalStateModule

@RunWith(RobolectricTestRunner::class)
class NativeModulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * One bridge context wraps the Robolectric application and is handed to every module; the
     * navigation bar test attaches an activity to it through onHostResume.
     */
    private val reactContext = BridgeReactContext(app)
    private val powerManager = app.getSystemService(PowerManager::class.java)

    /**
     * Creates a fresh promise, lets the module method complete it, and returns it so the test can
     * read resolved or rejectCode in one expression. The promise is read as soon as the call
     * returns, so this only suits methods that settle the promise before returning.
     */
    private fun answer(call: (TestPromise) -> Unit) = TestPromise().also(call)

    @Test
    fun deviceModulesAnswerFromTheSystemState() {
        // Automatic mode with an adjustment of 0.5 must come back from getBrightness as 0.75.
        Settings.System.putInt(app.contentResolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC)
        Settings.System.putFloat(app.contentResolver, "screen_auto_brightness_adj", 0.5f)
        val brightness = BrightnessInfoModule(reactContext)
        assertEquals(0.75, answer(brightness::getBrightness).resolved as Double, 1e-6)
        // 1 is the value of SCREEN_BRIGHTNESS_MODE_AUTOMATIC, set in the first line of this test.
        assertEquals(1, answer(brightness::getSystemBrightnessMode).resolved)

        // The thermal module is expected to pass the PowerManager status constant through
        // unchanged.
        shadowOf(powerManager).setCurrentThermalStatus(PowerManager.THERMAL_STATUS_SEVERE)
        assertEquals(PowerManager.THERMAL_STATUS_SEVERE, answer(ThermalStateModule(reactContext)::getThermalState).resolved)

        shadowOf(powerManager).setIsInteractive(false)
        assertEquals(false, answer(ScreenStateModule(reactContext)::getIsInteractive).resolved)

        val proximity = ProximityModule(reactContext)
        // The wake lock is fetched before setEnabled, so the module must already have created it
        // in its constructor; ShadowPowerManager returns the most recently created lock.
        val lock = ShadowPowerManager.getLatestWakeLock()
        proximity.setEnabled(true)
        // Idling runs anything setEnabled posted to the main thread before isHeld is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(lock.isHeld)
        proximity.setEnabled(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(lock.isHeld)
    }

    @Test
    fun navigationBarTakesTheColorOnTheCurrentActivity() {
        // setup() drives the activity through create, start and resume so it has a window;
        // onHostResume makes it the context's current activity, which is the window the module is
        // expected to change.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        reactContext.onHostResume(activity)
        val module = NavigationBarModule(reactContext)

        // The color is applied on the main thread, hence the idle before reading
        // navigationBarColor.
        module.setColor("#112233", lightIcons = true)
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        assertEquals(Color.parseColor("#112233"), activity.window.navigationBarColor)

        // An unparsable color leaves the bar as it was.
        module.setColor("not a color", lightIcons = false)
        shadowOf(Looper.getMainLooper()).idle()
        @Suppress("DEPRECATION")
        assertEquals(Color.parseColor("#112233"), activity.window.navigationBarColor)
    }

    @Test
    fun externalIntentOpensTheFirstBrowserAndAnswersFalseWithoutOne() {
        val module = ExternalIntentModule(reactContext)
        assertEquals(true, answer { module.openInBrowser("https://talk.example.test/room", it) }.resolved)
        val started = shadowOf(app).nextStartedActivity
        // The module is expected to aim the view intent at this package and to carry the link as
        // the intent data.
        assertEquals("com.android.chrome", started.`package`)
        assertEquals("https://talk.example.test/room", started.dataString)

        // With checkActivities(true) Robolectric throws ActivityNotFoundException for intents no
        // installed activity resolves, so the module must answer false in that case rather than
        // fail.
        shadowOf(app).checkActivities(true)
        assertEquals(false, answer { module.openInBrowser("https://talk.example.test/room", it) }.resolved)
    }

    @Test
    fun noiseSuppressionModuleRejectsAnUnknownEngineAndSwitchesOff() {
        val module = NoiseSuppressionModule(reactContext)
        // Engine codes arrive from JS as doubles; 3 is not a known engine and is rejected, while 0
        // switches suppression off.
        assertEquals("invalid_engine", answer { module.setNoiseSuppressionEngine(3.0, it) }.rejectCode)
        val off = answer { module.setNoiseSuppressionEngine(0.0, it) }
        // NoiseSuppressionStrategy is accessed statically, so the off state it records here
        // outlives the module and carries into later steps.
        assertTrue(off.isResolved)
        assertFalse(NoiseSuppressionStrategy.isEnabled)
        // Kontur's model is not in the assets: the engine fails to start, and the module reports it.
        assertEquals("init_error", answer { module.setNoiseSuppressionEngine(2.0, it) }.rejectCode)
        // With no engine running every counter reads zero, sent to JS as whole numbers.
        val stats = answer(module::getPerformanceStatistics).resolved as ReadableMap
        // toHashMap must hold exactly these seven keys; an extra or missing key fails the
        // equality.
        assertEquals(
            listOf(
                "processedBufferCount", "averageInferenceTimeMs", "maximumInferenceTimeMs", "loadingTimeMs", "resetCount",
                "engineFrameSize", "sampleRate",
            ).associateWith { 0 },
            stats.toHashMap(),
        )
        // invalidate is the bridge's teardown hook, called here as the bridge would at the end of
        // the module's life.
        module.invalidate()
    }
}
