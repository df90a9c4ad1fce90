/*
 * Network link kinds. Each label repeats its constant's name, so WIFI carries "WIFI".
 */
package ru.brirolor.talk.webview.features.filelogger

/**
 * Вид сетевого подключения.
 */
enum class ConnectionType(
    val label: String,
) {
    OFFLINE("OFFLINE"),
    WIFI("WIFI"),
    CELLULAR("CELLULAR"),
    ETHERNET("ETHERNET"),
    UNKNOWN("UNKNOWN"),
}
