/*
 * Closed set of exactly two platform kinds, each printing a short name.
 */
package unnamed

sealed class TargetPlatform {
    data object JvmTarget : TargetPlatform() {
        override fun toString(): String = "Jvm"
    }

    data object NativeTarget : TargetPlatform() {
        override fun toString(): String = "Native"
    }
}
