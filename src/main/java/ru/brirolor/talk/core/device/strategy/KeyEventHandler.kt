package ru.brirolor.talk.core.device.strategy

import android.view.KeyEvent

/**
 * Стратегия обработки нажатий клавиш на устройстве.
 *
 * Позволяет специфичным девайсам (например, Yealink) обрабатывать
 * hardware-клавиши и уведомлять фронтенд.
 */
interface KeyEventHandler {
    /**
     * Обрабатывает [event].
     *
     * @return true если event был потреблён (не передавать системе далее)
     */
    fun handleKeyEvent(event: KeyEvent): Boolean
}
