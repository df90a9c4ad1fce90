/*
 * Subclass of s1 with its own pointer and key handling. I2 builds a press handler and a release
 * handler and passes both, with the scope, to esk.i. Each handler does nothing unless N2() is
 * true. Key input through T2 invokes O2's result and always reports the event as consumed, while
 * S2 never consumes.
 */
package unnamed

import android.view.KeyEvent

open class EventTrackingView(
    interactionSource: lzc,
    indicationNodeFactory: vl9?,
    enabled: Boolean,
    onClickLabel: String?,
    role: kah?,
    onLongClick: ph8?
) : s1(interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onLongClick) {

    override suspend fun I2(scope: swe) {
        val onPress: suspend sef.(qmd) -> Unit = { offset ->
            if (N2()) {
                P2(this, offset)
            }
        }
        val onRelease: (qmd) -> Unit = {
            if (N2()) {
                O2().invoke()
            }
        }

        esk.i(scope, onPress, onRelease)
    }

    fun reinitialize(
        interactionSource: lzc,
        indicationNodeFactory: vl9?,
        enabled: Boolean,
        onClickLabel: String?,
        role: kah?,
        onLongClick: ph8?
    ) {
        // Forwards all six arguments unchanged, in the constructor's order, to X2.
        X2(interactionSource, indicationNodeFactory, enabled, onClickLabel, role, onLongClick)
    }

    final override fun S2(event: KeyEvent): Boolean {
        return false
    }

    final override fun T2(event: KeyEvent): Boolean {
        O2().invoke()
        return true
    }
}
