package unnamed

import android.app.Application
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage

/**
 * The React packages that React Native's autolinking lists for the app: React Native's own main
 * package. MainApp adds TalkReactPackage.
 */
class PackageList(@Suppress("UNUSED_PARAMETER") application: Application) {
    val packages: ArrayList<ReactPackage>
        get() = arrayListOf(MainReactPackage())
}
