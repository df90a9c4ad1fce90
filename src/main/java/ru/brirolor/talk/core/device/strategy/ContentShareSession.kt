package ru.brirolor.talk.core.device.strategy

/**
 * Сессия демонстрации контента.
 */
interface ContentShareSession {
    /**
     * Ends the sharing session; implementations here only report that capture stopped.
     */
    fun stop()
}
