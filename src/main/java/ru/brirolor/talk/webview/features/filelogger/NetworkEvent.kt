package ru.brirolor.talk.webview.features.filelogger

/**
 * Значимая операция над подключением сети.
 */
enum class NetworkEvent {
    BECAME_AVAILABLE,
    BECAME_UNAVAILABLE,

    /**
     * Без значимых изменений.
     */
    NO_CHANGE,
}
