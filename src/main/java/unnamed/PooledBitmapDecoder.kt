/*
 * Produces a cleared, mutable bitmap by taking an encoded buffer from a pool keyed by width and
 * cell size. It copies the bytes into a pooled array and decodes them with BitmapFactory. The
 * finally block releases all three pooled resources, whether decoding succeeds or throws.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.facebook.common.memory.PooledByteBuffer

class PooledBitmapDecoder(config: DecoderConfig) : BitmapDecoder {
    private val pool = BufferPool(config.pooledByteBufferFactory())
    private val allocator = config.byteArrayPool()

    override fun decode(
        expandedWidth: Int,
        tileCellSize: Int,
        preferredARGB: Bitmap.Config,
    ): Bitmap {
        val buffer = pool[expandedWidth.toShort(), tileCellSize.toShort()]

        val safetyGuard = 2

        var reference: CloseableReference<ByteArray>? = null
        var holder: EncodedImageHolder? = null

        try {

            holder = EncodedImageHolder(buffer)
            holder.setImageFormat(ImageFormats.GENERATED)
            val options = buildOptions(holder.sampleSize, preferredARGB)

            val sizeInBytes = buffer.get().size()
            val pooledBuffer: PooledByteBuffer = buffer.get()

            // The array is requested two bytes larger, but read and decode use only sizeInBytes.
            reference = allocator[sizeInBytes + safetyGuard]

            val byteArray: ByteArray = reference.get()

            pooledBuffer.read(0, byteArray, 0, sizeInBytes)

            // A null decode throws IllegalStateException; finally still releases the resources.
            val bitmap = checkNotNull(BitmapFactory.decodeByteArray(byteArray, 0, sizeInBytes, options))
            // Erasing to 0 makes the result transparent regardless of the buffer's pixels.
            bitmap.setHasAlpha(true)
            bitmap.eraseColor(0)
            return bitmap

        } finally {
            CloseableReference.closeSafely(reference)
            EncodedImageHolder.closeIfNotNull(holder)
            CloseableReference.closeSafely(buffer)
        }


    }

    companion object {
        private fun buildOptions(inSampleSize: Int, inScaledBitmapConfig: Bitmap.Config) = BitmapFactory.Options().also {
            it.inDither = true

            it.inPreferredConfig = inScaledBitmapConfig

            it.inPurgeable = true

            it.inInputShareable = true

            it.inSampleSize = inSampleSize

            // eraseColor throws on an immutable bitmap, so this flag is required.
            it.inMutable = true
        }
    }

}
