/*
 * Sealed set of steady-state failures that carry no message, only their subclass type.
 */
package net.alvetra.trixnity.proxy.msg.exceptions

sealed class SteadyStateException : Exception() {
    class ConnectionException : SteadyStateException()
    class BackupDisabled : SteadyStateException()
    class LaggedException : SteadyStateException()
}
