/*
 * Keeps a decoded background image and turns it into luma and chroma planes that fit the camera
 * frame. setBackgroundImageUri decodes the image and clears the prepared state, and
 * prepareIfNeeded must run with the frame size and rotation before the planes are read. That step
 * scales the image to cover, rotates it, center-crops it and converts it to YUV once, redoing the
 * work only when the size or rotation changes.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri

import timber.log.Timber

/**
 * Manages static image background loading, preparation (scale/rotate/crop),
 * and RGB→YUV conversion with aspect ratio preservation (center crop).
 */
class VBImageBackground(private val appContext: Context) {

    @Volatile
    private var backgroundImageUri: String? = null

    /**
     * Null until a load succeeds; while it is null, prepareIfNeeded returns at once and the planes
     * stay empty or keep their old content.
     */
    private var backgroundImage: Bitmap? = null

    // Prepared (scaled/rotated/cropped) bitmap matching current frame size
    private var preparedBackgroundImage: Bitmap? = null
    /**
     * Cache key for the prepared planes; rotation -1 matches no real rotation, so the first call
     * after each load always rebuilds.
     */
    private var preparedForWidth = 0
    private var preparedForHeight = 0
    private var preparedForRotation = -1

    // Pre-converted YUV of prepared bitmap — eliminates per-frame RGB→YUV conversion
    var preparedBackgroundY: ByteArray = ByteArray(0)
        private set
    /**
     * Each chroma plane holds one byte per 2x2 block, ((width+1)/2)*((height+1)/2) bytes, row by
     * row with no padding.
     */
    var preparedBackgroundU: ByteArray = ByteArray(0)
        private set
    var preparedBackgroundV: ByteArray = ByteArray(0)
        private set

    /**
     * Decodes on the calling thread; the URI is stored even when decoding fails.
     */
    fun setBackgroundImageUri(uri: String) {
        backgroundImageUri = uri
        loadBackgroundImage(uri)
    }

    private fun loadBackgroundImage(uri: String) {
        try {
            val bitmap = when {
                uri.startsWith("asset://") ->
                    appContext.assets.open(uri.removePrefix("asset://"))
                        .use { BitmapFactory.decodeStream(it) }
                uri.startsWith("file://") ->
                    Uri.parse(uri).path?.let { BitmapFactory.decodeFile(it) }
                else -> null
            }
            // The bitmap swap and key reset happen under the lock that prepareIfNeeded holds, so
            // the new image is never paired with planes built from the old one.
            if (bitmap != null) synchronized(this) {
                backgroundImage = bitmap
                preparedBackgroundImage = null
                preparedForWidth = 0
                preparedForHeight = 0
                preparedForRotation = -1
                Timber.i("Background image loaded: ${bitmap.width}x${bitmap.height} from $uri")
            } else {
                Timber.e("Failed to load background image from $uri")
            }
        } catch (e: Exception) {
            // A missing file or a decode error is only logged, and the previous image stays in
            // use.
            Timber.e(e, "Error loading background image from $uri")
        }
    }

