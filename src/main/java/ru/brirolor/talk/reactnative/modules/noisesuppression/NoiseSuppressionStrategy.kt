package ru.brirolor.talk.reactnative.modules.noisesuppression

import android.content.Context

import java.nio.ByteBuffer

import org.webrtc.audio.WebRtcAudioRecord

import ru.brirolor.talk.reactnative.modules.noisesuppression.denoisers.KonturDenoiser
import ru.brirolor.talk.reactnative.modules.noisesuppression.denoisers.RNNoiseDenoiser

import timber.log.Timber

/**
 * Стратегия для внедрения AudioBufferCallback с шумоподавлением в WebRtcAudioRecord.
 *
 * `attachToAudioRecord()` устанавливает статический callback, который передаёт
 * буферы записи в активный [DenoiserAdapter] под [processingLock].
 */
object NoiseSuppressionStrategy {
    private const val TAG = "NoiseSuppressionStrategy"

    @Volatile
    private var activeDenoiserEngine: DenoiserEngine? = null

    @Volatile
    private var denoiserAdapter: DenoiserAdapter? = null

    @Volatile
    var currentEngine: NoiseSuppressionEngine = NoiseSuppressionEngine.NONE
        private set

    // Время загрузки модели в мс (замеряется при setNoiseSuppressionEngine)
    @Volatile
    var loadingTimeMs: Double = 0.0
        private set

    // Callback при принудительном отключении или при ошибке инициализации движка
    @Volatile
    var onForceDisabled: ((reason: String, stats: PerformanceStatistics?) -> Unit)? = null

    // Lock для потокобезопасности при обработке и fallback
    private val processingLock = Any()

    /**
     * Возвращает true если шумоподавление включено.
     */
    val isEnabled: Boolean
        get() = currentEngine != NoiseSuppressionEngine.NONE

    /**
     * Возвращает статистику производительности.
     */
    val performanceStatistics: PerformanceStatistics
        get() {
            // Read once into a local so all fields come from the same adapter even if it is
            // replaced concurrently. With no adapter every counter is zero, while loadingTimeMs is
            // still reported.
            val savedStats = denoiserAdapter?.getPerformanceStatistics()
            return PerformanceStatistics(
                processedBufferCount = savedStats?.processedBufferCount ?: 0,
                averageInferenceTimeMs = savedStats?.averageInferenceTimeMs ?: 0.0,
                maximumInferenceTimeMs = savedStats?.maximumInferenceTimeMs ?: 0.0,
                loadingTimeMs = loadingTimeMs,
                resetCount = savedStats?.resetCount ?: 0,
                engineFrameSize = savedStats?.engineFrameSize ?: 0,
                sampleRate = savedStats?.sampleRate ?: 0,
            )
        }

    // AudioBufferCallback для внедрения в WebRtcAudioRecord.
    // thread-safe доступ к denoiserAdapter через processingLock
    val bufferCallback = WebRtcAudioRecord.AudioBufferCallback { byteBuffer, bytesRead ->
        processAudioBuffer(byteBuffer, bytesRead)
    }

    // internals

    // Обработка одного аудиобуфера.
    // Thread-safe доступ к denoiserAdapter через processingLock.
    private fun processAudioBuffer(byteBuffer: ByteBuffer, bytesRead: Int) {
        // Without an active adapter the buffer passes through unchanged.
        synchronized(processingLock) {
            denoiserAdapter?.processBuffer(byteBuffer, bytesRead)
        }
    }

    // Общий fallback — принудительное отключение шумоподавления.
    // Возвращает статистику производительности для передачи в onForceDisabled.
    private fun handleFallback(): PerformanceStatistics {
        Timber.tag(TAG).w("Fallback triggered, деактивация шумоподавления")
        // Statistics must be captured before cleanup, because cleanupCurrentEngine nulls
        // denoiserAdapter and every counter would then read as zero.
        val stats = performanceStatistics
        cleanupCurrentEngine()
        currentEngine = NoiseSuppressionEngine.NONE
        return stats
    }

    // Обработчик перегрузки производительности — принудительное отключение.
    private fun handlePerformanceOverload(adapterName: String) {
        Timber.tag(TAG).w("Перегрузка обработки: $adapterName, принудительное отключение")
        // Takes the object monitor, the same one @Synchronized setNoiseSuppressionEngine uses, so
        // a forced disable cannot interleave with an engine switch. onForceDisabled is invoked
        // outside the lock so a listener may call back into this object without deadlock.
        val stats = synchronized(this) { handleFallback() }
        onForceDisabled?.invoke("Время обработки фрейма превышает допустимое ($adapterName)", stats)
    }

