package ru.brirolor.talk.reactnative

import com.facebook.react.bridge.BridgeReactContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TalkReactPackageTest {
    @Test
    fun packageRegistersTheAppsNativeModulesUnderTheirJavaScriptNames() {
        val context = BridgeReactContext(RuntimeEnvironment.getApplication())
        val names = TalkReactPackage().createNativeModules(context).map { it.name }
        assertEquals(
            listOf(
                "BrightnessInfo", "ExternalIntentModule", "TalkNavigationBar", "NoiseSuppressionNativeModule",
                "Proximity", "ScreenState", "TalkLinkingModule", "ThermalState",
            ),
            names,
        )
    }
}
