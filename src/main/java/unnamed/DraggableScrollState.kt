/*
 * Links nested scrolling to an app bar offset. The inner connection moves state.heightOffset
 * before and after the content scrolls, and tracks state.contentOffset. After a fling, it hands
 * the leftover velocity to settleAppBarOffset. Each scroll hook first checks canScrollPredicate
 * and returns zero when it says no.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class DraggableScrollState(
    override val state: AppBarOffsetState,
    override val animationSpec: ScrollAnimationSpec,
    override val orientation: ScrollOrientation,
    val canScrollPredicate: ScrollPredicate
) : AppBarScrollBehavior {
    override var isScrolling: Boolean = false
        private set

    override var flingBehavior: NestedScrollConnection = DraggableFlingScope()
        private set

    inner class DraggableFlingScope : NestedScrollConnection {
        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Only a y of zero or below is taken before the content. A positive delta waits for
            // onPostScroll, so the content scrolls back first.
            return if (canScrollPredicate() && !(available.y > 0f)) {
                val previousValue = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                // An unchanged heightOffset reports nothing consumed. Otherwise the full y is
                // claimed, and x is left for others.
                if (previousValue == state.heightOffset) Offset.Zero else available.copy(x = 0f)
            } else {
                Offset.Zero
            }
        }

        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            if (!canScrollPredicate()) return Offset.Zero

            state.contentOffset = state.contentOffset + consumed.y
            if (available.y < 0 || consumed.y < 0) {

                val previousValue = state.heightOffset
                state.heightOffset = state.heightOffset + consumed.y
                val consumedScroll = state.heightOffset - previousValue
                return Offset(x = 0f, y = consumedScroll)
            } else if (consumed.y == 0f && available.y > 0)
                // Nothing was consumed by the content, so it is back at its start.
                state.contentOffset = 0f

            // A positive leftover that the content did not use goes to the bar. For example, an
            // available.y of 30 with a heightOffset of -50 sets -20, and the measured change is
            // returned.
            if (available.y > 0) {
                val previousValue = state.heightOffset
                state.heightOffset = state.heightOffset + available.y
                val consumedScroll = state.heightOffset - previousValue
                return Offset(x = 0f, y = consumedScroll)
            } else {
                return Offset.Zero
            }
        }

        override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
            // The default onPostFling result is added to the velocity that settleAppBarOffset
            // returns, so both count as consumed.
            val superConsumed = super.onPostFling(consumed, available)
            val velocity = settleAppBarOffset(state, available.y, orientation, animationSpec)
            return superConsumed + velocity
        }
    }

}
