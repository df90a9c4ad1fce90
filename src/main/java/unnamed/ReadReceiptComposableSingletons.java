/*
 * Holds three Compose lambdas that are built once as static fields, each wrapping a static content
 * function. Two of them draw an icon with a description string and the scheme's icon color, and
 * the third draws nothing. Each content function checks its change bits first and either skips the
 * group or runs its body between optional trace start and end calls. Those trace calls are keyed
 * by the same number passed to ComposableLambdas.create. The getters only return the static
 * fields.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class ReadReceiptComposableSingletons {
    public static final ReadReceiptComposableSingletons INSTANCE = new ReadReceiptComposableSingletons();
    /**
     * Each key passed to ComposableLambdas.create matches the key in that function's
     * traceEventStart call, so keep the two equal when editing.
     */
    public static Function2 iconLambda = ComposableLambdas.create(-1828569755, false,
            (Function2) (composer, changed) -> iconContent((ComposerApi) composer, (Integer) changed));
    public static Function2 secondaryIconLambda = ComposableLambdas.create(-258774686, false,
            (Function2) (composer, changed) -> secondaryIconContent((ComposerApi) composer, (Integer) changed));
    public static Function2 emptyLambda = ComposableLambdas.create(-638014410, false,
            (Function2) (composer, changed) -> emptyContent((ComposerApi) composer, (Integer) changed));

    public static Unit emptyContent(ComposerApi composerApi, int i) {
        // The body runs only when applyBooleanInt returns true for the low bits of i. Otherwise
        // skipToGroupEnd is called and nothing is drawn.
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // traceEventEnd below is guarded by the same check, so a start and its end are
                // recorded together or not at all.
                ComposerKt.traceEventStart(-638014410, i, -1, "io.element.android.features.messages.impl.timeline.components.receipt.ComposableSingletons$TimelineItemReadReceiptViewKt.lambda$-638014410.<anonymous> (TimelineItemReadReceiptView.kt:116)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit iconContent(ComposerApi composerApi, int i) {
        // The two arguments come from the change bits: i = 2 gives false and 0, while i = 3 gives
        // true and 1; applyBooleanInt decides from these whether the body runs or the group is
        // skipped.
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1828569755, i, -1, "io.element.android.features.messages.impl.timeline.components.receipt.ComposableSingletons$TimelineItemReadReceiptViewKt.lambda$-1828569755.<anonymous> (TimelineItemReadReceiptView.kt:85)");
            }
            // The modifier is built from DpUnits.of(2.0F) on the base modifier, and
            // secondaryIconContent uses the same expression.
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.s.i(androidx.compose.ui.e.a_4, DpUnits.of(2.0F));
            // The icon, the description string and the color are looked up through composerApi on
            // every run; 384 and 0 are passed on unchanged.
            IconComposables.icon(IconCatalog.INSTANCE.primaryIcon(composerApi, IconCatalog.stability), ComposeStrings.stringResource(StringIds.iconDescription, composerApi, 0), modifier, ColorSchemeProvider.INSTANCE.colors(composerApi, ColorSchemeProvider.stability).getIconColor(), composerApi, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit secondaryIconContent(ComposerApi composerApi, int i) {
        // Same gating, tracing and modifier as iconContent; only the IconCatalog icon and the
        // string id differ.
        if (composerApi.applyBooleanInt((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-258774686, i, -1, "io.element.android.features.messages.impl.timeline.components.receipt.ComposableSingletons$TimelineItemReadReceiptViewKt.lambda$-258774686.<anonymous> (TimelineItemReadReceiptView.kt:100)");
            }
            androidx.compose.ui.e modifier = androidx.compose.foundation.layout.s.i(androidx.compose.ui.e.a_4, DpUnits.of(2.0F));
            IconComposables.icon(IconCatalog.INSTANCE.secondaryIcon(composerApi, IconCatalog.stability), ComposeStrings.stringResource(StringIds.secondaryIconDescription, composerApi, 0), modifier, ColorSchemeProvider.INSTANCE.colors(composerApi, ColorSchemeProvider.stability).getIconColor(), composerApi, 384, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApi.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getIconLambda() {
        return iconLambda;
    }

    public final Function2 getSecondaryIconLambda() {
        return secondaryIconLambda;
    }

    public final Function2 getEmptyLambda() {
        return emptyLambda;
    }
}
