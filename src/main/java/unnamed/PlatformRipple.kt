package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

/**
 * Android ripple that attaches its instances to the nearest view group of [LocalView].
 */
class PlatformRipple(
    bounded: Boolean,
    radius: Float,
    color: PlayerStateFlow
) : BaseRipple(bounded, radius, color) {
    /**
     * Remembers a ripple instance keyed on the interaction source, this ripple and the view group.
     */
    @Composable
    override fun rememberUpdatedRippleInstance(
        interactionSource: RippleInteractionSource,
        bounded: Boolean,
        radius: Float,
        color: PlayerStateFlow,
        rippleAlpha: PlayerStateFlow
    ): RippleInstance {
        val view = LocalView.current
        val viewGroup = ViewUtils.findViewGroup(view)

        // The lambda reruns only when a key changes. Bounded, radius, color and alpha are captured
        // once, so changing only those keeps the old instance.
        return remember(interactionSource, this, viewGroup) {
            RippleInstanceImpl(bounded, radius, color, rippleAlpha, viewGroup)
        }
    }
}