    /**
     * Scale/rotate/crop background image to match current frame dimensions.
     * Uses crop-to-fill (center crop) to preserve aspect ratio without distortion.
     */
    @Synchronized
    fun prepareIfNeeded(frameWidth: Int, frameHeight: Int, rotationDegrees: Int) {
        val srcBitmap = backgroundImage ?: return
        if (preparedForWidth == frameWidth && preparedForHeight == frameHeight
            && preparedForRotation == rotationDegrees) return

        Timber.d("Preparing background image for ${frameWidth}x${frameHeight}, rotation=$rotationDegrees")

        val rotateMode = rotationDegrees.toRotateMode()
        val postRotateW: Int
        val postRotateH: Int

        // After rotation, we need frame-sized output; rotation swaps dimensions
        if (rotateMode == RotateMode.CW_90 || rotateMode == RotateMode.CCW_90) {
            // The scale targets swapped sides so that after a quarter turn the image still covers
            // the frame instead of coming out too narrow.
            postRotateW = frameHeight
            postRotateH = frameWidth
        } else {
            postRotateW = frameWidth
            postRotateH = frameHeight
        }

        // Scale to cover post-rotation dimensions (crop-to-fill, no distortion)
        val srcW = srcBitmap.width.toFloat()
        val srcH = srcBitmap.height.toFloat()
        val scaleX = postRotateW / srcW
        val scaleY = postRotateH / srcH
        // The larger factor covers both sides: a 1000x500 image for an unrotated 400x300 frame
        // scales by 0.6 to 600x300, then loses 100 columns on each side.
        val fillScale = maxOf(scaleX, scaleY)

        val scaledW = (srcW * fillScale).toInt()
        val scaledH = (srcH * fillScale).toInt()

        // Rotate to match frame orientation
        val matrix = Matrix().apply {
            postScale(fillScale, fillScale)
            val angle = when (rotateMode) {
                RotateMode.CW_90 -> 90f
                RotateMode.CCW_90 -> -90f
                RotateMode.ROTATE_180 -> 180f
                RotateMode.NONE -> 0f
            }
            if (angle != 0f) {
                postRotate(angle, scaledW / 2f, scaledH / 2f)
            }
        }

        // Given a matrix, createBitmap sizes the result to the scaled and rotated bounds;
        // filtering smooths the resampling.
        val rotated = Bitmap.createBitmap(srcBitmap, 0, 0,
            srcBitmap.width, srcBitmap.height, matrix, true)

        // Center-crop to exact frame dimensions
        val cropX = ((rotated.width - frameWidth) / 2).coerceAtLeast(0)
        // If truncation leaves the rotated bitmap short of the frame, the offsets clamp to 0 and
        // the crop shrinks, so the planes can be smaller than the frame.
        val cropY = ((rotated.height - frameHeight) / 2).coerceAtLeast(0)
        val cropW = frameWidth.coerceAtMost(rotated.width)
        val cropH = frameHeight.coerceAtMost(rotated.height)

        preparedBackgroundImage =
            if (cropX > 0 || cropY > 0 || cropW != rotated.width || cropH != rotated.height)
                Bitmap.createBitmap(rotated, cropX, cropY, cropW, cropH)
            else
                rotated

        // Pre-convert prepared bitmap to YUV — saves per-frame RGB→YUV conversion
        convertPreparedBitmapToYUV(preparedBackgroundImage!!)

        // The key is recorded last, so a call that throws part-way leaves the old key and the next
        // call tries again.
        preparedForWidth = frameWidth
        preparedForHeight = frameHeight
        preparedForRotation = rotationDegrees
    }

    /** Pre-convert prepared background bitmap to YUV buffers to avoid per-frame conversion. */
    private fun convertPreparedBitmapToYUV(bitmap: Bitmap) {
        val width = bitmap.width
        val height = bitmap.height
        val ySize = width * height
        val chromaWidth = (width + 1) / 2
        val chromaHeight = (height + 1) / 2
        val chromaSize = chromaWidth * chromaHeight

        // Arrays are reallocated only when the size changes; V always has U's size, so one check
        // covers both.
        if (preparedBackgroundY.size != ySize) {
            preparedBackgroundY = ByteArray(ySize)
        }
        if (preparedBackgroundU.size != chromaSize) {
            preparedBackgroundU = ByteArray(chromaSize)
            preparedBackgroundV = ByteArray(chromaSize)
        }

        val pixels = IntArray(ySize)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)

        // Y plane (BT.601)
        for (i in 0 until ySize) {
            val pixel = pixels[i]
            val r = (pixel shr 16) and 0xFF
            val g = (pixel shr 8) and 0xFF
            val b = pixel and 0xFF
            // Full-range BT.601 luma: white (255,255,255) gives 255, and pure blue gives 29.
            preparedBackgroundY[i] = (0.299 * r + 0.587 * g + 0.114 * b).toInt().coerceIn(0, 255).toByte()
        }

        // U/V planes — sample the top-left pixel of each 2x2 block (not averaged)
        for (cy in 0 until chromaHeight) {
            for (cx in 0 until chromaWidth) {
                // For odd sizes the last block samples column width-1 or row height-1, so the
                // index stays in range.
                val pixel = pixels[cy * 2 * width + cx * 2]
                val r = ((pixel shr 16) and 0xFF).toDouble()
                val g = ((pixel shr 8) and 0xFF).toDouble()
                val b = (pixel and 0xFF).toDouble()
                // toInt truncates toward zero before the 128 offset is added: pure blue gives U
                // 255 (127.5 becomes 127) and V 108 (-20.655 becomes -20).
                val chromaU = ((-0.169 * r - 0.331 * g + 0.5 * b).toInt() + 128).coerceIn(0, 255).toByte()
                val chromaV = ((0.5 * r - 0.419 * g - 0.081 * b).toInt() + 128).coerceIn(0, 255).toByte()
                val idx = cy * chromaWidth + cx
                preparedBackgroundU[idx] = chromaU
                preparedBackgroundV[idx] = chromaV
            }
        }
    }
}
