/*
 * Outcome of an update attempt: plain success, or an error carrying a message.
 */
package ru.brirolor.talk.core.updatemanager.mdm

sealed class UpdateResult {
    object Success : UpdateResult()
    data class Error(
        val message: String,
    ) : UpdateResult()
}
