/*
 * Holds two composable lambdas, created once as static fields with fixed keys, that render sample
 * content for an event debug view: one draws a "Debug event info" title and the other a diff
 * component filled with fixed sample values. Each body runs only when the composer's
 * applyBooleanInt gate passes, and is wrapped in trace events only while a trace is in progress.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class EventDebugInfoViewSingletons {
    public static final EventDebugInfoViewSingletons INSTANCE = new EventDebugInfoViewSingletons();

    /**
     * The key 158048799 is the same one DebugInfoContent passes to traceEventStart.
     */
    public static Function2 debugInfoTitleLambda = ComposableLambdaKt.composableLambda(158048799, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            Unit DebugInfoContent;
            DebugInfoContent = EventDebugInfoViewSingletons.DebugInfoContent((ComposerApi) obj, ((Integer) obj2).intValue());
            return DebugInfoContent;
        }
    });

    /**
     * Keyed with -2121778979, matching EventContent's trace key; there is no getter for it, so
     * callers read the public static field.
     */
    public static Function2 eventContentLambda = ComposableLambdaKt.composableLambda(-2121778979, false, (Function2) new Function2() {
        public final Object invoke(Object obj, Object obj2) {
            Unit EventContent;
            EventContent = EventDebugInfoViewSingletons.EventContent((ComposerApi) obj, ((Integer) obj2).intValue());
            return EventContent;
        }
    });

    public final Function2 getDebugInfoTitleLambda() {
        return debugInfoTitleLambda;
    }

    public static Unit getUnit() {
        return Unit.INSTANCE;
    }

    public static Unit DebugInfoContent(ComposerApi composerApi, int i) {
        // applyBooleanInt receives false when the low two bits of i are 2 (for i = 6, 6 & 3 = 2).
        // When it returns false, nothing is drawn and only skipToGroupEnd runs.
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            // traceEventStart and the traceEventEnd below both run only while tracing is active,
            // so each start is paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(158048799, i, -1, "io.element.android.features.messages.impl.timeline.debug.ComposableSingletons$EventDebugInfoViewKt.lambda$158048799.<anonymous> (EventDebugInfoView.kt:84)");
            }
            // The title style comes from TextStyles.fromColors applied to ColorSchemeProvider's
            // current color scheme.
            DebugText.text("Debug event info", null, 0L, null, null, null, 0, false, 0, 0, null, TextStyles.fromColors(ColorSchemeProvider.INSTANCE.getColorScheme()), composerApi, 6, 0, 2046);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composerApi.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    public static Unit EventContent(ComposerApi composerApi, int i) {
        // Same gate as DebugInfoContent: the body is drawn only when applyBooleanInt returns true.
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2121778979, i, -1, "io.element.android.features.messages.impl.timeline.debug.ComposableSingletons$EventDebugInfoViewKt.lambda$-2121778979.<anonymous> (EventDebugInfoView.kt:187)");
            }
            String string = StringValueHelper.getString("$some-event-id");
            // The slot is read before anything is created: only when it holds the Empty marker is
            // a new no-op callback built and passed to recordDisposal; otherwise the object
            // already in the slot is used as the callback.
            Object nextSlot = composerApi.nextSlot();
            if (nextSlot == ComposerApi.Companion.getEmpty()) {
                nextSlot = new Function0() {
                    @Override
                    public final Object invoke() {
                        Unit unit;
                        unit = EventDebugInfoViewSingletons.getUnit();
                        return unit;
                    }
                };
                composerApi.recordDisposal(nextSlot);
            }
            // Passes the event id string, a fixed model dump, the original and edited JSON, and
            // the slot callback as the function argument.
            DiffComponent.show(string, "Rust(\n\tModel()\n)", "{\"name\": \"original\"}", "{\"name\": \"edited\"}", (Function0) nextSlot, null, false, composerApi, 28086, 96);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return Unit.INSTANCE;
        }
        composerApi.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
