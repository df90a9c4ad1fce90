/*
 * Mirrors a SheetState into a SheetController by launching four child coroutines in the receiver
 * scope: page, offset, idle status and drag interactions. The controller receives every result.
 * Page changes call updatePage before notifyPage, and offsets pass through adjustOffset first. The
 * "idle" state can be set both by the idle flow and by a drag ending.
 */
package unnamed

import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Because launch returns at once, this suspend function returns right after starting the
 * collectors, which then run until the scope is cancelled.
 */
private suspend inline fun CoroutineScope.collectSheetStates(
    sheetState: SheetState,
    controller: SheetController
) {
    // Each snapshot flow skips its initial value and only reacts to changes.
    launch {
        snapshotFlow { sheetState.readPageIndex() }
            .drop(1)
            .collect { page ->
                controller.updatePage(page)
                controller.notifyPage(page)
            }
    }

    launch {
        snapshotFlow { sheetState.readOffset() }
            .drop(1)
            .collect { (offsetPage, offsetFraction) ->
                val adjusted =
                    controller.adjustOffset(offsetPage, offsetFraction)

                // Only the page is clamped, so an adjusted page of -1 becomes 0 while its fraction
                // is kept unchanged.
                controller.updateOffset(
                    offsetPage = adjusted.first.coerceAtLeast(0),
                    offsetFraction = adjusted.second
                )
            }
    }

    launch {
        snapshotFlow { sheetState.isIdle }
            .drop(1)
            .collect { idle ->
                if (idle) {
                    // On a change to idle, the offset is reset to the current page with a zero
                    // fraction before the state is set.
                    controller.updateOffset(sheetState.currentPage, 0f)
                    controller.setSheetState("idle")
                }
            }
    }

    launch {
        // This stream is not a snapshot flow and has no drop, so every interaction is handled. A
        // Stop or Cancel reports "settling" unless the sheet is already idle, and other
        // interaction types are ignored.
        sheetState.interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is DragInteraction.Start ->
                    controller.setSheetState("dragging")

                is DragInteraction.Stop,
                is DragInteraction.Cancel ->
                    controller.setSheetState(
                        if (sheetState.isIdle) "idle" else "settling"
                    )
            }
        }
    }
}

private fun SheetState.readPageIndex(): Int {
    return currentPage
}

private fun SheetState.readOffset(): Pair<Int, Float> {
    return offsetPage to offsetFraction
}
