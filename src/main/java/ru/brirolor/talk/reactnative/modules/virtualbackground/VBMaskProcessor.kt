/*
 * Turns each segmentation confidence mask into a float array, blends it with the previous frame's
 * mask, applies a 3x3 blur, and publishes the result with its width, height and a version counter.
 * handleSegmentationResult produces masks, and prepareMaskForCompositing consumes one by rotating
 * it and bilinearly resizing it into a luma-sized buffer and a chroma-sized buffer. That second
 * step is skipped when the version has not changed since the last preparation.
 * ensureBuffersAllocated must run before preparing so the rotation and output buffers exist with
 * the right sizes. Extraction, smoothing and blurring reuse internal arrays, so the published mask
 * is one of those arrays rather than a fresh copy.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

import com.google.mediapipe.framework.image.ByteBufferExtractor
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import java.nio.ByteOrder
import timber.log.Timber

/**
 * Обработчик масок сегментации: хранит последнюю маску,
 * применяет temporal smoothing и подготовку к композитингу.
 */
class VBMaskProcessor {

    companion object {
        /** Коэффициент смешивания при temporal smoothing (вес текущей маски) */
        private const val TEMPORAL_BLEND_FACTOR = 0.8f
    }

    // --- Последняя маска ---
    @Volatile var latestMask: FloatArray? = null
        private set
    @Volatile var latestMaskWidth: Int = 0
        private set
    @Volatile var latestMaskHeight: Int = 0
        private set
    @Volatile var maskRotation: Int = 0
    /**
     * Incremented after each published mask; prepareMaskForCompositing compares it with
     * lastPreparedMaskVersion to decide whether to redo its work.
     */
    @Volatile private var maskVersion: Long = 0

    // --- Temporal smoothing ---
    private var previousMask: FloatArray? = null
    private var previousMaskWidth: Int = 0
    private var previousMaskHeight: Int = 0

    // --- Подготовленная маска для композитинга ---
    private var lastPreparedMaskVersion: Long = -1L
    /**
     * rotateMask writes every mask element into this buffer, so the mask must have at most
     * segmentationTargetSize squared elements.
     */
    private var rotatedMaskBuffer: FloatArray = FloatArray(0)
    var preparedMaskForY: FloatArray = FloatArray(0)
        private set
    var preparedMaskForChroma: FloatArray = FloatArray(0)
        private set

    // --- Счётчик ---
    var segmentationCount: Long = 0
        private set

    // --- Буферы ---
    private var extractedMaskBuffer: FloatArray = FloatArray(0)
    private var smoothedMaskBuffer: FloatArray = FloatArray(0)
    private var blurTempBuffer: FloatArray = FloatArray(0)

    /**
     * Выделение рабочих буферов под заданные размеры.
     */
    fun ensureBuffersAllocated(
        smallWidth: Int,
        smallHeight: Int,
        chromaWidth: Int,
        chromaHeight: Int,
        segmentationTargetSize: Int
    ) {
        rotatedMaskBuffer = FloatArray(segmentationTargetSize * segmentationTargetSize)
        preparedMaskForY = FloatArray(smallWidth * smallHeight)
        preparedMaskForChroma = FloatArray(chromaWidth * chromaHeight)
        // maskVersion starts at 0 and only grows, so -1 forces the next preparation to fill the
        // newly allocated buffers.
        lastPreparedMaskVersion = -1L
    }

    /**
     * Обработка результата сегментации: извлечение маски,
     * temporal smoothing, сохранение для компоновки.
     */
    fun handleSegmentationResult(result: ImageSegmenterResult) {
        try {
            val masks = result.confidenceMasks()
            // Only the first confidence mask is used; an absent or empty list leaves the published
            // mask and the counters as they were.
            if (masks.isPresent && masks.get().isNotEmpty()) {
                val mask = masks.get()[0]
                val maskAsArray = extractMaskArray(mask)
                val width = mask.width
                val height = mask.height
                val smoothed = applyTemporalSmoothing(maskAsArray, width, height)
                // Width and height are published before the mask, so a reader that sees the new
                // array also sees its dimensions.
                val blurred = softBlurMask(smoothed, width, height)
                latestMaskWidth = width
                latestMaskHeight = height
                // This is the smoothing buffer or the extraction buffer, blurred in place, and the
                // next result writes into the same array while its size stays constant.
                latestMask = blurred
                maskVersion++
                segmentationCount++
            }
        } catch (e: Exception) {
            // The exception is logged and swallowed, so the previously published mask stays in
            // effect.
            Timber.e(e, "Error processing segmentation result")
        }
    }

    /**
     * Сброс последней маски.
     */
    fun invalidate() {
        // Dimensions and maskVersion keep their values.
        latestMask = null
    }

