// Stands in for androidx.core:core-splashscreen, which Maven Central does not serve: the splash
// screen before the first frame. On this host there is no system splash window, so installing
// it only hands back the handle; the activity keeps the theme it was started with.
package androidx.core.splashscreen

import android.app.Activity

class SplashScreen private constructor(private val activity: Activity) {
    companion object {
        fun Activity.installSplashScreen(): SplashScreen = SplashScreen(this)
    }
}
