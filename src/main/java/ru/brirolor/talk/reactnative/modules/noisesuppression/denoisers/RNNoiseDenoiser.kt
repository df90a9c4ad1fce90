/*
 * Removes noise from 480-sample, 48 kHz float frames through three JNI functions, recording
 * per-frame timing and the float that each call returns. initialize calls nativeInit once,
 * processFrame runs only while initialized, resetState recreates the native state and clears the
 * figures, and cleanup destroys the native state.
 */
package ru.brirolor.talk.reactnative.modules.noisesuppression.denoisers

import ru.brirolor.talk.reactnative.modules.noisesuppression.DenoiserEngine
import timber.log.Timber

/** RNNoise denoiser engine backed by a native (JNI) implementation with 480-sample frames at 48kHz. */
class RNNoiseDenoiser : DenoiserEngine {
    /**
     * 480 samples is 10 ms of audio at 48000 Hz.
     */
    override val frameSize = 480

    override val sampleRate = 48000

    @Volatile private var initialized = false

    override val isInitialized: Boolean get() = initialized

    @Volatile
    override var initializationError: String? = null
        private set

    /**
     * Holds the value returned by the latest nativeProcessFrameFloat call; it is 0.0 before any
     * frame and after resetState.
     */
    @Volatile
    var lastVADProbability: Float = 0.0f
        private set

    override fun initialize(): Boolean {
        if (isInitialized) {
            Timber.tag(TAG).i("Already initialized")

            return true
        }

        return try {
            nativeInit()
            initialized = true

            Timber.tag(TAG).i("Initialized")
            true
        } catch (e: Exception) {
            // Stays null if the exception has no message, and initialized stays false.
            initializationError = e.message
            Timber.tag(TAG).e(e, "Initialization failed")

            false
        }
    }

    override fun processFrame(
        input: FloatArray,
        output: FloatArray,
    ): Boolean {
        if (!isInitialized) return false

        return try {
            val start = System.nanoTime()
            // The timing covers only the native call.
            val vadProb = nativeProcessFrameFloat(input, output)
            lastVADProbability = vadProb

            val elapsed = System.nanoTime() - start
            lastInferenceTimeNs = elapsed
            totalInferenceTimeNs += elapsed
            inferenceCount++
            if (elapsed > maxInferenceTimeNs) {
                maxInferenceTimeNs = elapsed
            }

            true
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "processFrame failed")
            false
        }
    }

    override fun resetState() {
        if (isInitialized) {
            // Destroying and then re-initialising recreates the native state; nothing happens when
            // not initialized.
            nativeDestroy()
            nativeInit()

            totalInferenceTimeNs = 0L
            inferenceCount = 0L
            maxInferenceTimeNs = 0L
            lastInferenceTimeNs = 0L
            lastVADProbability = 0.0f

            Timber.tag(TAG).i("State reset")
        }
    }

    override fun cleanup() {
        // nativeDestroy runs only if nativeInit succeeded, while initialized is cleared either
        // way.
        if (isInitialized) {
            nativeDestroy()
        }
        initialized = false

        Timber.tag(TAG).i("Cleaned up")
    }

    override val lastInferenceTimeMs: Double get() = lastInferenceTimeNs / 1_000_000.0

    @Volatile private var lastInferenceTimeNs = 0L

    @Volatile private var totalInferenceTimeNs = 0L

    override val averageInferenceTimeMs: Double
        get() =
            if (inferenceCount > 0L) {
                // Sums nanoseconds, converts them to milliseconds and then divides, so 3 frames
                // totalling 4,500,000 ns give 1.5.
                totalInferenceTimeNs / 1_000_000.0 / inferenceCount
            } else {
                0.0
            }

    override val maximumInferenceTimeMs: Double get() = maxInferenceTimeNs / 1_000_000.0

    @Volatile private var inferenceCount = 0L

    @Volatile private var maxInferenceTimeNs = 0L

    private external fun nativeInit()

    private external fun nativeDestroy()

    private external fun nativeProcessFrameFloat(
        input: FloatArray,
        output: FloatArray,
    ): Float

    companion object {
        private const val TAG = "RNNoiseDenoiser"

        /**
         * Runs when the class is first initialised, so the library is loaded before any external
         * function is called.
         */
        init {
            System.loadLibrary("talk_rnnoise")
        }
    }
}
