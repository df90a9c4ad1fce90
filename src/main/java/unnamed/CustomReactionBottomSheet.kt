/*
 * Shows a bottom sheet with a custom emoji picker for one timeline event. It shows only once the
 * reaction target has loaded. Picking an emoji hides the sheet, dismisses the state and then
 * reports the event and the emoji to the caller.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import io.element.android.emojibasebindings.Emoji

@Composable
fun CustomReactionBottomSheet(
    state: CustomReactionState,
    onEmojiSelected: (EventOrTransactionId, Emoji) -> Unit,
    modifier: Modifier = Modifier,
) {
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val coroutineScope = rememberCoroutineScope()

    val target = state.target as? CustomReactionState.Target.Success
    // Nothing is drawn unless the target is Success with both an emoji store and an event id, so a
    // loading or failed target shows no sheet.
    if (target != null && target.emojibaseStore != null && target.event.eventId != null) {
        ModalBottomSheet(
            onDismissRequest = { state.eventSink(CustomReactionEvent.Dismiss) },
            modifier = modifier,
            sheetState = sheetState,
        ) {
            // Keyed on every captured value, so the handler is rebuilt when any of them changes
            // rather than keeping stale ones.
            val onEmojiSelectedHandler = remember(target, sheetState, coroutineScope, state, onEmojiSelected) {
                { emoji: Emoji ->
                    if (target.event != null) {
                        // The block passed to hide sends Dismiss before forwarding the selection,
                        // so state is cleared before the caller handles the emoji.
                        sheetState.hide(coroutineScope) {
                            state.eventSink(CustomReactionEvent.Dismiss)
                            onEmojiSelected(target.event.eventOrTransactionId, emoji)
                        }
                    }
                }
            }
            CustomReactionEmojiPicker(
                onEmojiSelected = onEmojiSelectedHandler,
                emojibaseStore = target.emojibaseStore,
                selectedEmojis = state.selectedEmojis,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
