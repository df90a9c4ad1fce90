package ru.brirolor.talk.reactnative.modules.noisesuppression

/**
 * Статистика производительности шумоподавления.
 *
 * - [loadingTimeMs]: время загрузки модели в мс
 * - [processedBufferCount]: количество обработанных буферов
 * - [averageInferenceTimeMs]: среднее время обработки одного фрейма (мс)
 * - [maximumInferenceTimeMs]: максимальное время обработки одного фрейма (мс)
 * - [resetCount]: количество сбросов
 * - [engineFrameSize]: размер фрейма, предпочитаемый движком
 * - [sampleRate]: частота дискретизации движка
 */
data class PerformanceStatistics(
    val processedBufferCount: Long = 0,
    val averageInferenceTimeMs: Double = 0.0,
    val maximumInferenceTimeMs: Double = 0.0,
    val loadingTimeMs: Double = 0.0,
    val resetCount: Long = 0,
    val engineFrameSize: Int = 0,
    val sampleRate: Int = 0,
)
