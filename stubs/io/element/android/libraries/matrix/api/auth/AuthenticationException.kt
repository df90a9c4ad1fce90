// Stands in for Element's Matrix API (io.element.android.libraries.matrix.api.auth, served by no registry):
// the login errors the login flow names.
package io.element.android.libraries.matrix.api.auth

open class AuthenticationException(message: String?) : Exception(message) {
    class TalkSessionError : AuthenticationException("No Talk session")
}
