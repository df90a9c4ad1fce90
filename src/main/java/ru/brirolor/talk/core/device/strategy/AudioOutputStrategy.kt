package ru.brirolor.talk.core.device.strategy

import ru.brirolor.talk.core.media.AudioOutputDevice

/**
 * Стратегия управления аудиовыходом.
 */
interface AudioOutputStrategy {
    /**
     * `true`, если стратегия требует стартовой преселекции активного вывода,
     * `false` — если девайс сам управляет выводом.
     */
    val requiresStartupPreselection: Boolean

    /** Доступные устройства вывода. */
    val devices: Set<AudioOutputDevice>

    /** Текущий активный вывод (или null). */
    val activeDevice: AudioOutputDevice? get() = null

    /**
     * Выполняет переключение вывода.
     *
     * @return true если переключение выполнено
     */
    fun selectDevice(device: AudioOutputDevice): Boolean
}
