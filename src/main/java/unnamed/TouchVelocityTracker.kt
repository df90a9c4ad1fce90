package unnamed

import android.os.SystemClock

class TouchVelocityTracker {

    var lastX = Int.MIN_VALUE
    var lastY = Int.MIN_VALUE

    /**
     * Starts more than the 10 ms interval before any uptime reading, so the first update always
     * counts as moved.
     */
    var lastTime = -11L

    var velocityX = 0f
    var velocityY = 0f

    fun update(
        newX: Int,
        newY: Int
    ): Boolean {
        val time = SystemClock.uptimeMillis()
        // Unchanged coordinates still count as a change once more than 10 ms passed since the
        // previous update.
        val moved = time - lastTime > VIEW_CONFIGURATION_TAP_TIMEOUT_MS
                || lastX != newX
                || lastY != newY
        // Two updates in the same millisecond keep the previous velocity instead of dividing by
        // zero.
        if (time - lastTime != 0L) {
            // Pixels per millisecond, e.g. moving 30 px in 15 ms gives 2.0.
            velocityX = (newX - lastX).toFloat() / (time - lastTime)
            velocityY = (newY - lastY).toFloat() / (time - lastTime)
        }
        lastTime = time
        lastX = newX
        lastY = newY
        return moved
    }

    private companion object {
        /**
         * Interval in milliseconds after which an update counts as a change even when the
         * position stayed the same.
         */
        const val VIEW_CONFIGURATION_TAP_TIMEOUT_MS = 10L
    }

}
