package unnamed

// Part 2: conference (React Native screen, native modules, audio)
typealias BroadcastManager = androidx.localbroadcastmanager.content.LocalBroadcastManager
typealias Callback = () -> Any?
typealias FloatMath = androidx.core.math.MathUtils
typealias ReactApplication = com.facebook.react.ReactApplication
typealias ReactHost = com.facebook.react.ReactHost
typealias ReactNativeHost = com.facebook.react.ReactNativeHost
typealias SystemBarsAppearance = androidx.core.view.WindowInsetsControllerCompat
