/*
 * Holds a back gesture's touch position, progress and swipe edge as read-only values, built either
 * from explicit numbers or by reading each field of a platform BackEvent through BackEventApi34.
 */
package unnamed

import android.window.BackEvent

class BackEventCompat {
    val touchX: Float
    val touchY: Float
    val progress: Float
    val swipeEdge: Int

    constructor(
        touchX: Float,
        touchY: Float,
        progress: Float,
        swipeEdge: Int,
    ) {
        this.touchX = touchX
        this.touchY = touchY
        this.progress = progress
        this.swipeEdge = swipeEdge
    }

    /**
     * Delegates to the primary constructor, so both ways of building set the same four fields.
     */
    constructor(backEvent: BackEvent) : this(
        BackEventApi34.touchX(backEvent),
        BackEventApi34.touchY(backEvent),
        BackEventApi34.progress(backEvent),
        BackEventApi34.swipeEdge(backEvent),
    )

    companion object {

    }

    override fun toString(): String {
        return "BackEventCompat{touchX=" + touchX + ", touchY=" + touchY + ", progress=" + progress + ", swipeEdge=" + swipeEdge + "}"
    }
}
