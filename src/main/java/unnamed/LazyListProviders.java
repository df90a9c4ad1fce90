/*
 * Adapts a lazy list's state into a LazyListProvider, reading layout info and scroll position from
 * the shared state on every call instead of caching them.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public abstract class LazyListProviders {
    public static final LazyListProvider createLazyListProvider(final LazyListState state, final boolean reverseLayout) {
        return new LazyListProvider() {
            @Override
            public int getTotalSize() {
                // Sum of the last visible item's index and size; e.g. index 9 and size 120 give
                // 129.
                int lastVisibleItemIndex = state.getLayoutInfo().getLastVisibleItemIndex();
                int lastVisibleItemSize = state.getLayoutInfo().getLastVisibleItemSize();

                return lastVisibleItemIndex + lastVisibleItemSize;
            }

            @Override
            public float getAverageItemSize() {
                return androidx.compose.foundation.lazy.layout.e.a(state.getFirstVisibleItemIndex(),
                        state.getFirstVisibleItemScrollOffset(), state.getCanScrollForward());
            }


            @Override
            public ScrollDirection getScrollDirection() {
                // reverseLayout swaps the two direction values: (-1, 1) instead of (1, -1).
                return reverseLayout
                        ? new ScrollDirection(-1, 1)
                        : new ScrollDirection(1, -1);
            }

            @Override
            public Object scrollToItem(int index, Continuation $completion) {
                // Passes the suspended marker straight through so the caller suspends; any other
                // result completes with Unit.
                Object whatever = LazyListState.scrollToItemWithDefaults(state, index, 0, $completion, 2, null);
                if (whatever == CoroutineIntrinsics.getCoroutineSuspended()) {
                    return whatever;
                }

                return Unit.INSTANCE;
            }

            @Override
            public int getViewportSize() {
                // The viewport size packs two 32-bit values into one long: vertical lists take the
                // low half, others the high half, e.g. 0x0000043800000780 gives 1920 when vertical
                // and 1080 otherwise.
                return (int) (state.getLayoutInfo().getOrientation() == Orientation.Vertical
                        ? state.getLayoutInfo().getViewportSize() & 0xFFFFFFFFL
                        : state.getLayoutInfo().getViewportSize() >> 32);
            }

            @Override
            public float getAverageItemSpacing() {
                return androidx.compose.foundation.lazy.layout.e.b(state.getFirstVisibleItemIndex(),
                        state.getFirstVisibleItemScrollOffset());
            }
        };
    }
}
