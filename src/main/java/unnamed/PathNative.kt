/*
 * Loads the native path library when the companion object first initializes.
 */
package unnamed

internal abstract class PathNative {
    companion object {
        init {
            System.loadLibrary("androidx.graphics.path")
        }
    }
}
