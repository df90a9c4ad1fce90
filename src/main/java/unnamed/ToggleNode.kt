/*
 * A switch-like node built on EventTrackingView. A click reports the negation of the enabled field
 * through onCheckedChange, and semantics expose a toggleable state derived from that same field.
 * updateSwitch refreshes the fields and then reinitializes the base with this node's own click
 * lambda. Because that lambda reads the fields, the base always acts on current values.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState

class ToggleNode(
    private var enabled: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    reinitializeEnabled: Boolean,
    role: Role?,
    private var onCheckedChange: (Boolean) -> Unit
) : EventTrackingView(
    interactionSource = interactionSource,
    indication = indication,
    reinitializeEnabled = reinitializeEnabled,
    hovered = null,
    role = role,
    onClick = { onCheckedChange(!enabled) }
) {
    // Reads the current fields, so later updates are seen by the click handler.
    private val onClick: () -> Unit = { this.onCheckedChange(!this.enabled) }

    fun updateSwitch(
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        reinitEnabled: Boolean,
        role: Role?,
        onCheckedChange: (Boolean) -> Unit
    ) {
        // Semantics are invalidated only when the flag changes, so a redundant update causes no
        // semantics refresh.
        if (this.enabled != enabled) {
            this.enabled = enabled
            invalidateSemantics()
        }
        // This is assigned before reinitialize, so the stored onClick already sees the new
        // callback when the base is refreshed.
        this.onCheckedChange = onCheckedChange
        // The base gets the field-reading lambda rather than the parameter, so it never keeps a
        // stale callback.
        super.reinitialize(
            interactionSource = interactionSource,
            indication = indication,
            reinitializeEnabled = reinitEnabled,
            hovered = null,
            role = role,
            onClick = this.onClick
        )
    }

    override fun applySemantics(receiver: SemanticsPropertyReceiver) {
        // The state comes from the enabled field, which updateSwitch keeps current and invalidates
        // on change.
        receiver.toggleableState = ToggleStateMapper.toToggleState(enabled)
    }
}
