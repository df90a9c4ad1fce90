/*
 * Tests the audio denoising pipeline without a model. GainEngine implements DenoiserEngine by
 * scaling samples, DenoiserAdapter feeds it 16-bit little-endian PCM and rewrites the buffer in
 * place, and NoiseSuppressionStrategy decides which engine runs. pcmBuffer and samples convert
 * between ShortArray and the direct byte buffers the adapter rewrites, and sine builds one WebRTC
 * frame of a 440 Hz tone so output can be compared sample by sample. The tests cover holding
 * samples back when the engine frame is larger than the WebRTC frame, clamping, overload
 * reporting, and the fallback when a model cannot load.
 */
package ru.brirolor.talk.reactnative.modules.noisesuppression

import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlin.math.PI
import kotlin.math.roundToInt
import kotlin.math.sin
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NoiseSuppressionTest {

    /** An engine that scales each sample by [gain], standing for a model with the given frame size. */
    private class GainEngine(override val frameSize: Int, private val gain: Float) : DenoiserEngine {
        override val isInitialized = true
        override val sampleRate = AudioConstants.DENOISER_SAMPLE_RATE
        /**
         * A var, so a test can set the inference time the adapter reads for the next frame.
         */
        override var lastInferenceTimeMs = 0.0
        override val averageInferenceTimeMs = 0.0
        override val maximumInferenceTimeMs = 0.0
        override val initializationError: String? = null
        override fun initialize() = true
        override fun processFrame(input: FloatArray, output: FloatArray): Boolean {
            for (i in 0 until frameSize) output[i] = input[i] * gain
            return true
        }
        override fun resetState() {}
        override fun cleanup() {}
    }

    /**
     * Direct, little-endian and left at position 0, since writing through asShortBuffer does not
     * move the byte buffer's own position.
     */
    private fun pcmBuffer(samples: ShortArray): ByteBuffer =
        ByteBuffer.allocateDirect(samples.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            asShortBuffer().put(samples)
        }

    /**
     * Reads the whole capacity back regardless of position, setting little-endian order on the
     * buffer before viewing it as shorts.
     */
    private fun ByteBuffer.samples(): ShortArray =
        ShortArray(capacity() / 2).also { order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(it) }

    /**
     * Amplitude 12000 stays within the 16-bit range; offset continues the phase, so sine(0) and
     * sine(480) are consecutive frames of one tone.
     */
    private fun sine(offset: Int) = ShortArray(AudioConstants.WEBRTC_FRAME_SIZE) {
        (12_000 * sin(2 * PI * 440 * (offset + it) / 48_000.0)).roundToInt().toShort()
    }

    @Test
    fun ringBufferDelaysOneWebRtcFrameAndCountsBuffers() {
        // One 480-sample buffer cannot fill a 512-sample engine frame, so the adapter has to hold
        // samples back until the next buffer arrives.
        val adapter = DenoiserAdapter(GainEngine(frameSize = 512, gain = 0.5f), "half")
        val first = sine(0)
        val second = sine(480)

        val firstBuffer = pcmBuffer(first)
        adapter.processBuffer(firstBuffer, first.size * 2)
        // 480 samples are fewer than one 512-sample engine frame: the buffer passes unchanged.
        assertArrayEquals(first, firstBuffer.samples())

        val secondBuffer = pcmBuffer(second)
        adapter.processBuffer(secondBuffer, second.size * 2)
        // The second buffer carries the first buffer's samples, denoised (here halved).
        val expected = ShortArray(first.size) { (first[it] * (1f / 32767f) * 0.5f * 32767f).toInt().toShort() }
        assertArrayEquals(expected, secondBuffer.samples())

        val stats = adapter.getPerformanceStatistics()
        // Both calls are counted, including the first, which returned its samples unchanged.
        assertEquals(2L, stats.processedBufferCount)
        assertEquals(512, stats.engineFrameSize)
        assertEquals(48_000, stats.sampleRate)
    }

    @Test
    fun directModeClampsToTheInt16Range() {
        // When the engine frame equals the WebRTC frame, each buffer is processed at once, with no
        // delay.
        val adapter = DenoiserAdapter(GainEngine(frameSize = AudioConstants.WEBRTC_FRAME_SIZE, gain = 4f), "loud")
        // Gain 4 turns ±20000 into ±80000, beyond Int16. The adapter must clamp this to +32767 and
        // -32767, so the negative limit is -32767, not -32768.
        val input = ShortArray(AudioConstants.WEBRTC_FRAME_SIZE) { if (it % 2 == 0) 20_000 else -20_000 }
        val buffer = pcmBuffer(input)
        adapter.processBuffer(buffer, input.size * 2)
        val output = buffer.samples()
        assertEquals(32767.toShort(), output[0])
        assertEquals((-32767).toShort(), output[1])
    }

    @Test
    fun fiveSlowFramesInARowReportOneOverload() {
        val engine = GainEngine(frameSize = AudioConstants.WEBRTC_FRAME_SIZE, gain = 1f)
        val adapter = DenoiserAdapter(engine, "slow")
        // Atomic, because the report arrives asynchronously and is read by polling from the test
        // thread.
        val reports = java.util.concurrent.atomic.AtomicInteger()
        adapter.onPerformanceOverload = { reports.incrementAndGet() }
        fun frame(ms: Double) {
            engine.lastInferenceTimeMs = ms
            adapter.processBuffer(pcmBuffer(sine(0)), AudioConstants.WEBRTC_FRAME_SIZE * 2)
        }
        // A 480-sample frame lasts 10 ms; a fast frame in between restarts the count.
        repeat(4) { frame(12.0) }
        frame(5.0)
        // After the reset, four slow frames are still one short of five in a row.
        repeat(4) { frame(12.0) }
        // Waits so that a report posted in the background would have landed before the zero check.
        Thread.sleep(200)
        assertEquals(0, reports.get())
        // The first of these makes five slow frames in a row and triggers the report; the next two
        // must not trigger another.
        repeat(3) { frame(12.0) }
        val deadline = System.currentTimeMillis() + 5_000
        while (reports.get() == 0 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        // The extra wait lets a second report show up, which would break the count of one.
        Thread.sleep(100)
        assertEquals(1, reports.get())
    }

    @Test
    fun strategyKeepsTheCurrentEngineWhenTheModelCannotLoad() {
        val context = RuntimeEnvironment.getApplication()
        var reason: String? = null
        // The strategy is accessed statically, so the callback is cleared in finally to keep it
        // from reaching other tests.
        NoiseSuppressionStrategy.onForceDisabled = { message, stats ->
            reason = message
            assertEquals(null, stats)
        }
        try {
            // No KONTUR model can load here, so the call returns false and onForceDisabled
            // receives the reason with null statistics.
            assertFalse(NoiseSuppressionStrategy.setNoiseSuppressionEngine(NoiseSuppressionEngine.KONTUR, context))
            assertTrue(reason!!.contains("Kontur"))
            assertEquals(NoiseSuppressionEngine.NONE, NoiseSuppressionStrategy.currentEngine)
            assertFalse(NoiseSuppressionStrategy.isEnabled)

            // With no active denoiser the recorded buffer passes through unchanged.
            val input = sine(0)
            val buffer = pcmBuffer(input)
            // bufferCallback is the hook recorded audio passes through; with no denoiser it must
            // leave both the bytes and the buffer counter as they were.
            NoiseSuppressionStrategy.bufferCallback.onBuffer(buffer, input.size * 2)
            assertArrayEquals(input, buffer.samples())
            assertEquals(0L, NoiseSuppressionStrategy.performanceStatistics.processedBufferCount)
        } finally {
            NoiseSuppressionStrategy.onForceDisabled = null
        }
    }
}
