package ru.brirolor.talk.reactnative.modules.noisesuppression

/**
 * Константы, относящиеся к обработке аудио.
 */
object AudioConstants {
    /** Размер фрейма WebRTC в сэмплах. */
    const val WEBRTC_FRAME_SIZE = 480

    /** Максимальное значение Int16, представленное как Float. Используется для нормализации/денормализации. */
    const val INT16_MAX_FLOAT = 32767f

    /** Количество байт, требуемое для представления одного 16-битного PCM сэмпла. */
    const val BYTES_PER_SAMPLE_INT16 = 2

    /** Наносекунды в одной миллисекунде. */
    const val NANOS_IN_MILLIS = 1_000_000.0

    /**
     * Частота дискретизации, требуемая подавителем шума.
     */
    const val DENOISER_SAMPLE_RATE = 48000
}
