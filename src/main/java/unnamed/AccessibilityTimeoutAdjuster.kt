/*
 * Turns a base timeout into an accessibility-aware one, given whether the content shows icons,
 * text or controls. From Android Q on, the system's recommended timeout is used, with the content
 * kinds passed as a bitmask. On older versions the only change is an unlimited timeout when
 * controls are shown and touch exploration is on.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityManager

class AccessibilityTimeoutAdjuster(context: Context) : TimeoutAdjuster {
    private val accessibilityManager: AccessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    override fun adjustTimeout(
        timeoutMillis: Long,
        containsIcons: Boolean,
        containsText: Boolean,
        containsControls: Boolean
    ): Long {
        // The system call takes an Int, so a value this large would wrap in toInt(); it is
        // returned unchanged instead.
        if (timeoutMillis >= Int.MAX_VALUE) return timeoutMillis

        // Example: icons plus controls give 0x1 or 0x4 = 0x5.
        var flags = if (containsIcons) FLAG_CONTENT_ICONS else 0
        if (containsText) flags = flags or FLAG_CONTENT_TEXT
        if (containsControls) flags = flags or FLAG_CONTENT_CONTROLS

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val recommendedTimeoutMs = AccessibilityApi29.recommendedTimeoutMillis(
                accessibilityManager,
                timeoutMillis.toInt(),
                flags
            )

            // An Int.MAX_VALUE result is widened to Long.MAX_VALUE, so both branches use the same
            // marker for an unlimited timeout.
            return if (recommendedTimeoutMs == Int.MAX_VALUE) {
                Long.MAX_VALUE
            } else {
                recommendedTimeoutMs.toLong()
            }
        } else {
            return if (containsControls && accessibilityManager.isTouchExplorationEnabled) Long.MAX_VALUE else timeoutMillis
        }
    }

    companion object {
        // Same values as AccessibilityManager's FLAG_CONTENT_* constants.
        private const val FLAG_CONTENT_ICONS = 0x00000001

        private const val FLAG_CONTENT_TEXT = 0x00000002

        private const val FLAG_CONTENT_CONTROLS = 0x00000004
    }

}