    /**
     * Подготовка маски для композитинга: поворот и ресайз
     * под размеры Y (smallWidth/Height) и chroma (chromaWidth/Height) плоскостей.
     * @return true если маска успешно подготовлена.
     */
    fun prepareMaskForCompositing(
        mask: FloatArray,
        maskWidth: Int,
        maskHeight: Int,
        rotateMode: RotateMode,
        smallWidth: Int,
        smallHeight: Int,
        chromaWidth: Int,
        chromaHeight: Int
    ): Boolean {
        // Read once, so the version stored at the end is the one checked here even if a new result
        // increments it meanwhile.
        val currentMaskVersion = maskVersion
        // Only the version is compared; a change in rotateMode or target sizes alone does not
        // trigger a rebuild.
        if (currentMaskVersion == lastPreparedMaskVersion) {
            return true
        }

        // Поворот маски
        rotateMask(mask, maskWidth, maskHeight, rotateMode, rotatedMaskBuffer)
        val rotatedMaskWidth: Int;
        val rotatedMaskHeight: Int
        // A quarter turn swaps the axes, e.g. a 256x144 mask becomes 144 wide and 256 tall.
        if (rotateMode == RotateMode.CCW_90 || rotateMode == RotateMode.CW_90) {
            rotatedMaskWidth = maskHeight; rotatedMaskHeight = maskWidth
        } else {
            rotatedMaskWidth = maskWidth; rotatedMaskHeight = maskHeight
        }

        // Ресайз маски для Y плоскости
        upscaleMaskBilinear(
            rotatedMaskBuffer, rotatedMaskWidth, rotatedMaskHeight,
            smallWidth, smallHeight, preparedMaskForY
        )

        // Ресайз маски для UV (chroma) плоскостей
        upscaleMaskBilinear(
            rotatedMaskBuffer, rotatedMaskWidth, rotatedMaskHeight,
            chromaWidth, chromaHeight, preparedMaskForChroma
        )

        lastPreparedMaskVersion = currentMaskVersion
        // Every path returns true.
        return true
    }

    // =========================================================================
    // Приватные методы сглаживания
    // =========================================================================

    /** Temporal smoothing: EMA по времени со сбросом при смене размера маски. */
    private fun applyTemporalSmoothing(currentMask: FloatArray, width: Int, height: Int): FloatArray {
        val size = width * height
        val prevMask = previousMask

        if (smoothedMaskBuffer.size != size) {
            smoothedMaskBuffer = FloatArray(size)
        }

        // Blending needs a history of the same width and height; otherwise the current mask is
        // returned unchanged and becomes the new history.
        if (prevMask != null && previousMaskWidth == width && previousMaskHeight == height) {
            val result = smoothedMaskBuffer
            val blendFactor = TEMPORAL_BLEND_FACTOR
            val invBlend = 1f - blendFactor
            for (i in 0 until size) {
                // With factor 0.8, a pixel that jumps from 0.0 to 1.0 gives 0.8; if it then drops
                // back to 0.0 it gives 0.16.
                result[i] = currentMask[i] * blendFactor + prevMask[i] * invBlend
            }
            // The blended values become the history, so older frames decay geometrically rather
            // than being forgotten after one step. History is copied before blurring, so it holds
            // unblurred values.
            System.arraycopy(result, 0, prevMask, 0, size)
            return smoothedMaskBuffer
        }

        if (prevMask == null || prevMask.size != size) {
            previousMask = FloatArray(size)
        }
        System.arraycopy(currentMask, 0, previousMask!!, 0, size)
        previousMaskWidth = width
        previousMaskHeight = height
        // This is the extraction buffer itself, which softBlurMask then modifies in place.
        return currentMask
    }

    /** Извлечение маски из MPImage во float-массив. */
    private fun extractMaskArray(mask: MPImage): FloatArray {
        val size = mask.width * mask.height
        if (extractedMaskBuffer.size != size) {
            extractedMaskBuffer = FloatArray(size)
        }

        val buffer = ByteBufferExtractor.extract(mask)
        // The float data is read in the device's native byte order.
        buffer.order(ByteOrder.nativeOrder())
        buffer.rewind()

        val floatBuffer = buffer.asFloatBuffer()
        // Reads exactly size floats; FloatBuffer.get throws BufferUnderflowException if fewer
        // remain.
        floatBuffer.get(extractedMaskBuffer)

        return extractedMaskBuffer
    }

    /** Box blur маски (3x3). */
    private fun softBlurMask(mask: FloatArray, width: Int, height: Int): FloatArray {
        val size = width * height
        if (blurTempBuffer.size != size) {
            blurTempBuffer = FloatArray(size)
        }

        // Горизонтальный проход
        for (y in 0 until height) {
            val rowOffset = y * width
            // Edge pixels average only two values, e.g. the row 0, 3, 6 becomes 1.5, 3, 4.5.
            // Reading index +1 here, and row height-2 below, requires a width and height of at
            // least 2.
            blurTempBuffer[rowOffset] = (mask[rowOffset] + mask[rowOffset + 1]) / 2f
            for (x in 1 until width - 1) {
                val idx = rowOffset + x
                blurTempBuffer[idx] = (mask[idx - 1] + mask[idx] + mask[idx + 1]) / 3f
            }
            val last = rowOffset + width - 1
            blurTempBuffer[last] = (mask[last - 1] + mask[last]) / 2f
        }

        // Вертикальный проход
        for (x in 0 until width) {
            // The result can overwrite the input mask because the vertical pass reads only
            // blurTempBuffer.
            mask[x] = (blurTempBuffer[x] + blurTempBuffer[x + width]) / 2f
        }
        for (y in 1 until height - 1) {
            val prevRow = (y - 1) * width
            val row = y * width
            val nextRow = (y + 1) * width
            for (x in 0 until width) {
                val idx = row + x
                mask[idx] = (blurTempBuffer[prevRow + x] + blurTempBuffer[idx] + blurTempBuffer[nextRow + x]) / 3f
            }
        }
        val lastRow = (height - 1) * width
        val prevLast = (height - 2) * width
        for (x in 0 until width) {
            val idx = lastRow + x
            mask[idx] = (blurTempBuffer[prevLast + x] + blurTempBuffer[idx]) / 2f
        }

        // Returns the same array it was given, now blurred.
        return mask
    }
}
