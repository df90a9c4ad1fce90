/*
 * Closed set of URL check outcomes; only UnknownError carries the throwable behind the failure.
 */
package ru.brirolor.talk.data.entity

sealed class UrlVerifyResult {
    data object Verified : UrlVerifyResult()

    data object NotVerified : UrlVerifyResult()

    data object InternetError : UrlVerifyResult()

    data class UnknownError(val throwable: Throwable) : UrlVerifyResult()
}
