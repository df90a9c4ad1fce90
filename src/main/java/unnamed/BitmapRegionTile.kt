package unnamed

/** A tile of a bitmap region: its sample size and bounds. */
data class BitmapRegionTile(
    val sampleSize: SampleSize,
    val bounds: IntRect
)
