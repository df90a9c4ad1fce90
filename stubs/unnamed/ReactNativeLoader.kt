// Stand-in for React Native's native start (SoLoader.init with the merged .so mapping and the
// new-architecture entry point): the .so files that it loads do not load on the JVM. What the entry
// point sets that the JVM side reads is set here: the feature flags take the new-architecture values,
// on react-android's JVM accessor (the native accessor needs libreact_featureflagsjni.so).
package unnamed

import android.content.Context
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlags
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsForTests
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsOverrides_RNOSS_Stable_Android
import ru.brirolor.talk.BuildConfig

object ReactNativeLoader {
    fun load(context: Context) {
        // Installs a fresh JVM accessor (ReactNativeFeatureFlagsLocalAccessor) each start: an accessor
        // takes overrides only before its flags are read.
        ReactNativeFeatureFlagsForTests.setUp()
        if (BuildConfig.IS_NEW_ARCHITECTURE_ENABLED) {
            ReactNativeFeatureFlags.override(
                ReactNativeFeatureFlagsOverrides_RNOSS_Stable_Android(
                    fabricEnabled = true,
                    bridgelessEnabled = true,
                    turboModulesEnabled = true,
                ),
            )
        }
    }
}
