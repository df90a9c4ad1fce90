package unnamed

/**
 * Zoom behavior settings.
 *
 * @param maxZoomFactor The maximum zoom factor
 * @param preventOverOrUnderZoom Whether zooming over or under the limits is prevented.
 */
data class ZoomSpec(
    val maxZoomFactor: Float = 2f,
    val preventOverOrUnderZoom: Boolean = true,
) {
    /**
     * Computed once at construction; only maxZoomFactor feeds the limits.
     */
    internal val limits = ZoomLimits(
        maxZoomFactor = maxZoomFactor,
    )
}
