/*
 * Sealed base exposing a Callback as CallbackDelegate; subclasses define wrap.
 */
package unnamed

sealed class AbstractCache constructor (delegate: Callback) {
    open val delegate: ValueProvider2 = CallbackDelegate(delegate)

    abstract fun wrap(target: WrapTarget, value: ValueProvider2): ValueProvider2
}
