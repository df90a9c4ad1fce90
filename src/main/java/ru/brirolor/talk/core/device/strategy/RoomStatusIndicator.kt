package ru.brirolor.talk.core.device.strategy

/**
 * Индикатор статуса переговорной комнаты.
 *
 * Используется устройствами (например, Qbic) для отображения
 * статуса комнаты (свободна/занята/подключение/заблокирована).
 *
 * Инстанцируется через [DeviceModule.createRoomStatusIndicator].
 */
interface RoomStatusIndicator {
    /**
     * Устанавливает текущий статус комнаты.
     */
    fun setStatus(status: RoomStatus)
}
