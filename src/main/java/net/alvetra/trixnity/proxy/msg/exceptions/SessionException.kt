/*
 * Sealed set of session failures; NotLoggined is a single data object, and LicenseRevoke is a data
 * class whose equality compares its spaceAdmins list.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

sealed class SessionException(message: String? = null) : Exception(message) {
    class ConnectionError(message: String?) : SessionException(message)
    class MatrixClientError(message: String?) : SessionException(message)
    class DatabaseError(message: String?) : SessionException(message)
    data object NotLoggined : SessionException()
    data class LicenseRevoke(val spaceAdmins: List<*>) : SessionException()
}
