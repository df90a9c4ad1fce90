/*
 * Reduces a pair of connection types to an availability change. UNKNOWN counts as offline only as
 * the previous state. So UNKNOWN to CELLULAR gives BECAME_AVAILABLE, while WIFI to UNKNOWN gives
 * NO_CHANGE.
 */
package ru.brirolor.talk.webview.features.filelogger

/**
 * Определяет значимое изменение доступности сети по предыдущему и текущему типу подключения.
 */
fun resolveNetworkEvent(
    previous: ConnectionType,
    current: ConnectionType,
): NetworkEvent {
    val wasOffline = previous == ConnectionType.OFFLINE || previous == ConnectionType.UNKNOWN
    val isOnline =
        current == ConnectionType.WIFI ||
            current == ConnectionType.CELLULAR ||
            current == ConnectionType.ETHERNET
    val isOffline = current == ConnectionType.OFFLINE
    return when {
        wasOffline && isOnline -> NetworkEvent.BECAME_AVAILABLE
        !wasOffline && isOffline -> NetworkEvent.BECAME_UNAVAILABLE
        else -> NetworkEvent.NO_CHANGE
    }
}
