/*
 * Holds five composable lambdas that are built once in the static initializer and handed out by
 * instance getters on the shared INSTANCE. Each lambda wraps a static render method with the same
 * shape. The method asks the composer whether to run its body for the given changed flags, wraps
 * any work in trace events keyed by the lambda's own number, and otherwise skips to the group end.
 * The two content renderers draw DatePickerContent, while the three empty renderers emit only
 * trace events.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class DatePickerPreviewSingletons
{

    /**
     * Assigned first in the static block, so the shared instance exists before any lambda is
     * built.
     */
    public static final DatePickerPreviewSingletons INSTANCE;
    public static Function2 emptyPreviewC;
    public static Function2 contentPreviewB;
    public static Function2 emptyPreviewB;
    public static Function2 contentPreviewA;
    public static Function2 emptyPreviewA;

    static 
    {
        INSTANCE = new DatePickerPreviewSingletons();
        // The first argument is the lambda's key and is the same number renderContentPreviewA
        // passes to traceEventStart; false marks the lambda as not tracked.
        contentPreviewA = ComposableLambdaKt.composableLambdaInstance(-628513013, false,
                (Function2) (composer, changed) -> renderContentPreviewA((ComposerApi) composer, (Integer) changed));
        contentPreviewB = ComposableLambdaKt.composableLambdaInstance(-2022315675, false,
                (Function2) (composer, changed) -> renderContentPreviewB((ComposerApi) composer, (Integer) changed));
        // The empty previews follow the same pattern, and each key equals the one its render
        // method traces with.
        emptyPreviewA = ComposableLambdaKt.composableLambdaInstance(2083135661, false,
                (Function2) (composer, changed) -> renderEmptyPreviewA((ComposerApi) composer, (Integer) changed));
        emptyPreviewB = ComposableLambdaKt.composableLambdaInstance(-525931700, false,
                (Function2) (composer, changed) -> renderEmptyPreviewB((ComposerApi) composer, (Integer) changed));
        emptyPreviewC = ComposableLambdaKt.composableLambdaInstance(1159968235, false,
                (Function2) (composer, changed) -> renderEmptyPreviewC((ComposerApi) composer, (Integer) changed));
    }

    public DatePickerPreviewSingletons()
    {
    }

    /**
     * Only the trace start and end are emitted, with nothing between them, so this preview renders
     * no content.
     */
    public static Unit renderEmptyPreviewC(ComposerApi composer, int changed)
    {
        // The first argument is true unless the low two bits of changed equal 2, and the second is
        // the lowest bit. For example, changed = 2 gives (false, 0) and changed = 1 gives (true,
        // 1). When the composer answers false, the else branch skips the group.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1))
        {
            // Each trace call checks isTraceInProgress separately, so no tracing work is done
            // while no trace is running.
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventStart(1159968235, changed, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$DatePickerPreviewKt.lambda$1159968235.<anonymous> (DatePickerPreview.kt:53)");
            }
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventEnd();
            }
        } else
        {
            // Skipping keeps this group's previously composed output instead of re-running the
            // body.
            composer.skipToGroupEnd();
        }
        // Unit.INSTANCE is returned so the method matches the Function2 lambda shape it is wrapped
        // in.
        return Unit.INSTANCE;
    }

    public static Unit renderContentPreviewA(ComposerApi composer, int changed)
    {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1))
        {
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventStart(-628513013, changed, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$DatePickerPreviewKt.lambda$-628513013.<anonymous> (DatePickerPreview.kt:34)");
            }
            // renderContentPreviewB makes the identical call, so both content previews draw the
            // same output under different keys.
            DatePickerContentKt.DatePickerContent(composer, 0);
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventEnd();
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderEmptyPreviewA(ComposerApi composer, int changed)
    {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1))
        {
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventStart(2083135661, changed, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$DatePickerPreviewKt.lambda$2083135661.<anonymous> (DatePickerPreview.kt:51)");
            }
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventEnd();
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderEmptyPreviewB(ComposerApi composer, int changed)
    {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1))
        {
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventStart(-525931700, changed, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$DatePickerPreviewKt.lambda$-525931700.<anonymous> (DatePickerPreview.kt:52)");
            }
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventEnd();
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderContentPreviewB(ComposerApi composer, int changed)
    {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1))
        {
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventStart(-2022315675, changed, -1, "io.element.android.libraries.designsystem.theme.components.previews.ComposableSingletons$DatePickerPreviewKt.lambda$-2022315675.<anonymous> (DatePickerPreview.kt:40)");
            }
            DatePickerContentKt.DatePickerContent(composer, 0);
            if (Composables.isTraceInProgress())
            {
                Composables.traceEventEnd();
            }
        } else
        {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The getters return the static fields, so every caller shares the same lambda objects that
     * were created at class load.
     */
    public final Function2 getEmptyPreviewA()
    {
        return emptyPreviewA;
    }

    public final Function2 getEmptyPreviewB()
    {
        return emptyPreviewB;
    }

    public final Function2 getEmptyPreviewC()
    {
        return emptyPreviewC;
    }

    public final Function2 getContentPreviewA()
    {
        return contentPreviewA;
    }

    public final Function2 getContentPreviewB()
    {
        return contentPreviewB;
    }
}
