/*
 * Zoom gesture events: an ongoing zoom with centroid and delta, or its end.
 */
package unnamed

internal sealed interface ZoomEvent {
    data class Zooming(val centroid: Offset, val zoomDelta: Float) : ZoomEvent

    data object QuickZoomStopped : ZoomEvent
}
