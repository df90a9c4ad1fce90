/*
 * A fun interface, so Kotlin callers can pass a lambda taking left, top and size.
 */
package unnamed

/** Receives the square that RectUtils.applySquareCrop finds: its origin and side. */
fun interface SquareCallback {
    fun onSquare(left: Int, top: Int, size: Int)
}
