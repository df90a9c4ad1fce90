/*
 * Removes noise from 512-sample, 48 kHz float frames by running an ONNX Runtime model loaded from
 * app assets, carrying twelve recurrent state tensors from one frame to the next. initialize
 * builds the session, fills each state's heap array with its starting values, copies them into
 * direct buffers and wraps every buffer in a tensor once. processFrame then copies the caller's
 * frame in, runs the session with outputs pinned to preallocated tensors, copies the enhanced
 * audio out and copies each new_* state output over its matching input buffer. resetState restores
 * the starting state without rebuilding tensors, and cleanup closes the tensors, then the session,
 * then the environment.
 */
package ru.brirolor.talk.reactnative.modules.noisesuppression.denoisers

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.Context
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import ru.brirolor.talk.reactnative.modules.noisesuppression.DenoiserEngine
import timber.log.Timber

/** Kontur deep-learning denoiser engine backed by an ONNX Runtime recurrent model. */
class KonturDenoiser(
    private val context: Context,
) : DenoiserEngine {
    /**
     * One frame is 512 samples, about 10.67 ms of audio at the 48000 Hz rate below.
     */
    override val frameSize = FRAME_SIZE

    override val sampleRate = 48000

    override val isInitialized: Boolean
        get() = initialized

    @Volatile
    private var initialized = false

    override val initializationError: String?
        get() = initErrorMessage

    private var initErrorMessage: String? = null

    /**
     * Mean over frames since the last resetMetrics, and zero before any frame; for example, frames
     * taking 2, 3 and 4 ms give 3.0.
     */
    override val averageInferenceTimeMs: Double
        get() = if (inferenceCount > 0) totalInferenceTimeMs / inferenceCount else 0.0

    override val lastInferenceTimeMs: Double
        get() = lastInferenceTimeMsValue

    override val maximumInferenceTimeMs: Double
        get() = maxInferenceTimeMsValue

    /**
     * The metric fields are written only by recordMetrics and resetMetrics and are read through
     * the three public getters above.
     */
    @Volatile
    private var totalInferenceTimeMs = 0.0

    @Volatile
    private var inferenceCount = 0L

    @Volatile
    private var maxInferenceTimeMsValue = 0.0

    @Volatile
    private var lastInferenceTimeMsValue = 0.0

    private val env: OrtEnvironment = OrtEnvironment.getEnvironment()

    /**
     * Null until initialize creates it and again after cleanup; processFrame returns false while
     * it is null.
     */
    private var session: OrtSession? = null

    /** All recurrent tensor states, initialized in creation order. */
    private val states =
        listOf(
            TensorState("erb_norm_state", "new_erb_norm_state", longArrayOf(32)),
            TensorState("band_unit_norm_state", "new_band_unit_norm_state", longArrayOf(1, 96, 1)),
            TensorState("analysis_mem", "new_analysis_mem", longArrayOf(512)),
            TensorState("synthesis_mem", "new_synthesis_mem", longArrayOf(512)),
            TensorState("rolling_erb_buf", "new_rolling_erb_buf", longArrayOf(1, 1, 3, 32)),
            TensorState("rolling_feat_spec_buf", "new_rolling_feat_spec_buf", longArrayOf(1, 2, 3, 96)),
            TensorState("rolling_c0_buf", "new_rolling_c0_buf", longArrayOf(1, 64, 5, 96)),
            TensorState("rolling_spec_buf_x", "new_rolling_spec_buf_x", longArrayOf(5, 513, 2)),
            TensorState("rolling_spec_buf_y", "new_rolling_spec_buf_y", longArrayOf(7, 513, 2)),
            TensorState("enc_hidden", "new_enc_hidden", longArrayOf(1, 1, 256)),
            TensorState("erb_dec_hidden", "new_erb_dec_hidden", longArrayOf(2, 1, 256)),
            TensorState("df_dec_hidden", "new_df_dec_hidden", longArrayOf(2, 1, 256)),
        )

    /** Reusable direct-buffer tensor wrapping the 512-sample input frame; refilled in place each frame. */
    private var inputFrameTensor: OnnxTensor? = null

    /** Reusable direct-buffer tensor for the 512-sample output audio frame; read back after each `run()`. */
    private var outputAudioTensor: OnnxTensor? = null

    /** Staging direct buffer for the input frame; tensor view is created once and the data is refilled each frame. */
    private val inputFrameDirectBuffer: FloatBuffer = allocateDirectFloatBuffer(FRAME_SIZE)

    /**
     * Staging direct buffer for the output audio; tensor view is created once and onnxruntime writes into it
     * via the pinned output map. Read back into the caller's array after each `run()`.
     */
    private val outputAudioDirectBuffer: FloatBuffer = allocateDirectFloatBuffer(FRAME_SIZE)

    /** ONNX input map — references the reusable tensors by input name. */
    private var inputTensorMap: Map<String, OnnxTensor> = emptyMap()

    /** ONNX output map — pins output states (and audio) to the reusable tensors. */
    private var pinnedOutputMap: Map<String, OnnxTensor> = emptyMap()

    /**
     * Closes every tensor built by createReusableTensors and empties both maps, so neither map
     * keeps a closed tensor; the direct buffers stay allocated and can be wrapped again.
     */
    private fun closeReusableTensors() {
        inputFrameTensor?.close()
        inputFrameTensor = null
        outputAudioTensor?.close()
        outputAudioTensor = null
        for (state in states) {
            state.inputTensor?.close()
            state.inputTensor = null
            state.outputTensor?.close()
            state.outputTensor = null
        }
        inputTensorMap = emptyMap()
        pinnedOutputMap = emptyMap()
    }

    /**
     * Must run after initializeTensorStates, because it first copies each state's data into its
     * input buffer and only then wraps the frame buffer, the audio buffer and all 24 state buffers
     * in tensors.
     */
    private fun createReusableTensors() {
        syncStateDataToDirectBuffers()

        inputFrameTensor = OnnxTensor.createTensor(env, inputFrameDirectBuffer, longArrayOf(FRAME_SIZE.toLong()))
        outputAudioTensor = OnnxTensor.createTensor(env, outputAudioDirectBuffer, longArrayOf(FRAME_SIZE.toLong()))
        for (state in states) {
            state.inputTensor = OnnxTensor.createTensor(env, state.inputDirectBuffer, state.shape)
            state.outputTensor = OnnxTensor.createTensor(env, state.outputDirectBuffer, state.shape)
        }

        // Keys are the model's input names: input_frame plus each state's inputName, 13 entries in
        // all.
        inputTensorMap =
            buildMap {
                put("input_frame", inputFrameTensor!!)
                for (state in states) {
                    put(state.inputName, state.inputTensor!!)
                }
            }
        // Passing these as pinned outputs makes run write enhanced_audio_frame and every new_*
        // state straight into the preallocated output buffers.
        pinnedOutputMap =
            buildMap {
                put("enhanced_audio_frame", outputAudioTensor!!)
                for (state in states) {
                    put(state.outputName, state.outputTensor!!)
                }
            }
    }

    /**
     * Writes starting values into each state's heap data only; the direct buffers change only when
     * syncStateDataToDirectBuffers runs afterwards.
     */
    private fun initializeTensorStates() {
        for (state in states) {
            when {
                state.inputName == "erb_norm_state" -> {
                    // 32 values falling from -60 to -90, each step being (-90 - -60) / 31 ≈
                    // -0.968.
                    linspace(ERB_NORM_START, ERB_NORM_END, state.data)
                }

                state.inputName == "band_unit_norm_state" -> {
                    // 96 values falling from 1e-3 to 1e-4, with step -9e-4 / 95 ≈ -9.47e-6.
                    linspace(BAND_NORM_START, BAND_NORM_END, state.data)
                }

                else -> {
                    // Every other state, the rolling buffers and hidden states included, starts at
                    // zero.
                    state.data.fill(0.0f)
                }
            }
        }
    }

    /**
     * Fills out with evenly spaced values, the first equal to start and the last equal to end; out
     * needs at least two elements, since the step divides by out.size - 1.
     */
    private fun linspace(
        start: Float,
        end: Float,
        out: FloatArray,
    ) {
        val step = (end - start) / (out.size - 1).toFloat()
        for (i in out.indices) {
            out[i] = start + step * i.toFloat()
        }
    }

    /**
     * Propagates the model's `new_*` outputs (still resident in the direct output buffers after `run()`) into the
     * input direct buffers so the next inference sees the updated recurrent state.
     */
    private fun propagateStatesToInputBuffers() {
        for (state in states) {
            // rewind moves the output position back to 0 so the whole model output is read, and
            // clear readies the input for a full overwrite; both buffers have the same capacity,
            // so put copies exactly size floats.
            state.outputDirectBuffer.rewind()
            state.inputDirectBuffer.clear()
            state.inputDirectBuffer.put(state.outputDirectBuffer)
        }
    }

    /**
     * Called once per successful frame, with wall time that includes the copies in and out as well
     * as the run.
     */
    private fun recordMetrics(elapsedMs: Double) {
        totalInferenceTimeMs += elapsedMs
        inferenceCount++
        lastInferenceTimeMsValue = elapsedMs
        if (elapsedMs > maxInferenceTimeMsValue) {
            maxInferenceTimeMsValue = elapsedMs
        }

        // Logs at the 500th, 1000th and each later multiple of 500 frames since the last reset.
        if (inferenceCount % LOG_EVERY_N_FRAMES == 0L) {
            Timber.tag(TAG).i(
                "Performance: avg=%.3fms, last=%.3fms, max=%.3fms, count=%d",
                averageInferenceTimeMs,
                lastInferenceTimeMs,
                maximumInferenceTimeMs,
                inferenceCount,
            )
        }
    }

    /**
     * Called after the warm-up frame and by resetState, so the statistics cover only frames
     * processed afterwards.
     */
    private fun resetMetrics() {
        totalInferenceTimeMs = 0.0
        inferenceCount = 0L
        maxInferenceTimeMsValue = 0.0
        lastInferenceTimeMsValue = 0.0
    }

    /** Called only at run boundaries (initialize/resetState), not in the per-frame hot path. */
    private fun syncStateDataToDirectBuffers() {
        // clear and then put copy all of data into the buffer, and rewind leaves it positioned at
        // 0 afterwards.
        for (state in states) {
            state.inputDirectBuffer.clear()
            state.inputDirectBuffer.put(state.data)
            state.inputDirectBuffer.rewind()
        }
    }

    /** Per-state container holding the persistent direct buffers, heap mirror, and tensor views. */
    class TensorState(
        val inputName: String,
        val outputName: String,
        val shape: LongArray,
        val size: Int = shape.fold(1L) { acc, dim -> acc * dim }.toInt(),
    ) {
        /** Heap-side mirror that callers can write into — synced to `inputDirectBuffer` at run boundaries. */
        val data: FloatArray = FloatArray(size)

        // The model reads the input buffer and writes the output buffer, and
        // propagateStatesToInputBuffers copies between them after each run; each holds size
        // floats, the product of shape, so (1, 64, 5, 96) gives 30720.
        val inputDirectBuffer: FloatBuffer = allocateDirectFloatBuffer(size)
        val outputDirectBuffer: FloatBuffer = allocateDirectFloatBuffer(size)

        // Set by createReusableTensors and cleared by closeReusableTensors.
        var inputTensor: OnnxTensor? = null
        var outputTensor: OnnxTensor? = null
    }

    /**
     * Tensors are closed before the session that used them, and initialized becomes false so that
     * a later initialize runs in full.
     */
    override fun cleanup() {
        closeReusableTensors()
        session?.close()
        session = null
        env.close()
        initialized = false
        Timber.tag(TAG).i("Released")
    }

    override fun initialize(): Boolean {
        // Repeat calls return true without reloading anything.
        if (isInitialized) return true

        try {
            // Reads the whole model asset into memory, because createSession is given the bytes
            // and not a path.
            val modelBytes = context.assets.open(MODEL_PATH).use { it.readBytes() }

            session =
                OrtSession.SessionOptions().use { opts ->
                    opts.setOptimizationLevel(OrtSession.SessionOptions.OptLevel.ALL_OPT)
                    // Sets one intra-op thread, full graph optimisation, memory patterns and the
                    // CPU arena allocator; use closes the options once the session exists.
                    opts.setIntraOpNumThreads(1)
                    opts.setMemoryPatternOptimization(true)
                    opts.setCPUArenaAllocator(true)

                    env.createSession(modelBytes, opts)
                }

            // Order matters: the states must hold their starting values before
            // createReusableTensors copies them into the direct buffers.
            initializeTensorStates()
            createReusableTensors()

            val warmupIn = FloatArray(FRAME_SIZE)
            val warmupOut = FloatArray(FRAME_SIZE)
            // Runs one full inference on a silent frame; this also feeds its new_* states back
            // into the inputs, and its timing is dropped by resetMetrics below.
            processFrame(warmupIn, warmupOut)

            resetMetrics()

            // initialized is set only after every step above has returned normally.
            initialized = true
            initErrorMessage = null
            Timber.tag(TAG).i("Initialized (frame_size=$FRAME_SIZE)")
            return true
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Failed to initialize")
            // Falls back to the exception's class name when it has no message.
            initErrorMessage = e.message ?: e.javaClass.simpleName
            return false
        }
    }

    override fun processFrame(
        input: FloatArray,
        output: FloatArray,
    ): Boolean {
        // Returns false before initialize and after cleanup.
        val currentSession = session ?: return false
        val startNanos = System.nanoTime()

        inputFrameDirectBuffer.clear()
        // Copies exactly 512 samples; this runs outside the try, so an input shorter than 512
        // throws to the caller instead of returning false.
        inputFrameDirectBuffer.put(input, 0, FRAME_SIZE)

        try {
            // The outputs land in the pinned buffers, so the returned result holds nothing that is
            // needed and is closed at once.
            currentSession.run(inputTensorMap, emptySet(), pinnedOutputMap).close()

            outputAudioDirectBuffer.rewind()
            // output must hold at least 512 floats.
            outputAudioDirectBuffer.get(output, 0, FRAME_SIZE)

            // Must follow the audio read and come before the next run, so the next frame sees this
            // frame's updated state.
            propagateStatesToInputBuffers()

            // Converts nanoseconds to milliseconds, so 2,500,000 ns gives 2.5.
            val elapsedMs = (System.nanoTime() - startNanos) / 1e6
            recordMetrics(elapsedMs)
            return true
        } catch (e: Exception) {
            Timber.tag(TAG).e(e, "Inference failed")
            return false
        }
    }

    /**
     * Restores the starting state by rewriting the existing direct buffers in place; the tensors
     * that wrap them are kept, so none is rebuilt.
     */
    override fun resetState() {
        initializeTensorStates()
        syncStateDataToDirectBuffers()
        resetMetrics()
        Timber.tag(TAG).i("State reset")
    }

    companion object {
        private const val MODEL_PATH = "denoiser_model.ort"

        private const val FRAME_SIZE = 512

        private const val TAG = "KonturDenoiser"

        private const val ERB_NORM_START = -60.0f

        private const val ERB_NORM_END = -90.0f

        private const val BAND_NORM_START = 1e-3f

        private const val BAND_NORM_END = 1e-4f

        private const val LOG_EVERY_N_FRAMES = 500L

        /**
         * Uses 4 bytes per float in native byte order, so 512 floats take 2048 bytes.
         */
        private fun allocateDirectFloatBuffer(floatCount: Int): FloatBuffer =
            ByteBuffer
                .allocateDirect(floatCount * Float.SIZE_BYTES)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
    }
}
