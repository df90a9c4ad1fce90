package ru.brirolor.talk.reactnative.modules.noisesuppression

/**
 * Поддерживаемые движки шумоподавления.
 */
enum class NoiseSuppressionEngine(val value: String) {
    /** Без шумоподавления */
    NONE("None"),

    /** Алгоритм шумоподавления RNNoise */
    RNNOISE("RNNoise"),

    /**
     * Entry order matters: setNoiseSuppressionEngine in the React module picks engines by ordinal,
     * so reordering changes what JS indices mean.
     */
    KONTUR("Kontur")
}
