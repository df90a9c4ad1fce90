/*
 * Supplies the app's React Native packages. CodePush is built from the deployment key in string
 * resources, the application context, and the build's debug flag.
 */
package unnamed

import android.app.Application
import com.facebook.react.ReactPackage
import com.facebook.react.shell.MainReactPackage
import com.microsoft.codepush.react.CodePush
import ru.brirolor.talk.BuildConfig
import ru.brirolor.talk.R

/**
 * The React packages that React Native's autolinking lists for the app: React Native's own main
 * package and CodePush, which picks the JS bundle. MainApp adds TalkReactPackage.
 */
class PackageList(private val application: Application) {
    /**
     * A getter, not a stored list: each read builds new MainReactPackage and CodePush instances.
     */
    val packages: ArrayList<ReactPackage>
        get() = arrayListOf(
            MainReactPackage(),
            CodePush(
                application.resources.getString(R.string.CodePushDeploymentKey),
                application.applicationContext,
                BuildConfig.DEBUG,
            ),
        )
}
