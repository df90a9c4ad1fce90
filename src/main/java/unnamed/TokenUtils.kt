/*
 * Passes ceil(length × 3 / 4) to c, base64url-encodes the result and keeps length characters; for
 * example, length 10 passes 8.
 */
package unnamed

import kotlin.math.ceil

import okio.ByteString.Companion.toByteString

/**
 * Encode with base64, unpad and truncate
 */
internal fun bcg.encodeBase64UrlTruncated(length: Int): String {
    val encoded = c(
        ceil(length * 3 / 4.0).toInt()
    ).toByteString().base64Url()

    return encoded.v1('=').substring(0, length)
}