    // Обработчик runtime ошибок — принудительное отключение.
    private fun handleRuntimeError(engineName: String) {
        Timber.tag(TAG).e("Runtime error: $engineName, принудительное отключение")
        val stats = synchronized(this) { handleFallback() }
        onForceDisabled?.invoke(engineName, stats)
    }

    private fun setupPerformanceOverloadHandler(adapter: DenoiserAdapter) {
        val adapterName = adapter.denoiserName
        // Name is captured now, so the message refers to this adapter even after a later switch.
        adapter.onPerformanceOverload = { handlePerformanceOverload(adapterName) }
    }

    private fun setupRuntimeErrorHandler(adapter: DenoiserAdapter) {
        adapter.onRuntimeError = { engineName -> handleRuntimeError(engineName) }
    }

    private fun cleanupCurrentEngine() {
        // Nulling the adapter under processingLock waits for any in-flight processBuffer to
        // finish, so the engine is never released while the audio thread is still using it.
        synchronized(processingLock) {
            denoiserAdapter = null
        }
        // cleanup runs outside processingLock; after the adapter is cleared no new buffer can
        // reach this engine, so holding the lock here would only stall audio capture.
        activeDenoiserEngine?.cleanup()
        activeDenoiserEngine = null
    }

    private fun createDenoiserEngine(
        engine: NoiseSuppressionEngine,
        context: Context,
    ): DenoiserEngine? = when (engine) {
        NoiseSuppressionEngine.RNNOISE -> RNNoiseDenoiser()
        NoiseSuppressionEngine.KONTUR -> KonturDenoiser(context)
        // NONE обрабатывается отдельно в setNoiseSuppressionEngine — не должно попасть сюда
        NoiseSuppressionEngine.NONE -> null
    }

    // public API

    /**
     * Подключает AudioBufferCallback к WebRtcAudioRecord.
     */
    fun attachToAudioRecord() {
        WebRtcAudioRecord.setStaticBufferCallback(bufferCallback)
        Timber.tag(TAG).i("Buffer callback attached to WebRtcAudioRecord")
    }

    /**
     * Устанавливает движок шумоподавления.
     *
     * Новый движок инициализируется до освобождения предыдущего через [DenoiserEngine.cleanup].
     *
     * Если новый движок не удалось создать или проинициализировать — возвращает false,
     * текущий движок при этом остаётся без изменений.
     *
     * @param engine  движок шумоподавления
     * @param context контекст для создания движка
     * @return true если движок успешно инициализирован
     */
    @Synchronized
    fun setNoiseSuppressionEngine(
        engine: NoiseSuppressionEngine,
        context: Context,
    ): Boolean {
        Timber.tag(TAG).i("setNoiseSuppressionEngine: %s", engine)

        // Selecting the already active engine is a no-op and does not reload the model or reset
        // loadingTimeMs.
        if (engine == currentEngine) {
            return true
        }

        // NONE never creates an engine; loadingTimeMs keeps the value of the last successful load.
        if (engine == NoiseSuppressionEngine.NONE) {
            cleanupCurrentEngine()
            currentEngine = NoiseSuppressionEngine.NONE
            return true
        }

        val loadStartTime = System.nanoTime()

        // Создаем новый хендлер
        val newEngineHandler = createDenoiserEngine(engine, context) ?: return false

        // Пробуем инициализировать — если не получилось, возвращаем ошибку
        if (!newEngineHandler.initialize()) {
            val initializationError = newEngineHandler.initializationError ?: "Unknown error"
            Timber.tag(TAG).e(
                "Failed to initialize %s: %s", engine.name,
                initializationError,
            )

            // Initialization failure reports with null statistics since the new engine never
            // processed a buffer; currentEngine is left unchanged.
            onForceDisabled?.invoke("Ошибка инициализации деноизера (${engine.value}): $initializationError", null)
            return false
        }

        // Nanoseconds to milliseconds: for example, 12_500_000 ns becomes 12.5 ms. Covers
        // construction plus initialize, but not adapter creation.
        loadingTimeMs = (System.nanoTime() - loadStartTime) / 1_000_000.0

        // Создаем адаптер для работы с ByteBuffer
        val newAdapter = DenoiserAdapter(newEngineHandler, engine.value)

        setupPerformanceOverloadHandler(newAdapter)
        setupRuntimeErrorHandler(newAdapter)

        // The old engine is released only after the new one initialized successfully; on any
        // earlier return the previous engine keeps running untouched.
        cleanupCurrentEngine()

        activeDenoiserEngine = newEngineHandler
        // Assigned without processingLock; the field is @Volatile, so the audio thread sees either
        // the old null or the fully constructed new adapter.
        denoiserAdapter = newAdapter
        currentEngine = engine

        Timber.tag(TAG).i(
            "%s initialized (loadingTime=%.1fms)", engine.name, loadingTimeMs,
        )

        return true
    }
}
