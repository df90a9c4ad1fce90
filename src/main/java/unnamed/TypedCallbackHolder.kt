/*
 * Abstract base that pairs a fixed value with a replaceable nullable callback.
 */
package unnamed

internal abstract class TypedCallbackHolder(
    val value: Any?,
    var callback: Callback?,
)
