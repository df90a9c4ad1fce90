/*
 * Immutable value holding a zoomable content transformation: scale, offset, optional centroid,
 * size and Z rotation; nested metadata keeps the initial scale apart from user zoom.
 */
package unnamed

data class RealZoomableContentTransformation(
    override val isSpecified: Boolean,
    override val scale: ScaleFactor,
    override val scaleMetadata: ScaleMetadata,
    override val offset: Offset,
    override val centroid: Offset?,
    override val contentSize: Size = Size.Unspecified,
    override val rotationZ: Float = 0f
) : ZoomableContentTransformation {

    data class ScaleMetadata(
        val initialScale: ScaleFactor,
        override val userZoom: Float
    ) : ZoomableContentTransformation.ScaleMetadata

}
