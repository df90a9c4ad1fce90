/*
 * Closed set of text span kinds: plain, bold, or a caller-supplied replacement span.
 */
package unnamed

import android.text.style.ReplacementSpan

sealed class SpanType {
    object Plain : SpanType()
    object Bold : SpanType()
    data class Custom(val customSpan: ReplacementSpan) : SpanType()
}
