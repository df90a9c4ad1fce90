/*
 * Shows a list of avatar actions in a modal bottom sheet while isShown is true. Tapping a row
 * first reports the action through onItemClick and then passes onDismiss to
 * sheetState.hideSheetAndRun. A back press and the sheet's own dismiss request take the same
 * hideSheetAndRun path, so every way of closing uses one remembered sheet state and coroutine
 * scope. AvatarActionBottomSheetContent draws the rows and can also be called by itself, since its
 * click callback defaults to a no-op.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import io.element.android.libraries.matrix.ui.media.AvatarAction
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AvatarActionBottomSheet(
    items: ImmutableList<AvatarAction>,
    isShown: Boolean,
    onItemClick: (AvatarAction) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet has no half-height stop and opens straight to full
    // height.
    val sheetState: SheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // The click is reported before closing starts, and onDismiss runs only inside hideSheetAndRun.
    fun onItemActionClick(action: AvatarAction) {
        onItemClick(action)
        sheetState.hideSheetAndRun(scope) { onDismiss() }
    }

    // This handler is enabled only while the sheet is shown, so back presses reach other handlers
    // when it is hidden.
    BackHandler(enabled = isShown) { sheetState.hideSheetAndRun(scope) { onDismiss() } }

    // The sheet is left out of composition when isShown is false. It stays visible until the
    // caller sets isShown to false, for example from onDismiss.
    if (isShown) {
        ModalBottomSheet(
            onDismissRequest = { sheetState.hideSheetAndRun(scope) { onDismiss() } },
            sheetState = sheetState,
            modifier = modifier,
        ) {
            // This keeps the rows clear of the navigation bar and the on-screen keyboard.
            val internalModifier = Modifier.navigationBarsPadding().imePadding()

            AvatarActionBottomSheetContent(
                items = items,
                modifier = internalModifier,
                onItemClick = ::onItemActionClick,
            )
        }
    }
}

@Composable
fun AvatarActionBottomSheetContent(
    items: ImmutableList<AvatarAction>,
    modifier: Modifier = Modifier,
    onItemClick: (AvatarAction) -> Unit = {},
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth()
    ) {
        items(items) { action ->
            val modifier = Modifier.clickable {
                onItemClick(action)
            }
            // Destructive actions get the error colour here and the Destructive list style below,
            // so both checks must stay in step.
            val headlineColor = when {
                action.destructive -> MaterialTheme.colorScheme.error
                else -> MaterialTheme.colorScheme.onSurface
            }

            ListItem(
                headlineContent = {
                    Text(
                        text = stringResource(action.titleRes),
                        color = headlineColor,
                        style = MaterialTheme.typography.bodyLarge
                    )
                },
                modifier = modifier,
                leadingContent = ListItemContent.Icon(IconSource.Resource(action.iconResId)),
                style = when {
                    action.destructive -> ListItemStyle.Destructive
                    else -> ListItemStyle.Default
                },
            )
        }
    }
}
