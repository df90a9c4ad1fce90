// Stand-in for React Native's native start (SoLoader.init with the merged .so mapping and the
// new-architecture entry point): the .so files that it loads do not load on the JVM.
package unnamed

import android.content.Context

object ReactNativeLoader {
    fun load(context: Context) = Unit
}
