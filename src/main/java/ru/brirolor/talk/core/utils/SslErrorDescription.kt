/*
 * Maps a WebView SSL error code to a localized description string.
 */
package ru.brirolor.talk.core.utils

import android.content.Context
import android.net.http.SslError
import ru.brirolor.talk.R

fun Context.getSslErrorDescription(primaryError: Int): String {
    // Any code other than the five known ones gets a generic message formatted with the raw code.
    return when (primaryError) {
        SslError.SSL_NOTYETVALID -> getString(R.string.ssl_error_not_yet_valid)
        SslError.SSL_EXPIRED -> getString(R.string.ssl_error_expired)
        SslError.SSL_IDMISMATCH -> getString(R.string.ssl_error_id_mismatch)
        SslError.SSL_UNTRUSTED -> getString(R.string.ssl_error_untrusted)
        SslError.SSL_DATE_INVALID -> getString(R.string.ssl_error_date_invalid)
        else -> getString(R.string.ssl_error_unknown, primaryError)
    }
}
