package ru.brirolor.talk.core.device.strategy

/**
 * Уведомление доменной/HAL-стороны о смене состояния звонка.
 *
 * Используется теми девайсами, где смена состояния звонка должна быть отражена
 * во внешней системе.
 */
interface CallStateNotifier {
    /** Вызов начался. */
    fun onCallStarted()

    /** Вызов завершён. */
    fun onCallEnded()
}
