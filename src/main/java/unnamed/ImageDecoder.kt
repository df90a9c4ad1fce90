/*
 * Decodes an image into a down-sampled, rotated Bitmap and can write it to a compressed temporary
 * file. decodeBitmap reads the source twice. The first pass reads only the bounds to choose
 * inSampleSize, and the second decodes the pixels with those options, which is why the stream is
 * supplied as a callback. saveImageToCache runs decoding and compression on the IO dispatcher. It
 * returns the file with its dimensions and byte size, and any failure becomes a failed Result.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.withContext

class ImageDecoder(
    private val context: Context,
    private val dispatchers: DispatcherProvider
) {

    fun decodeBitmap(inputStream: Callback, imageSize: ImageSize, rotation: Int): Result<Bitmap> {
        return runCatching {
            val options = BitmapFactory.Options()
            // The bounds pass consumes this stream, so the pixel decode below invokes the callback
            // again for a new one.
            inputStream().use { input -> options.setSampleSize(input, imageSize) }
            inputStream().use { input ->
                options.inJustDecodeBounds = false
                val originalBitmap = BitmapFactory.decodeStream(input, null, options)
                    ?: throw IllegalStateException("Decoding Bitmap from InputStream failed")
                val finalBitmap = BitmapUtils2.rotate(originalBitmap, rotation)
                // rotate may return the same instance when no rotation is applied; the source is
                // recycled only when a separate bitmap was produced, so the returned bitmap is
                // never recycled.
                if (finalBitmap != originalBitmap) originalBitmap.recycle()
                finalBitmap
            }
        }
    }


    suspend fun saveImageToCache(
        inputStream: Callback,
        imageSize: ImageSize,
        compressFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        rotation: Int = 0,
        compressionQuality: Int = 80
    ): Result<CompressedImage> {
        return withContext(dispatchers.io()) {
            kotlin.runCatching {
                // Decode the Bitmap
                val bitmap = decodeBitmap(inputStream, imageSize, rotation).getOrThrow()
                try {
                    val tempFile = createTempFile(context, suffix = "jpeg")
                    FileOutputStream(tempFile).use { output ->
                        // Compress the Bitmap to the temporary file
                        bitmap.compress(compressFormat, compressionQuality, output)
                    }
                    // Get the final bitmap dimensions
                    val width = bitmap.width
                    // Dimensions are read before the finally block recycles the bitmap; only these
                    // numbers and the file escape this method.
                    val height = bitmap.height
                    CompressedImage(
                        file = tempFile,
                        width = width,
                        height = height,
                        fileSize = tempFile.length()
                    )
                } finally {
                    // Recycling in finally frees the pixel memory even when temp file creation or
                    // compression throws.
                    bitmap.recycle()
                }
            }
        }
    }

    private fun BitmapFactory.Options.setSampleSize(
        inputStream: InputStream,
        imageSize: ImageSize
    ) {
        when (imageSize) {
            is ImageSize.Bounded -> {
                val (reqWidth, reqHeight) = computeTargetDimensions(imageSize.width, imageSize.height)
                // With inJustDecodeBounds set, decodeStream fills the option's outWidth and
                // outHeight without allocating pixels, and calculateInSampleSize reads them.
                inJustDecodeBounds = true
                BitmapFactory.decodeStream(inputStream, null, this)
                inSampleSize = BitmapUtils2.calculateInSampleSize(this, reqWidth, reqHeight)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
