/*
 * Every member has a default, so an implementation can override none, some or all of them.
 */
package unnamed

/** A node's lifecycle and back callbacks; each does nothing unless a plugin overrides it. */
interface NodeCallbacks {
    fun onCreate() = Unit
    fun onBackPressed() = Unit
    fun onStart() = Unit
    fun onStop() = Unit
    fun onPause() = Unit
    fun onDestroy() = Unit
}
