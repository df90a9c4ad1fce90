/*
 * Turns a chip's enabled flag and live interactions into an animated elevation. A collector
 * records interactions that start and drops them when they end, and the most recent one still
 * active picks the target elevation. Being disabled overrides any interaction. When the target
 * changes, a second effect animates toward it, or snaps when disabled. The animation spec is
 * chosen from the previous and current interaction. Equality and hashing use five of the six
 * elevation values, consistently with each other.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

class SelectableChipElevation(
    val defaultElevation: Dp,
    val pressedElevation: Dp,
    val focusedElevation: Dp,
    val hoveredElevation: Dp,
    val draggedElevation: Dp,
    val disabledElevation: Dp
) {
    @Composable
    internal fun animateElevation(
        enabled: Boolean,
        interactionSource: InteractionSource
    ): State<Dp> {
        // A snapshot state list, so adding or removing an interaction triggers recomposition and
        // recomputes the target.
        val interactions = remember { mutableStateListOf<Interaction>() }
        // Keyed on the source only, so a new InteractionSource restarts collection while enabled
        // changes do not.
        LaunchedEffect(interactionSource) {
            interactionSource.interactions.collect { interaction ->
                when (interaction) {
                    is DragInteraction.Start -> interactions.add(interaction)
                    is FocusInteraction.Focus -> interactions.add(interaction)
                    is HoverInteraction.Enter -> interactions.add(interaction)
                    is PressInteraction.Press -> interactions.add(interaction)

                    is DragInteraction.Stop -> interactions.remove(interaction.start)
                    is DragInteraction.Cancel -> interactions.remove(interaction.start)
                    is FocusInteraction.Unfocus -> interactions.remove(interaction.focus)
                    is HoverInteraction.Exit -> interactions.remove(interaction.enter)
                    is PressInteraction.Release -> interactions.remove(interaction.press)
                    is PressInteraction.Cancel -> interactions.remove(interaction.press)
                }
            }
        }
        // The latest active interaction wins. For example, hover then press gives [Enter, Press],
        // so the target is pressedElevation, and releasing leaves [Enter], so it becomes
        // hoveredElevation.
        val interaction = interactions.lastOrNull()

        val target =
            if (!enabled) {
                disabledElevation
            } else {
                when (interaction) {
                    is PressInteraction.Press -> pressedElevation
                    is DragInteraction.Start -> draggedElevation
                    is FocusInteraction.Focus -> focusedElevation
                    is HoverInteraction.Enter -> hoveredElevation
                    else -> defaultElevation
                }
            }

        // Remembered without keys, so the initial target only seeds the starting value and later
        // targets arrive through the effect below.
        val animatable = remember { Animatable(target, Dp.VectorConverter) }
        // Holds the interaction that drove the previous animation, so the spec can depend on the
        // transition from it to the current one.
        var lastInteraction: Interaction? by remember { mutableStateOf<Interaction?>(null) }

        // A new target cancels any running animation and starts toward the new value from wherever
        // the animatable currently is.
        LaunchedEffect(target) {
            if (animatable.value != target) {
                if (!enabled) {
                    // Disabled changes jump immediately instead of animating.
                    animatable.snapTo(target)
                } else {
                    val lastInteractionVal = lastInteraction
                    AnimationSpecs.animateToValue(animatable, target, lastInteractionVal, interaction)
                }
                // Updated only when the value actually changed, so it always reflects the last
                // interaction that moved the elevation.
                lastInteraction = interaction
            }
        }

        return animatable.asState()
    }

    @Composable
    internal fun shadowElevation(enabled: Boolean, interactionSource: InteractionSource): State<Dp> {
        // Uses the same computation as animateElevation, so shadow and tonal elevation track
        // together.
        return animateElevation(enabled, interactionSource)
    }

    /**
     * draggedElevation is not compared, matching hashCode so equal objects share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || other !is SelectableChipElevation) return false

        if (defaultElevation != other.defaultElevation) return false
        if (pressedElevation != other.pressedElevation) return false
        if (focusedElevation != other.focusedElevation) return false
        if (hoveredElevation != other.hoveredElevation) return false
        if (disabledElevation != other.disabledElevation) return false

        return true
    }

    override fun hashCode(): Int {
        var result = defaultElevation.hashCode()
        result = 31 * result + pressedElevation.hashCode()
        result = 31 * result + focusedElevation.hashCode()
        result = 31 * result + hoveredElevation.hashCode()
        result = 31 * result + disabledElevation.hashCode()
        return result
    }
}
