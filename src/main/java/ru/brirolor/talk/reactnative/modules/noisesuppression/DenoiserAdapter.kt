package ru.brirolor.talk.reactnative.modules.noisesuppression

import timber.log.Timber
import androidx.core.math.MathUtils
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.ShortBuffer
import kotlin.concurrent.thread

/**
 * Адаптер для алгоритмов обработки аудио.
 *
 * Отвечает за:
 * - буферизацию и нарезку входных аудио-фреймов
 * - преобразование PCM информации в/из float
 * - обнаружение перегрузки CPU
 * - обнаружение критических ошибок обработки
 * - сбор статистики производительности
 */
class DenoiserAdapter(
    private val engine: DenoiserEngine,
    /** Идентификатор подавителя шума, используемый для логирования и ошибок. */
    val denoiserName: String
) {
    companion object {
        private const val TAG = "DenoiserAdapter"

        /** Пороговое значение для обнаружения перегрузки CPU. */
        private const val SLOW_FRAME_THRESHOLD = 5

        /** Размер внутреннего кольцевого буфера для аккумуляции аудио. */
        private const val RING_BUFFER_CAPACITY = 2048
    }

    /**
     * Длительность одного фрейма обработки в миллисекундах.
     * Используется для обнаружения перегрузки CPU.
     */
    private val frameDurationMs: Double =
        engine.frameSize.toDouble() / engine.sampleRate * 1000.0

    /** Обратный вызов, вызываемый при перегрузке CPU (когда обработка постоянно медленнее реального времени). */
    var onPerformanceOverload: (() -> Unit)? = null

    /** Флаг, указывающий, была ли уже обнаружена перегрузка производительности. */
    private var overloadDetected = false

    /** Количество последовательных медленных фреймов (используется для обнаружения перегрузки). */
    private var slowFrameStreak = 0

    /** Обратный вызов, вызываемый при неустранимой ошибке в работе подавителя шума. */
    var onRuntimeError: ((String) -> Unit)? = null

    /** Флаг, гарантирующий, что ошибка среды выполнения генерируется только один раз. */
    private var runtimeErrorDetected = false

    /** Количество обработанных буферов (один буфер — это один вызов processBuffer). */
    @Volatile
    var processedBufferCount: Long = 0L
        private set

    /** Количество сбросов внутреннего состояния подавителя шума после его создания. */
    @Volatile
    var resetCount: Long = 0L
        private set

    /** Кольцевой буфер для входящих аудио сэмплов. */
    private val inputRingBuffer = FloatArray(RING_BUFFER_CAPACITY)

    /** Индекс начала непрочитанных данных во входном кольцевом буфере. */
    private var inputRingBufferStart = 0

    /** Количество сэмплов, хранящихся во входном кольцевом буфере. */
    private var inputRingBufferCount = 0

    /** Кольцевой буфер для обработанных выходных сэмплов. */
    private val outputRingBuffer = FloatArray(RING_BUFFER_CAPACITY)

    /** Индекс начала непрочитанных данных в выходном кольцевом буфере. */
    private var outputRingBufferStart = 0

    /** Количество обработанных сэмплов, хранящихся в выходном кольцевом буфере. */
    private var outputRingBufferCount = 0

    /**
     * Флаг, указывающий как мы обрабатываем аудио данные:
     * - true: напрямую — размер фрейма подавителя шума == размеру буфера WebRTC;
     *         читаем и пишем прямо из/в переданный ByteBuffer.
     * - false: по кольцу — размер фрейма подавителя шума != размеру буфера WebRTC;
     *          сначала накапливаем сэмплы, потом обработка в подавителе шума, потом пишем результат.
     */
    private val isDirectMode: Boolean = (engine.frameSize == AudioConstants.WEBRTC_FRAME_SIZE)

    /** Буфер для хранения входных сэмплов для подавителя шума. */
    private val engineInputBuffer = FloatArray(engine.frameSize)

    /** Буфер для хранения выходных сэмплов от подавителя шума. */
    private val engineOutputBuffer = FloatArray(engine.frameSize)

    /** Временный буфер для преобразования PCM данных в формат инт16. */
    private val int16SampleBuffer = ShortArray(AudioConstants.WEBRTC_FRAME_SIZE)

    init {
        Timber.tag(TAG).d(
            "Создан адаптер: mode=%s, engineFrameSize=%d",
            if (isDirectMode) "direct" else "ringBuffer",
            engine.frameSize
        )
    }

    /**
     * Дописывает количество сэмплов во входной кольцевой буфер.
     *
     * @param shortBuffer PCM буфер
     * @param frameSamples Количество сэмплов для чтения
     */
    private fun appendToInputRingBuffer(shortBuffer: ShortBuffer, frameSamples: Int) {
        // Reads from the start regardless of the buffer's position, matching processBuffer
        // resetting it to zero.
        shortBuffer.position(0)
        shortBuffer.get(int16SampleBuffer, 0, frameSamples)
        for (i in 0 until frameSamples) {
            // Nothing checks that the count stays below 2048; with an engine frame larger than
            // what remains free, older unread samples would be overwritten.
            val writePos = (inputRingBufferStart + inputRingBufferCount + i) % RING_BUFFER_CAPACITY
            // Normalizes to roughly [-1, 1]; -32768 maps slightly below -1, which the output clamp
            // absorbs.
            inputRingBuffer[writePos] = int16SampleBuffer[i] * (1f / AudioConstants.INT16_MAX_FLOAT)
        }
        inputRingBufferCount += frameSamples
    }

    /**
     * Проверяет время последней обработки фрейма для обнаружения перегрузки CPU.
     * Обнаруживает перегрузку когда время обработки постоянно превышает длительность фрейма.
     */
    private fun checkFrameProcessingTime() {
        // Overload is reported once per adapter lifetime until resetState clears the flag.
        if (overloadDetected) {
            return
        }
        if (engine.lastInferenceTimeMs > frameDurationMs) {
            slowFrameStreak++
        } else {
            slowFrameStreak = 0
        }
        // Five slow frames in a row are needed; a single fast frame resets the streak to zero.
        if (slowFrameStreak >= SLOW_FRAME_THRESHOLD) {
            overloadDetected = true
            onPerformanceOverload?.let { callback ->
                thread { callback.invoke() }
            }
        }
    }

    /**
     * Обрабатывает аккумулированные входные данные через подавитель шума, фрейм за фреймом.
     *
     * Забирает сэмплы фреймами из входного кольцевого буфера
     * и добавляет обработанные в выходной кольцевой буфер.
     */
    private fun processAccumulatedInput() {
        while (inputRingBufferCount >= engine.frameSize) {
            for (i in 0 until engine.frameSize) {
                engineInputBuffer[i] = inputRingBuffer[(inputRingBufferStart + i) % RING_BUFFER_CAPACITY]
            }

            val inferenceSuccess = engine.processFrame(engineInputBuffer, engineOutputBuffer)
            // On failure no output is produced for that frame, yet the input frame is still
            // consumed below, so the output stream falls behind by one frame.
            if (inferenceSuccess) {
                val writeStart = outputRingBufferStart + outputRingBufferCount
                for (i in 0 until engine.frameSize) {
                    outputRingBuffer[(writeStart + i) % RING_BUFFER_CAPACITY] = engineOutputBuffer[i]
                }
                outputRingBufferCount += engine.frameSize

                checkFrameProcessingTime()
            } else {
                reportRuntimeError("Ошибка обработки аудио ($denoiserName)")
            }

            // Input is advanced even on failure, so a failing engine cannot stall the loop
            // forever.
            inputRingBufferStart = (inputRingBufferStart + engine.frameSize) % RING_BUFFER_CAPACITY
            inputRingBufferCount -= engine.frameSize
        }
    }

    /**
     * Обрабатывает аудио напрямую без помощи кольцевого буфера.
     * Используется в случае, когда размер фрейма подавителя == размеру фрейма WebRTC.
     *
     * @param shortBuffer PCM буфер
     * @param frameSamples Количество сэмплов для обработки
     */
    private fun processDirectly(shortBuffer: ShortBuffer, frameSamples: Int) {
        readSamplesFromInt16(shortBuffer, engineInputBuffer, frameSamples)

        val success = engine.processFrame(engineInputBuffer, engineOutputBuffer)

        if (success) {
            writeSamplesToInt16(shortBuffer, engineOutputBuffer, frameSamples)
            checkFrameProcessingTime()
        } else {
            reportRuntimeError("Ошибка обработки аудио ($denoiserName)")
        }
    }

    /**
     * Обрабатывает аудио через добавление сэмплов в кольцевой буфер.
     * Используется в случае, когда размер фрейма подавителя отличается от размера фрейма WebRTC.
     *
     * @param shortBuffer PCM буфер
     * @param frameSamples Количество сэмплов для обработки
     */
    private fun processWithRingBuffer(shortBuffer: ShortBuffer, frameSamples: Int) {
        appendToInputRingBuffer(shortBuffer, frameSamples)
        processAccumulatedInput()
        // While fewer than frameSamples outputs are ready, the buffer passes through unchanged,
        // adding latency up to one engine frame.
        writeAccumulatedOutput(shortBuffer, frameSamples)
    }

    /**
     * Читает PCM16 сэмплы из short буфера и преобразует в нормализованные float сэмплы.
     *
     * @param shortBuffer Короткий буфер, содержащий данные в PCM16
     * @param dest Буфер, куда будут записываться нормализованные float значения
     * @param frameSamples Количество сэмплов для чтения
     */
    private fun readSamplesFromInt16(shortBuffer: ShortBuffer, dest: FloatArray, frameSamples: Int) {
        shortBuffer.position(0)
        shortBuffer.get(int16SampleBuffer, 0, frameSamples)
        for (i in 0 until frameSamples) {
            dest[i] = int16SampleBuffer[i] * (1f / AudioConstants.INT16_MAX_FLOAT)
        }
    }

    /**
     * Сигнализирует о критической ошибке обработки.
     *
     * @param message Сообщение об ошибке
     */
    private fun reportRuntimeError(message: String) {
        // Only the first error is reported; later failures are silent until resetState.
        if (runtimeErrorDetected) {
            return
        }
        runtimeErrorDetected = true
        onRuntimeError?.let { callback ->
            thread {
                callback.invoke(message)
            }
        }
    }

    /**
     * Записывает аккумулированные выходные данные из кольцевого буфера в short буфер.
     *
     * @param shortBuffer Выходной PCM короткий буфер
     * @param frameSamples Количество сэмплов для записи
     */
    private fun writeAccumulatedOutput(shortBuffer: ShortBuffer, frameSamples: Int) {
        if (outputRingBufferCount < frameSamples) {
            return
        }
        for (i in 0 until frameSamples) {
            val f = outputRingBuffer[(outputRingBufferStart + i) % RING_BUFFER_CAPACITY]
            // Clamping keeps the scaled value within Short range so toShort cannot wrap around.
            val clamped = MathUtils.clamp(f, -1f, 1f)
            val value = (clamped * AudioConstants.INT16_MAX_FLOAT).toInt().toShort()
            int16SampleBuffer[i] = value
        }
        shortBuffer.position(0)
        shortBuffer.put(int16SampleBuffer, 0, frameSamples)

        outputRingBufferStart = (outputRingBufferStart + frameSamples) % RING_BUFFER_CAPACITY
        outputRingBufferCount -= frameSamples
    }

    /**
     * Записывает float сэмплы в short буфер в формате PCM16.
     *
     * @param shortBuffer Выходной PCM короткий буфер
     * @param src Float сэмплы для записи
     * @param frameSamples Количество сэмплов для записи
     */
    private fun writeSamplesToInt16(shortBuffer: ShortBuffer, src: FloatArray, frameSamples: Int) {
        for (i in 0 until frameSamples) {
            // Same clamp and scale as writeAccumulatedOutput: 1.0 becomes 32767, -1.0 becomes
            // -32767.
            int16SampleBuffer[i] = MathUtils.clamp(src[i], -1f, 1f)
                .let { (it * AudioConstants.INT16_MAX_FLOAT).toInt().toShort() }
        }
        shortBuffer.position(0)
        shortBuffer.put(int16SampleBuffer, 0, frameSamples)
    }

    /**
     * Получает статистику производительности адаптера.
     *
     */
    fun getPerformanceStatistics(): PerformanceStatistics {
        return PerformanceStatistics(
            processedBufferCount = processedBufferCount,
            averageInferenceTimeMs = engine.averageInferenceTimeMs,
            maximumInferenceTimeMs = engine.maximumInferenceTimeMs,
            resetCount = resetCount,
            engineFrameSize = engine.frameSize,
            sampleRate = engine.sampleRate
        )
    }

    /**
     * Обрабатывает PCM аудио буфер через подавитель шума.
     *
     * @param buffer ByteBuffer, содержащий PCM16 аудио данные (модифицируется на месте)
     * @param bytesRead Количество байт аудио данных в буфере
     */
    fun processBuffer(buffer: ByteBuffer, bytesRead: Int) {
        if (!engine.isInitialized) {
            return
        }

        // For example, 960 bytes give 480 samples; an odd trailing byte is dropped.
        val frameSamples = bytesRead / AudioConstants.BYTES_PER_SAMPLE_INT16

        buffer.position(0)
        // PCM16 from WebRTC is little-endian; the order must be set before asShortBuffer, which
        // copies it.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        val shortBuffer = buffer.asShortBuffer()

        if (isDirectMode) {
            processDirectly(shortBuffer, frameSamples)
        } else {
            processWithRingBuffer(shortBuffer, frameSamples)
        }
        // Counts calls rather than processed engine frames, including calls in ring mode that
        // produced no output.
        processedBufferCount++
    }

    /**
     * Сбрасывает внутреннее состояние адаптера.
     */
    fun resetState() {
        // Buffered samples from before the reset are discarded, so the next outputs start again
        // after a fresh accumulation.
        engine.resetState()

        inputRingBufferStart = 0
        inputRingBufferCount = 0
        outputRingBufferStart = 0
        outputRingBufferCount = 0

        slowFrameStreak = 0
        overloadDetected = false
        // Clearing both flags lets overload and runtime errors be reported again after a reset.
        runtimeErrorDetected = false

        resetCount++
        Timber.tag(TAG).i("Состояние сброшено (resetCount=$resetCount)")
    }
}
