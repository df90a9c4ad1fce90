/*
 * Compose presenter for tracing configuration. present keeps a remembered mutable map seeded from
 * defaults.getCurrent, exposes it as an immutable map together with an event handler, and rebuilds
 * the handler when the presenter changes. Events flow through TracingEventHandler into
 * present$handleEvents, which either updates both the in-memory map and the TracingConfigStore or
 * resets both to defaults.
 */
package unnamed;
import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The presenter for the tracing config screen.
 */
public final class TracingConfigPresenter implements ScreenPresenter {

    public final TracingConfigStore tracingConfig;
    public final TracingDefaults defaults;

    public TracingConfigPresenter(TracingConfigStore tracingConfig, TracingDefaults defaults) {
        this.tracingConfig = tracingConfig;
        this.defaults = defaults;
    }

    @Override
    public TracingState present(ComposerApi m, int i) {
        m.startReplaceGroup(1143752684);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1143752684, i, -1, "io.element.android.features.preferences.impl.developer.tracing.ConfigureTracingPresenter.present (ConfigureTracingPresenter.kt:30)");
        }

        Object nextSlot = m.nextSlot();
        ComposerApi.Companion companion = ComposerApi.Companion;
        // The state is created only on the first composition; later calls reuse the slot, so the
        // map survives recomposition.
        if (nextSlot == companion.getEmpty()) {
            nextSlot = Deferred2.mutableValueOf(defaults.getCurrent(), null, 2, null);
            m.recordDisposal(nextSlot);
        }

        MutableValue state = (MutableValue) nextSlot;
        MapValue tracingMap = Values.toImmutableMap((Map) state.getValue());

        // Example: when bits 1 to 3 of i equal 4, a new handler is forced; 2 keeps the old one; 0
        // asks m.changedValue(this).
        boolean changedValue = ((i & 14 ^ 6) > 4 && m.changedValue(this)) || (i & 6) == 4;
        Object nextSlot2 = m.nextSlot();
        if (changedValue || nextSlot2 == companion.getEmpty()) {
            nextSlot2 = new TracingEventHandler(state, this);
            m.recordDisposal(nextSlot2);
        }

        Function1 handler = (Function1) (CallableReference) nextSlot2;
        TracingState tracingState = new TracingState(tracingMap, handler);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        m.endReplaceGroup();
        return tracingState;
    }

    public static final void handleEvents(MutableValue state, TracingConfigPresenter presenter, TracingEvent event) {
        present$handleEvents(state, presenter, event);
    }

    public static final void present$handleEvents(MutableValue state, TracingConfigPresenter presenter, TracingEvent event) {

        if (event instanceof TracingEvent.Update) {
            // A copy is edited and then set back, so the state receives a new map instance instead
            // of a mutated one.
            Map filters = EmptyLists.toMutableMap((Map) state.getValue());
            TracingEvent.Update update = (TracingEvent.Update) event;
            filters.put(update.getKey(), update.getValue());
            state.setValue(filters);
            // The store is written after the state, with the same key and value.
            presenter.tracingConfig.put(update.getKey(), update.getValue());
        } else if (Intrinsics.areEqual(event, TracingEvent.Reset.INSTANCE)) {
            // Reset uses defaults.getDefaults, whereas first composition seeds the state from
            // getCurrent.
            state.setValue(presenter.defaults.getDefaults());
            presenter.tracingConfig.reset();
        } else {
            // Any other event reaches Errors.noBranchMatched.
            Errors.noBranchMatched();
        }
    }

    public static final int TAG_COUNT = TracingConfigInfo.FLAGS;
}
