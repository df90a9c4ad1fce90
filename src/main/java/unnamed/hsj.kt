package unnamed

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

// AndroidX SplashScreen's companion under the names MainActivity calls it by.
object hsj {
    object b {
        fun a(activity: Activity): SplashScreen = activity.installSplashScreen()
    }
}
