/*
 * Tests the virtual background helpers on tiny frames whose values can be worked out by hand.
 * readLuminancePlane and rotateMask prepare the inputs, VBCompositor blends luminance and chroma,
 * VBMaskProcessor smooths and rotates segmentation masks, and downscale, box blur and upscale blur
 * the luminance. frame wraps direct byte planes in a JavaI420Buffer, and segmentation packs float
 * confidences into a MediaPipe result the processor can read. Runs as a plain JUnit test, without
 * Robolectric.
 */
package ru.brirolor.talk.reactnative.modules.virtualbackground

import com.google.mediapipe.framework.image.ByteBufferImageBuilder
import com.google.mediapipe.framework.image.MPImage
import com.google.mediapipe.tasks.vision.imagesegmenter.ImageSegmenterResult
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Optional
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.webrtc.JavaI420Buffer

class VirtualBackgroundTest {

    /**
     * Writes one byte per pixel, keeping the low 8 bits of each Int, then rewinds so readers start
     * at index 0.
     */
    private fun plane(width: Int, height: Int, value: (Int) -> Int): ByteBuffer =
        ByteBuffer.allocateDirect(width * height).apply {
            for (i in 0 until width * height) put(value(i).toByte())
            rewind()
        }

    private fun frame(width: Int, height: Int, y: (Int) -> Int, u: Int, v: Int): JavaI420Buffer {
        // Chroma planes are half size, rounded up for odd dimensions; for example, width 5 gives
        // 3.
        val cw = (width + 1) / 2
        val ch = (height + 1) / 2
        // Each plane's stride equals its width, so rows have no padding; the release callback is
        // null, so nothing runs when the buffer is released.
        return JavaI420Buffer.wrap(
            width, height,
            plane(width, height, y), width,
            plane(cw, ch) { u }, cw,
            plane(cw, ch) { v }, cw,
            null,
        )
    }

    /**
     * Rewinds both before and after reading, so the same buffer can be read again.
     */
    private fun ByteBuffer.bytes(): ByteArray = ByteArray(capacity()).also { rewind(); get(it); rewind() }

    @Test
    fun maskCompositesPersonOverBackgroundOnARealFrame() {
        val width = 4
        val height = 2
        val source = frame(width, height, y = { 200 }, u = 90, v = 160)
        val luminance = ByteArray(width * height)
        // Copies the Y plane, which is 200 everywhere, into luminance.
        readLuminancePlane(source, luminance, width, height)

        // The mask was computed for a frame turned 90 degrees (2x4); rotating it back gives a
        // person in the right half of the 4x2 frame.
        val rotatedMask = floatArrayOf(0f, 0f, 0f, 0f, 1f, 1f, 1f, 1f)
        val mask = FloatArray(width * height)
        // The input dimensions are those of the rotated mask, 2 wide and 4 high; the output fills
        // the 4x2 frame.
        rotateMask(rotatedMask, 2, 4, 90.toRotateMode(), mask)
        assertArrayEquals(floatArrayOf(0f, 0f, 1f, 1f, 0f, 0f, 1f, 1f), mask, 0f)

        val background = ByteArray(width * height) { 16 }
        // Works in place on luminance: where the mask is 0, the background byte 16 replaces the
        // pixel, and where it is 1, the source value 200 stays.
        VBCompositor().composeForegroundWithBackground(luminance, background, mask, width, height)
        assertArrayEquals(byteArrayOf(16, 16, 200.toByte(), 200.toByte(), 16, 16, 200.toByte(), 200.toByte()), luminance)

        // Chroma: a half-weight mask mixes source and image background linearly.
        val destination = frame(width, height, y = { 0 }, u = 0, v = 0)
        // The chroma mask has one value per chroma pixel, 2x1 for a 4x2 frame. A 0 takes the
        // background, giving U 10, while 0.5 gives (10+90)/2 = 50 for U and (20+160)/2 = 90 for V.
        VBCompositor().composeChromaWithImage(
            source, destination, floatArrayOf(0f, 0.5f), width, height,
            bgChromaU = byteArrayOf(10, 10), bgChromaV = byteArrayOf(20, 20),
        )
        assertArrayEquals(byteArrayOf(10, 50), destination.dataU.bytes())
        assertArrayEquals(byteArrayOf(20, 90), destination.dataV.bytes())
    }

