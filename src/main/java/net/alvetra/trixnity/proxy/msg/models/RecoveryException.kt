/*
 * A closed set of recovery failures. Two cases carry a mutable detail field that is set after
 * construction and read back through the overridden message.
 */
package net.alvetra.trixnity.proxy.msg.models

import net.alvetra.trixnity.proxy.msg.exceptions.MessengerException

sealed class RecoveryException : Exception() {
    class SecretStorage : RecoveryException() {
        var errorMessage: String? = null
        override val message: String get() = "errorMessage=$errorMessage"
    }

    class Client : RecoveryException() {
        var source: MessengerException? = null
        override val message: String get() = "source=$source"
    }

    class BackupExistsOnServer : RecoveryException() {
        /**
         * The message is always empty here, so only the type identifies this case.
         */
        override val message: String get() = ""
    }
}
