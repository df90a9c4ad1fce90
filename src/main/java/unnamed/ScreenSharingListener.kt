/*
 * Two callbacks without arguments, one for each change of the sharing state.
 */
package unnamed

/**
 * Told when screen sharing starts and stops.
 */
interface ScreenSharingListener {
    fun onStart()
    fun onStop()
}
