package unnamed

/**
 * Sample size used when decoding image regions with a BitmapRegionDecoder.
 */
@JvmInline
value class BitmapSampleSize(private val size: Int) {

    init {
        // Rejects odd values other than 1; for example 3 fails, while 1 and 4 pass.
        if (size != 1 && size % 2 != 0) {
            error("Incorrect size = $size. BitmapRegionDecoder requires values based on powers of 2.")
        }
    }

    companion object
}
