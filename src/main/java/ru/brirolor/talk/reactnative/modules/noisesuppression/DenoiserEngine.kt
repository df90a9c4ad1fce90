package ru.brirolor.talk.reactnative.modules.noisesuppression

/**
 * Интерфейс для движка подавления шума.
 *
 */
interface DenoiserEngine {
    /** true, когда модель была успешно загружена, иначе false */
    val isInitialized: Boolean

    /** размер аудио кадра в сэмплах */
    val frameSize: Int

    /** частота дискретизации аудио */
    val sampleRate: Int

    /** время последнего вызова в мс */
    val lastInferenceTimeMs: Double

    /** среднее время вызовов в мс */
    val averageInferenceTimeMs: Double

    /** максимальное время вызова в мс */
    val maximumInferenceTimeMs: Double

    /** текст ошибки инициализации, если она произошла */
    val initializationError: String?

    /**
     * Запускает инициализацию движка.
     *
     * @return true, если инициализация прошла успешно, false в противном случае.
     */
    fun initialize(): Boolean

    /**
     * Обрабатывает один аудио кадр. Входные и выходные массивы должны иметь размер frameSize.
     *
     * @param input Входные аудио сэмплы для движка.
     * @param output Буфер, куда будут записаны обработанные аудио сэмплы.
     * @return true, если обработка прошла успешно, false в противном случае.
     */
    fun processFrame(input: FloatArray, output: FloatArray): Boolean

    /** Сбрасывает внутреннее состояние движка. */
    fun resetState()

    /** Освобождает ресурсы, занимаемые движком. */
    fun cleanup()
}
