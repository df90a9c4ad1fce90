/*
 * Turns press interactions into ripples. The composable method resolves color and alpha from the
 * current ripple theme, asks the subclass for an instance, and forwards each collected interaction
 * to that instance. Equality and hashing use bounded, radius and the color state object, so
 * ripples with matching settings compare equal.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.isUnspecified
import androidx.compose.ui.unit.Dp

internal abstract class CommonRipple(
    private val bounded: Boolean,
    private val radius: Dp,
    private val color: State<Color>,
) : Indication {

    @Composable
    override fun rememberUpdatedInstance(
        interactionSource: InteractionSource
    ): IndicationInstance {
        val theme = LocalRippleTheme.current
        // An unspecified color falls back to the theme default. The result is wrapped with
        // rememberUpdatedState so the instance reads the latest color without being recreated.
        val colorState = color.value.let { specifiedColor ->
            val calculated = if (specifiedColor.isUnspecified) {
                theme.defaultColor()
            } else {
                specifiedColor
            }
            rememberUpdatedState(calculated)
        }
        val rippleAlpha = rememberUpdatedState(theme.rippleAlpha())
        val instance = createInstance(
            interactionSource,
            bounded,
            radius,
            colorState,
            rippleAlpha
        )
        // Keyed on instance and source, so collection restarts when either changes. Release and
        // Cancel remove the ripple of their original press, and any other interaction goes to
        // updateRipple.
        LaunchedEffect(instance, interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> instance.addRipple(interaction, this)
                    is PressInteraction.Release -> instance.removeRipple(interaction.press)
                    is PressInteraction.Cancel -> instance.removeRipple(interaction.press)
                    else -> instance.updateRipple(interaction, this)
                }
            }
        }
        return instance
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommonRipple) return false

        if (this.bounded != other.bounded) return false
        if (this.radius != other.radius) return false
        // Compares the State holders themselves rather than reading their current value.
        if (this.color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounded.hashCode()
        result = 31 * result + radius.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }

    /**
     * Subclasses receive the theme-resolved color state here, not the raw state passed to the
     * constructor.
     */
    @Composable
    abstract fun createInstance(
        interactionSource: InteractionSource,
        bounded: Boolean,
        radius: Dp,
        color: State<Color>,
        rippleAlpha: State<RippleAlpha>
    ): RippleIndicationInstance
}
