/*
 * Sealed result of a URL check: verified, not verified, network failure, or unknown error with its
 * cause.
 */
package ru.brirolor.talk.webview.repository.entity

sealed class UrlVerifyResult {
    data object Verified : UrlVerifyResult()
    data object NotVerified : UrlVerifyResult()
    data object InternetError : UrlVerifyResult()
    data class UnknownError(val throwable: Throwable) : UrlVerifyResult()
}
