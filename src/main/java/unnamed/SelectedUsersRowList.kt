/*
 * Composable horizontal list of selected users, each with a remove callback. The row can
 * auto-scroll to a newly added user. Item spacing is derived from the measured viewport so that
 * the visible row ends partway through an item, and each item adds its gap as trailing width in
 * its own layout.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.dp
import kotlin.math.floor

@Composable
internal fun SelectedUsersRowList(
    users: ListValue<MatrixUser>,
    onRemove: (MatrixUser) -> Unit,
    modifier: Modifier = Modifier,
    scrollToEnd: Boolean = false,
    isSelectable: (MatrixUser) -> Boolean = { true },
    contentPadding: PaddingValues = PaddingValues(all = 0.dp),
) {
    val listState: LazyListState = rememberLazyListState()
    if (scrollToEnd) {
        // The count is saved across recreation, so restoring state does not trigger a scroll; only
        // growth compared with the saved count does.
        var itemCount: Int by rememberSaveable {
            mutableIntStateOf(
                value = users.size,
            )
        }
        // This effect restarts on every size change but scrolls only when users were added, not
        // removed; the count is then updated so that later comparisons use the new size.
        LaunchedEffect(
            key1 = users.size,
            block = {
                if (users.size > itemCount) {
                    listState.animateScrollToItem(index = users.lastIndex)
                }
                itemCount = users.size
            },
        )
    }

    // Viewport width minus the leading content padding; this is 0 before the first layout pass.
    val containerWidthState: Int by remember {
        derivedStateOf {
            listState.layoutInfo.viewportSize.width - listState.layoutInfo.beforeContentPadding
        }
    }

    val dividerWidth: Float = 24.dp.toPx()
    val userItemWidth: Float = 56.dp.toPx()

    val itemSpacing: Float by remember {
        // Widen the spacing so that the row ends on half of an item
        derivedStateOf {
            // Until the row has been measured, the plain divider width is used.
            if (containerWidthState == 0) {
                dividerWidth
            } else {
                val itemWithSpacing = userItemWidth + dividerWidth
                // At density 1 with a width of 360: 360/80 fits 4.5 items, and the half item is
                // 28/80 = 0.35.
                val fittingItems = containerWidthState / itemWithSpacing
                val halfItem = userItemWidth / 2 / itemWithSpacing
                // The target is 4 whole items plus a half, 4.35, so that 4 items and half of the
                // next are visible.
                val targetItems = floor(fittingItems - halfItem) + halfItem
                // The leftover 0.15 × 80 = 12 px is shared over the 4 gaps, which gives a spacing
                // of 27; then 4 × 83 + 28 = 360.
                dividerWidth + (fittingItems - targetItems) * itemWithSpacing / floor(targetItems)
            }
        }
    }

    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        state = listState,
        contentPadding = contentPadding,
    ) {
        itemsIndexed(
            items = users.toList(),
        ) { index: Int, userInfo: MatrixUser ->
            Layout(
                content = {
                    SelectedUserRow(
                        userInfo = userInfo,
                        isSelectable = isSelectable(userInfo),
                        onRemoveClick = onRemove,
                    )
                },
            ) { measurables, constraints ->
                val placeable = measurables.first().measure(constraints)
                // No spacing after the last item
                val spacing = if (index == users.lastIndex) 0f else itemSpacing
                // The spacing is truncated to whole pixels and added to the item's own width, and
                // content is drawn at the start, leaving the gap on its trailing side.
                layout((placeable.width + spacing).toInt(), placeable.height) {
                    placeable.placeRelative(0, 0)
                }
            }
        }
    }
}
