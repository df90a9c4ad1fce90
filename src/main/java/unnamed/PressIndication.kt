/*
 * Provides a Compose indication that darkens a component with a 30% black overlay while it is
 * pressed, or a 10% overlay while it is focused or hovered. Each create call yields a node that,
 * once attached, collects the interaction source and keeps running counts of presses, focuses and
 * hovers. The counts become boolean flags, and a redraw is requested only when a flag changes.
 * draw reads those flags after drawing the content.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

object PressIndication : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return PressIndicationNode(interactionSource)
    }

    /**
     * Together with identity equality, the constant hash makes every reference to this single
     * object compare equal.
     */
    override fun hashCode(): Int {
        return -1
    }

    override fun equals(other: Any?) = other === this

    private class PressIndicationNode(
        private val interactionSource: InteractionSource
    ) : Modifier.Node(), DrawModifierNode {
        private var pressed = false
        private var focused = false
        private var hovered = false

        override fun ContentDrawScope.draw() {
            drawContent()
            // A press takes priority over focus and hover. With none of them active, only the
            // content is drawn.
            when {
                pressed -> drawRect(Color.Black.copy(alpha = 0.3f), size = size)
                focused || hovered -> drawRect(Color.Black.copy(alpha = 0.1f), size = size)
            }
        }

        override fun onAttach() {
            // The collection runs in the node's coroutineScope, which is cancelled on detach, so
            // each attach starts a new collection with counters at zero.
            coroutineScope.launch {
                // Counters are used instead of booleans so that overlapping interactions keep the
                // state on until all of them end. Example: two presses followed by one release
                // leave pressCount at 1, so the node stays pressed. Release and Cancel both end a
                // press.
                var pressCount = 0
                var focusCount = 0
                var hoverCount = 0
                interactionSource.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> pressCount++
                        is PressInteraction.Release -> pressCount--
                        is PressInteraction.Cancel -> pressCount--
                        is FocusInteraction.Focus -> focusCount++
                        is FocusInteraction.Unfocus -> focusCount--
                        is HoverInteraction.Enter -> hoverCount++
                        is HoverInteraction.Exit -> hoverCount--
                    }
                    // The old flags are kept so that invalidateDraw runs only on a visible change.
                    // Example: a second focus moves focusCount from 1 to 2, focused stays true,
                    // and no redraw is requested.
                    val wasPressed = pressed
                    val wasFocused = focused
                    val wasHovered = hovered
                    pressed = pressCount > 0
                    focused = focusCount > 0
                    hovered = hoverCount > 0
                    var invalidateNeeded = false
                    if (wasPressed != pressed) {
                        invalidateNeeded = true
                    }
                    if (wasFocused != focused) {
                        invalidateNeeded = true
                    }
                    if (wasHovered != hovered) {
                        invalidateNeeded = true
                    }
                    if (invalidateNeeded) invalidateDraw()
                }
            }
        }
    }
}
