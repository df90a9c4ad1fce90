/*
 * Hands React Native the app's native modules. createNativeModules builds one new instance of each
 * of eight modules, all bound to the ReactApplicationContext it receives, and createViewManagers
 * supplies none. The package therefore adds functions that JavaScript can call but no native UI
 * components.
 */
package ru.brirolor.talk.reactnative

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import ru.brirolor.talk.reactnative.modules.brightnessInfo.BrightnessInfoModule
import ru.brirolor.talk.reactnative.modules.externalintent.ExternalIntentModule
import ru.brirolor.talk.reactnative.modules.linking.TalkLinkingModule
import ru.brirolor.talk.reactnative.modules.navigationbar.NavigationBarModule
import ru.brirolor.talk.reactnative.modules.noisesuppression.NoiseSuppressionModule
import ru.brirolor.talk.reactnative.modules.proximity.ProximityModule
import ru.brirolor.talk.reactnative.modules.screenState.ScreenStateModule
import ru.brirolor.talk.reactnative.modules.thermalState.ThermalStateModule

/**
 * The app's own native modules for the conference screen's JavaScript; MainApp adds this package
 * to its React host.
 */
class TalkReactPackage : ReactPackage {
    /**
     * Each call creates fresh module objects rather than reusing earlier ones. A module left out
     * of this list cannot be reached from JavaScript, so adding a module means adding it here.
     */
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
        BrightnessInfoModule(reactContext),
        ExternalIntentModule(reactContext),
        NavigationBarModule(reactContext),
        NoiseSuppressionModule(reactContext),
        ProximityModule(reactContext),
        ScreenStateModule(reactContext),
        TalkLinkingModule(reactContext),
        ThermalStateModule(reactContext),
    )

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
