package unnamed

/**
 * Told when screen sharing starts and stops (the first commit names it but holds no source).
 */
interface ScreenSharingListener {
    fun onStart()
    fun onStop()
}
