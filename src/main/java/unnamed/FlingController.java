/*
 * Prefetches the next row or column beyond the visible edge of a lazy list or grid while it
 * scrolls. onScroll picks the line just past the leading edge, asks the item provider for its jobs
 * and keeps them in pendingJobs. It marks those jobs urgent once the scroll will reach that line.
 * onVisibleItemsUpdated cancels and drops them when the visible items no longer lead to that line,
 * so currentIndex, isForward and pendingJobs are shared between the two callbacks.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.List;

public final class FlingController implements DragHandler {
    /**
     * Number of consecutive indices scheduled by each onNestedPrefetch call.
     */
    public final int itemCount;
    /**
     * Row or column whose jobs are pending, or -1 when none are.
     */
    public int currentIndex;
    public boolean isForward;
    public final CancelableList pendingJobs;

    public FlingController(int itemCount) {
        this.itemCount = itemCount;
        this.currentIndex = -1;
        // Starts empty with room for 16 jobs.
        this.pendingJobs = new CancelableList(new Scheduler3.Cancelable[16], 0);
    }

    @Override
    public void onNestedPrefetch(PlacementScope placementScope, int index) {
        int i = 0;

        // With itemCount 3 and index 10, indices 10, 11 and 12 are scheduled.
        for (int count = this.itemCount; i < count; ++i) {
            placementScope.schedulePrefetch(index + i);
        }

    }

    @Override
    public void onVisibleItemsUpdated(ListProvider itemProvider, ListState view) {
        // Recomputes the line that should be pending from the current visible edge in the stored
        // direction; scrolling forward with last visible row 5 gives 6. A mismatch means the
        // pending jobs are stale, so they are cancelled, the list is cleared and currentIndex
        // returns to -1.
        if (this.currentIndex != -1 && !((Collection) view.getVisibleItemsInfo()).isEmpty()) {
            int index;
            if (this.isForward) {
                ItemInfo lastInfo = (ItemInfo) CollectionsKt.last(view.getVisibleItemsInfo());
                index = (view.getOrientation() == Orientation.Vertical ? lastInfo.getRow() : lastInfo.getColumn()) + 1;
            } else {
                ItemInfo firstInfo = (ItemInfo) CollectionsKt.first(view.getVisibleItemsInfo());
                index = (view.getOrientation() == Orientation.Vertical ? firstInfo.getRow() : firstInfo.getColumn()) - 1;
            }

            if (this.currentIndex != index) {
                this.currentIndex = -1;
                CancelableList list = this.pendingJobs;
                Object[] jobs = list.content;
                int i = 0;

                for (int size = list.getSize(); i < size; ++i) {
                    ((Scheduler3.Cancelable) jobs[i]).cancel();
                }

                this.pendingJobs.clear();
            }

        }
    }

    @Override
    public void onScroll(ListProvider itemProvider, float availableSize, ListState view) {
        if (!((Collection) view.getVisibleItemsInfo()).isEmpty()) {
            int i = 0;
            boolean forward;
            // A negative amount is treated as forward, looking past the last visible item;
            // otherwise the code looks before the first.
            if (availableSize < 0.0F) {
                forward = true;
            } else {
                forward = false;
            }

            int index;
            int itemIndex;
            if (forward) {
                ItemInfo lastInfo = (ItemInfo) CollectionsKt.last(view.getVisibleItemsInfo());
                index = (view.getOrientation() == Orientation.Vertical ? lastInfo.getRow() : lastInfo.getColumn()) + 1;
                itemIndex = ((ItemInfo) CollectionsKt.last(view.getVisibleItemsInfo())).getIndex() + 1;
            } else {
                ItemInfo firstInfo = (ItemInfo) CollectionsKt.first(view.getVisibleItemsInfo());
                index = (view.getOrientation() == Orientation.Vertical ? firstInfo.getRow() : firstInfo.getColumn()) - 1;
                itemIndex = ((ItemInfo) CollectionsKt.first(view.getVisibleItemsInfo())).getIndex() - 1;
            }

            // Nothing happens when the item past the edge lies outside 0 to total count minus one,
            // as at either end of the list.
            if (itemIndex >= 0 && itemIndex < view.getTotalItemsCount()) {
                if (index != this.currentIndex && index >= 0) {
                    // Direction changed: the jobs scheduled for the other side are no longer needed.
                    if (this.isForward != forward) {
                        CancelableList list = this.pendingJobs;
                        Object[] jobs = list.content;

                        for (int j = 0, size = list.getSize(); j < size; ++j) {
                            ((Scheduler3.Cancelable) jobs[j]).cancel();
                        }
                    }

                    this.isForward = forward;
                    this.currentIndex = index;
                    this.pendingJobs.clear();
                    CancelableList scheduler3Cancelable = this.pendingJobs;
                    List scheduler3CancelableList = itemProvider.provide(index);
                    // The list was just cleared, so afterwards it holds only the new line's jobs.
                    scheduler3Cancelable.addAll(scheduler3Cancelable.getSize(), scheduler3CancelableList);
                }

                if (forward) {
                    ItemInfo lastInfo = (ItemInfo) CollectionsKt.last(view.getVisibleItemsInfo());
                    int size = SnapUtils.getMainAxisSize(lastInfo, view.getOrientation());
                    int spacing = view.getMainAxisItemSpacing();
                    // Compares the gap between the last item's end plus spacing and the viewport
                    // end with the scroll amount. With offset 900, size 100, spacing 8 and end
                    // 1000 the gap is 8, so a scroll of -20 marks every pending job urgent.
                    if (SnapUtils.getMainAxisOffset(lastInfo, view.getOrientation()) + size + spacing - view.getViewportEndOffset() < -availableSize) {
                        CancelableList scheduler3Cancelable = this.pendingJobs;
                        Object[] scheduler3Objects = scheduler3Cancelable.content;

                        for (int count = scheduler3Cancelable.getSize(); i < count; ++i) {
                            ((Scheduler3.Cancelable) scheduler3Objects[i]).markAsUrgent();
                        }
                    }
                } else {
                    ItemInfo firstInfo = (ItemInfo) CollectionsKt.first(view.getVisibleItemsInfo());
                    // The same check backwards: with viewport start 0 and first item offset -30
                    // the hidden part is 30, so an amount of 50 marks the jobs urgent.
                    if (view.getViewportStartOffset() - SnapUtils.getMainAxisOffset(firstInfo, view.getOrientation()) < availableSize) {
                        CancelableList scheduler3Cancelable = this.pendingJobs;
                        Object[] scheduler3Objects = scheduler3Cancelable.content;

                        for (int count = scheduler3Cancelable.getSize(); i < count; ++i) {
                            ((Scheduler3.Cancelable) scheduler3Objects[i]).markAsUrgent();
                        }
                    }
                }
            }
        }

    }


}
