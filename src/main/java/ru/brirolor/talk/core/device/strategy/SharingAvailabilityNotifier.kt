package ru.brirolor.talk.core.device.strategy

/**
 * Нотификатор доступности screen sharing.
 *
 * Позволяет сообщать фронтенду о доступности функции демонстрации
 * экрана и отслеживать готовность фронтенда.
 */
interface SharingAvailabilityNotifier {
    /**
     * Вызывается при изменении доступности функции.
     *
     * @param isAvailable true если screen sharing доступен
     */
    fun onAvailabilityChanged(isAvailable: Boolean)

    /**
     * Вызывается когда фронтенд (WebView) готов к получению событий.
     *
     * После вызова любые обновления о доступности функции автоматически
     * отправляются на фронтенд.
     */
    fun onFrontendReady()

    /**
     * Освобождает ресурсы (отменяет корутины).
     */
    fun dispose()
}
