package ru.brirolor.talk.reactnative.modules.virtualbackground

import org.webrtc.JavaI420Buffer
import org.webrtc.VideoFrame

// === Primitive compositor (pixel blending of foreground and background planes) ===
class VBCompositor {
    // Cached chroma buffers to avoid per-frame allocations
    private var chromaUOutputBuffer = ByteArray(0)
    private var chromaVOutputBuffer = ByteArray(0)
    private var chromaURowBuffer = ByteArray(0)
    private var chromaVRowBuffer = ByteArray(0)
    private var cachedChromaWidth = 0
    // Cached copy buffer for copyChromaPlanes (sized to largest chroma plane)
    private var chromaCopyBuffer = ByteArray(0)

    /**
     * Compose chroma planes in a single pass: blend source person chroma with static background image.
     */
    fun composeChromaWithImage(
        sourceI420: VideoFrame.I420Buffer,
        chromaOutput: JavaI420Buffer,
        smoothMask: FloatArray,
        origWidth: Int, origHeight: Int,
        bgChromaU: ByteArray, bgChromaV: ByteArray
    ) {
        // Rounding up covers odd sizes: width 641 gives 321 chroma columns.
        val chromaWidth = (origWidth + 1) / 2
        val chromaHeight = (origHeight + 1) / 2
        ensureChromaBuffers(chromaWidth)

        val srcU = sourceI420.dataU
        val srcV = sourceI420.dataV
        val dstU = chromaOutput.dataU
        val dstV = chromaOutput.dataV

        var smoothMaskIdx = 0
        for (y in 0 until chromaHeight) {
            // Rows are read through the stride because planes may carry padding past chromaWidth.
            srcU.position(y * sourceI420.strideU)
            srcU.get(chromaURowBuffer, 0, chromaWidth)
            srcV.position(y * sourceI420.strideV)
            srcV.get(chromaVRowBuffer, 0, chromaWidth)

            for (x in 0 until chromaWidth) {
                // Mask and background chroma are indexed densely at chromaWidth per row, so both
                // must hold chromaWidth*chromaHeight entries at chroma resolution.
                val chromaMaskVal = smoothMask[smoothMaskIdx]
                val bgU = bgChromaU[smoothMaskIdx].toInt() and 0xFF
                val bgV = bgChromaV[smoothMaskIdx].toInt() and 0xFF

                // Mask value scaled to 0..256 so the blend can use integer math with a shift by 8;
                // at or below 5 the background is copied, at or above 250 the source is kept.
                val chromaMaskWeight = (chromaMaskVal * 256f).toInt()
                if (chromaMaskWeight <= CHROMA_BG_THRESHOLD) {
                    chromaUOutputBuffer[x] = bgU.toByte()
                    chromaVOutputBuffer[x] = bgV.toByte()
                } else if (chromaMaskWeight >= CHROMA_FG_THRESHOLD) {
                    chromaUOutputBuffer[x] = chromaURowBuffer[x]
                    chromaVOutputBuffer[x] = chromaVRowBuffer[x]
                } else {
                    val pU = chromaURowBuffer[x].toInt() and 0xFF
                    val pV = chromaVRowBuffer[x].toInt() and 0xFF
                    // Linear mix: weight 128 with pU 200 and bgU 100 gives 100 + (100*128 shr 8) =
                    // 150.
                    chromaUOutputBuffer[x] = (bgU + ((pU - bgU) * chromaMaskWeight shr 8)).toByte()
                    chromaVOutputBuffer[x] = (bgV + ((pV - bgV) * chromaMaskWeight shr 8)).toByte()
                }
                smoothMaskIdx++
            }

            dstU.position(y * chromaOutput.strideU)
            dstU.put(chromaUOutputBuffer, 0, chromaWidth)
            dstV.position(y * chromaOutput.strideV)
            dstV.put(chromaVOutputBuffer, 0, chromaWidth)
        }
    }

    /**
     * Composite Y-plane: blend person (fgY) with background (bgY).
     * Reuses fgY in-place — no separate dest buffer needed.
     */
    fun composeForegroundWithBackground(
        fgY: ByteArray, bgY: ByteArray,
        smoothMask: FloatArray,
        yWidth: Int, yHeight: Int
    ) {
        // fgY is overwritten in place; bgY and smoothMask must hold at least yWidth*yHeight
        // entries.
        val ySize = yWidth * yHeight
        for (i in 0 until ySize) {
            val maskVal = (smoothMask[i] * 256f).toInt()
            if (maskVal <= Y_PURE_BG_LEVEL) {
                fgY[i] = bgY[i]
            } else if (maskVal >= Y_PURE_FG_LEVEL) {
                // Person pixel — keep as is
            } else {
                // Maps the mask band 77..206 onto 0..256; values between 10 and 77 clamp to 0 and
                // so still yield pure background.
                val alpha = ((maskVal - Y_BG_THRESHOLD) * 256 / (Y_FG_THRESHOLD - Y_BG_THRESHOLD)).coerceIn(0, 256)
                // Smoothstep a*a*(768-2a)/65536 on the 0..256 scale: a 128 gives 128, a 64 gives
                // 40, softening the edge.
                val alpha2 = ((alpha * alpha * (768 - 2 * alpha)) shr 16)
                val fg = fgY[i].toInt() and 0xFF
                val bg = bgY[i].toInt() and 0xFF
                fgY[i] = (bg + (((fg - bg) * alpha2) shr 8)).toByte()
            }
        }
    }

