/*
 * Gives each timeline item a presenter that survives recomposition. The composer's slot remembers
 * the presenter per call site, and presenterCache keeps it per item, so a recomputed slot gets the
 * same presenter back. New presenters come from the factory registered for the item's class.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TimelineItemPresenterCache {
    public final Map<Class<? extends PollContentBase>, PresenterFactory<PollContentBase, LocalStorage>> presenterFactories;
    public final Map<PollContentBase, LocalStorage> presenterCache;

    public TimelineItemPresenterCache(Map presenterFactories) {
        presenterFactories.getClass();
        this.presenterFactories = presenterFactories;
        this.presenterCache = new LinkedHashMap();
    }


    public final LocalStorage rememberPresenter(final PollContentBase timelineItem, final Class itemClass, ComposerApi m, int i) {
        LocalStorage presenter;
        timelineItem.getClass();
        itemClass.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1757857090, i, -1, "io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories.rememberPresenter (TimelineItemPresenterFactories.kt:69)");
        }
        // Decides whether to recompute for a changed item. With i = 4, (4 & 14) ^ 6 is 2, so
        // recordUsed is skipped and (4 & 6) == 4 marks the item changed; with i = 0,
        // recordUsed(timelineItem) decides.
        boolean changed = (((i & 14) ^ 6) > 4 && m.recordUsed(timelineItem)) || (i & 6) == 4;
        Object remembered = m.nextSlot();
        // An empty slot, as on first composition, also forces a lookup.
        if (changed || remembered == ComposerApi.Companion.getEmpty()) {
            Object cachedValue = this.presenterCache.get(timelineItem);
            if (cachedValue != null) {
                presenter = (LocalStorage)cachedValue;
            } else {
                PresenterFactory<PollContentBase, LocalStorage> presenterFactory = (PresenterFactory)EmptyLists.getOrThrow(this.presenterFactories, itemClass);
                presenterFactory.getClass();
                LocalStorage createdPresenter = presenterFactory.create(timelineItem);
                // The presenter is stored before returning, so later calls for an equal item reuse
                // it.
                this.presenterCache.put(timelineItem, createdPresenter);
                presenter = createdPresenter;
            }
            m.recordDisposal(presenter);
        } else {
            presenter = (LocalStorage)remembered;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return presenter;
    }
}
