/*
 * Supplies pager pages to a lazy layout. Item counts come from intervalContent, and keys come from
 * keyIndexMap with intervalContent as the fallback. Item composes a page inside PinnableItem.wrap,
 * finding the page's interval and rendering its content at the index local to that interval.
 * Equality and hashing depend only on intervalContent.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class PagerLazyLayoutItemProvider implements ItemProvider {
  public final SheetState pagerState;
  public final LazyItemProvider intervalContent;
  public final ItemIndexer keyIndexMap;
  public final PagerItemScope itemContentFactory;

  public PagerLazyLayoutItemProvider(SheetState pagerState, LazyItemProvider intervalContent, ItemIndexer keyIndexMap) {
    super();
    this.pagerState = pagerState;
    this.intervalContent = intervalContent;
    this.keyIndexMap = keyIndexMap;
    this.itemContentFactory = PagerItemScope.INSTANCE;
  }

  /**
   * Static accessors that give the inner ItemContent lambda access to the provider's fields.
   */
  public static final LazyItemProvider intervalContentOf(PagerLazyLayoutItemProvider provider) {
    return provider.intervalContent;
  }

  public static final PagerItemScope itemContentFactoryOf(PagerLazyLayoutItemProvider provider) {
    return provider.itemContentFactory;
  }

  @Override
  public int getItemCount() {
    return this.intervalContent.getItemCount();
  }

  @Override
  public int indexOf(Object key) {
    return this.keyIndexMap.indexOf(key);
  }

  @Override
  public Object getItem(int index) {
    Object key = this.keyIndexMap.getItem(index);
    return key == null ? this.intervalContent.getItemKey(index) : key;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PagerLazyLayoutItemProvider)) {
      return false;
    } else {
      PagerLazyLayoutItemProvider item = (PagerLazyLayoutItemProvider)other;
      return Intrinsics.areEqual(this.intervalContent, item.intervalContent);
    }
  }

  @Override
  public int hashCode() {
    return this.intervalContent.hashCode();
  }

  @Override
  public void Item(int index, Object key, ComposerApi $composer, int $changed) {
    // The replace group opened here is closed by the endReplaceGroup at the end of the method,
    // after the trace has ended.
    $composer.startReplaceGroup(-1201380429);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-1201380429, $changed, -1, "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item (LazyLayoutPager.kt:210)");
    }

    final class ItemContent extends Lambda implements Function2 {
      public ItemContent() {
        super(2);
      }

      public final void content(ComposerApi composer, int changed) {
        // Low bits equal to 2 make the first argument false and allow the skip branch.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1142237095, changed, -1, "androidx.compose.foundation.pager.PagerLazyLayoutItemProvider.Item.<anonymous> (LazyLayoutPager.kt:212)");
          }

          LazyItemProvider intervals = PagerLazyLayoutItemProvider.intervalContentOf(PagerLazyLayoutItemProvider.this);
          int pageIndex = index;
          PagerLazyLayoutItemProvider provider = PagerLazyLayoutItemProvider.this;
          // The page index is made local to its interval. For example, if the span for page 4
          // starts at index 3, the content renders local index 1.
          IntervalList.Span interval = intervals.getIntervals().get(pageIndex);
          int localIndex = pageIndex - interval.getStartIndex();
          ((PagerInterval) interval.getPayload()).getContent().render(PagerLazyLayoutItemProvider.itemContentFactoryOf(provider), localIndex, composer, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
          return;
        }
        composer.skipToGroupEnd();
      }

      @Override
      public Object invoke(Object composer, Object changed) {
        this.content((ComposerApi) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
      }
    }

    // The flag shifts swap the first two argument slots: $changed >> 3 & 14 moves key's bits
    // (0x70) into wrap's first slot, and $changed << 3 & 112 moves index's bits (0xE) into the
    // second.
    PinnableItem.wrap(key, index, this.pagerState.getPinnedItems(), ComposableLambdaKt.composableLambda(1142237095, true, new ItemContent(), $composer, 54), $composer, $changed >> 3 & 14 | 3072 | $changed << 3 & 112);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }

    $composer.endReplaceGroup();
  }
}