    companion object {
        private const val Y_PURE_BG_LEVEL = 10
        private const val Y_PURE_FG_LEVEL = 250
        private const val Y_BG_THRESHOLD = 77
        private const val Y_FG_THRESHOLD = 206
        private const val CHROMA_BG_THRESHOLD = 5
        private const val CHROMA_FG_THRESHOLD = 250
    }

    /**
     * Blend one chroma pixel of the current row with the background chroma values.
     */
    private fun blendChroma(chromaIndex: Int, maskValue: Float, backgroundU: Int, backgroundV: Int) {
        val chromaMaskWeight = (maskValue * 256f).toInt()
        if (chromaMaskWeight <= CHROMA_BG_THRESHOLD) {
            chromaUOutputBuffer[chromaIndex] = backgroundU.toByte()
            chromaVOutputBuffer[chromaIndex] = backgroundV.toByte()
            return
        }
        if (chromaMaskWeight >= CHROMA_FG_THRESHOLD) {
            chromaUOutputBuffer[chromaIndex] = chromaURowBuffer[chromaIndex]
            chromaVOutputBuffer[chromaIndex] = chromaVRowBuffer[chromaIndex]
            return
        }
        val pU = chromaURowBuffer[chromaIndex].toInt() and 0xFF
        val pV = chromaVRowBuffer[chromaIndex].toInt() and 0xFF
        chromaUOutputBuffer[chromaIndex] = (backgroundU + ((pU - backgroundU) * chromaMaskWeight shr 8)).toByte()
        chromaVOutputBuffer[chromaIndex] = (backgroundV + ((pV - backgroundV) * chromaMaskWeight shr 8)).toByte()
    }

    /**
     * Allocate chroma row and output buffers for the given chroma width.
     * Reuses cached buffers across frames; only allocates when resolution changes.
     */
    private fun ensureChromaBuffers(chromaWidth: Int) {
        // Buffers are reallocated only when the chroma width changes; height does not matter
        // because they hold one row.
        if (cachedChromaWidth != chromaWidth) {
            cachedChromaWidth = chromaWidth
            chromaURowBuffer = ByteArray(chromaWidth)
            chromaVRowBuffer = ByteArray(chromaWidth)
            chromaUOutputBuffer = ByteArray(chromaWidth)
            chromaVOutputBuffer = ByteArray(chromaWidth)
        }
    }

    /**
     * Copy chroma (U and V planes) from source to destination I420 buffer.
     * Uses single-call bulk get when strides are tight.
     */
    fun copyChromaPlanes(src: VideoFrame.I420Buffer, dst: JavaI420Buffer, width: Int, height: Int) {
        val uvWidth = (width + 1) / 2
        val uvHeight = (height + 1) / 2

        // Grow cached buffer if needed (one-time or resolution change)
        val needed = uvWidth * uvHeight
        // The buffer only grows, so it also serves the smaller per-row copies.
        if (chromaCopyBuffer.size < needed) {
            chromaCopyBuffer = ByteArray(needed)
        }

        // U plane
        val srcU = src.dataU
        val dstU = dst.dataU
        // A single bulk transfer is valid only when both strides equal the chroma width, so the
        // plane is one contiguous block.
        if (src.strideU == uvWidth && dst.strideU == uvWidth) {
            // Strides match tightly packed width — single bulk copy
            srcU.position(0)
            srcU.get(chromaCopyBuffer, 0, needed)
            dstU.position(0)
            dstU.put(chromaCopyBuffer, 0, needed)
        } else {
            for (y in 0 until uvHeight) {
                srcU.position(y * src.strideU)
                srcU.get(chromaCopyBuffer, 0, uvWidth)
                dstU.position(y * dst.strideU)
                dstU.put(chromaCopyBuffer, 0, uvWidth)
            }
        }

        // V plane — same strategy
        val srcV = src.dataV
        val dstV = dst.dataV
        if (src.strideV == uvWidth && dst.strideV == uvWidth) {
            srcV.position(0)
            srcV.get(chromaCopyBuffer, 0, needed)
            dstV.position(0)
            dstV.put(chromaCopyBuffer, 0, needed)
        } else {
            for (y in 0 until uvHeight) {
                srcV.position(y * src.strideV)
                srcV.get(chromaCopyBuffer, 0, uvWidth)
                dstV.position(y * dst.strideV)
                dstV.put(chromaCopyBuffer, 0, uvWidth)
            }
        }
    }

    /**
     * Blend a single pixel between foreground (person) and background using mask value.
     * Fast paths: skip blend when mask is fully background or fully foreground.
     */
    private fun blendPixel(
        fgArray: ByteArray, bgArray: ByteArray, idx: Int,
        maskValue: Float,
        bgThreshold: Int, fgThreshold: Int
    ) {
        val maskPixelValue = (maskValue * 256f).toInt()

        // Fast path: pure background pixel
        if (maskPixelValue <= Y_PURE_BG_LEVEL) {
            fgArray[idx] = bgArray[idx]
            return
        }
        // Fast path: pure foreground pixel — already in-place, nothing to do
        if (maskPixelValue >= Y_PURE_FG_LEVEL) return

        // Blending zone
        val validatedMask = (((maskPixelValue - bgThreshold) * 256) / (fgThreshold - bgThreshold + 1)).coerceIn(0, 256)
        val fix12 = ((validatedMask * validatedMask * (3 * 256 - 2 * validatedMask)) shr 16)
        val fg = fgArray[idx].toInt() and 0xFF
        val bg = bgArray[idx].toInt() and 0xFF
        fgArray[idx] = (bg + (((fg - bg) * fix12) shr 8)).toByte()
    }
}
