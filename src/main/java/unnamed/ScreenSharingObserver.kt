/*
 * getInstance always returns the one instance the companion creates eagerly, and the private
 * constructor allows no other.
 */
package unnamed

/**
 * Holds the one listener for screen sharing starts and stops; setting a listener replaces the
 * previous one.
 */
class ScreenSharingObserver private constructor() {
    @Volatile
    private var listener: ScreenSharingListener? = null

    fun setListener(listener: ScreenSharingListener) {
        this.listener = listener
    }

    fun clearListener() {
        listener = null
    }

    companion object {
        private val instance = ScreenSharingObserver()

        fun getInstance(): ScreenSharingObserver = instance
    }
}
