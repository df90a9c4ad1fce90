/*
 * Lets callers of the login use case tell a storage failure from a client-hook failure, with each
 * case keeping the original exception as its cause.
 */
package net.alvetra.trixnity.proxy.msg.session.login

sealed class OnLoginUseCaseException(message: String?, cause: Throwable) : Exception(message, cause) {
    class DatabaseError(message: String?, cause: Throwable) : OnLoginUseCaseException(message, cause)
    class MatrixClientError(message: String?, cause: Throwable) : OnLoginUseCaseException(message, cause)
}
