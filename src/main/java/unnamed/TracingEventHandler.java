/*
 * One-argument function object carrying the presenter's state and the presenter itself, so each
 * call routes a TracingEvent to TracingConfigPresenter.handleEvents.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class TracingEventHandler extends FunctionRefBase implements Function1 {
    public final MutableValue state;
    public final TracingConfigPresenter presenter;

    public TracingEventHandler(MutableValue state, TracingConfigPresenter presenter) {
        super(1, Objects2.Kotlin.class, "handleEvents",
                "present$handleEvents(Landroidx/compose/runtime/MutableState;Lio/element/android/features/preferences/impl/developer/tracing/ConfigureTracingPresenter;Lio/element/android/features/preferences/impl/developer/tracing/ConfigureTracingEvents;)V",
                0);
        this.state = state;
        this.presenter = presenter;
    }

    @Override
    public Object invoke(Object p0) {
        // The cast throws ClassCastException for an argument that is not a TracingEvent.
        handleEvent((TracingEvent) p0);
        return Unit.INSTANCE;
    }

    public final void handleEvent(TracingEvent event) {
        // getClass throws NullPointerException on a null event before any state or store is
        // touched.
        event.getClass();
        TracingConfigPresenter.handleEvents(state, presenter, event);
    }
}