    private fun segmentation(width: Int, height: Int, vararg confidence: Float): ImageSegmenterResult {
        // Floats are written in native order through a float view, which leaves the byte buffer's
        // position at 0.
        val buffer = ByteBuffer.allocateDirect(confidence.size * 4).order(ByteOrder.nativeOrder())
        buffer.asFloatBuffer().put(confidence)
        val mask = ByteBufferImageBuilder(buffer, width, height, MPImage.IMAGE_FORMAT_VEC32F1).build()
        // Only the confidence mask list is filled; the category mask is empty and the timestamp is
        // 0.
        return ImageSegmenterResult.create(Optional.of(listOf(mask)), Optional.empty(), 0L)
    }

    @Test
    fun segmentationMasksAreSmoothedOverTimeAndRotatedForTheFrame() {
        val processor = VBMaskProcessor()
        // Buffers must be sized before the first segmentation result is handled.
        processor.ensureBuffersAllocated(4, 2, 2, 1, segmentationTargetSize = 4)

        processor.handleSegmentationResult(segmentation(4, 2, 0f, 0f, 1f, 1f, 0f, 0f, 1f, 1f))
        // The 3x3 box blur softens the person's edge.
        val third = 1f / 3
        // Column 1 averages 0, 0 and 1 from its row, giving a third. Edge columns average only the
        // pixels that exist, so column 0 sees 0 and 0, and column 3 sees 1 and 1.
        assertArrayEquals(floatArrayOf(0f, third, 2 * third, 1f, 0f, third, 2 * third, 1f), processor.latestMask, 1e-6f)

        // The next mask keeps 20 % of the previous one.
        processor.handleSegmentationResult(segmentation(4, 2, 0f, 0f, 0f, 0f, 0f, 0f, 0f, 0f))
        val latest = processor.latestMask!!
        // The new blurred mask is all zeros, so each value is 0.2 times the previous one; for
        // example, 2/3 becomes 0.4/3.
        assertArrayEquals(floatArrayOf(0f, 0.2f / 3, 0.4f / 3, 0.2f, 0f, 0.2f / 3, 0.4f / 3, 0.2f), latest, 1e-6f)
        assertEquals(2L, processor.segmentationCount)

        assertTrue(processor.prepareMaskForCompositing(latest, 4, 2, 180.toRotateMode(), 4, 2, 2, 1))
        // Turning a row-major 4x2 mask by 180 degrees is the same as reversing the array.
        assertArrayEquals(latest.reversedArray(), processor.preparedMaskForY, 1e-6f)
    }

    @Test
    fun unknownRotationsMeanNoRotation() {
        // The assertion fixes 270 to CW_90; 45 is not one of the handled angles and gives NONE.
        assertEquals(RotateMode.CW_90, 270.toRotateMode())
        assertEquals(RotateMode.NONE, 45.toRotateMode())
    }

    @Test
    fun blurRunsOnTheHalfResolutionLuminanceWithoutDarkeningItsEdges() {
        // The top-left pixel of each 2x2 block stands for it; odd columns and row 1 are dropped.
        val luminance = byteArrayOf(200.toByte(), 0, 200.toByte(), 0, 10, 0, 10, 0, 1, 1, 1, 1, 1, 1, 1, 1)
        val small = ByteArray(4)
        downscaleLuminance(luminance, small, 8, 2, scale = 2)
        assertArrayEquals(byteArrayOf(200.toByte(), 200.toByte(), 10, 10), small)

        // Three box passes of radius 1; edge pixels average only the pixels that exist.
        val blurred = ByteArray(4)
        // The third argument is scratch space for the passes. A flat input staying at 200 shows
        // that edges are divided by the number of pixels present, not by the full window width.
        applyBoxBlur(small, blurred, ByteArray(4), 4, 1, radius = 1)
        assertArrayEquals(byteArrayOf(152.toByte(), 125, 83, 57), blurred)
        val flat = ByteArray(4)
        applyBoxBlur(ByteArray(4) { 200.toByte() }, flat, ByteArray(4), 4, 1, radius = 1)
        assertArrayEquals(ByteArray(4) { 200.toByte() }, flat)

        val output = ByteArray(16)
        // Each blurred pixel is repeated into a 2x2 block, so both output rows equal the blurred
        // row with every value doubled up.
        upscaleLuminance(blurred, output, 4, 1, scale = 2)
        val row = byteArrayOf(152.toByte(), 152.toByte(), 125, 125, 83, 83, 57, 57)
        assertArrayEquals(row + row, output)
    }
}
