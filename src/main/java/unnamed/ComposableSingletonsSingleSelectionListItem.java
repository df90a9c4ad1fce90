/*
 * Holds five composable preview bodies. Each shows SingleSelectionListItemContent with the
 * headline "Headline", the options "Option 1" to "Option 3", and a callback that ignores the
 * chosen index. The static initializer wraps every body method in
 * ComposableLambdaKt.composableLambda under a fixed key and stores it in a static field, which the
 * instance getters return. On each call a body first decides whether it may skip. It then brackets
 * its work with trace events when tracing is on, fetches or creates its remembered callbacks
 * through the composer, and renders the list item.
 */
package unnamed;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsSingleSelectionListItem {
    public static final ComposableSingletonsSingleSelectionListItem INSTANCE;
    public static Function2 headlineOnly;
    public static Function2 plainHeadline;
    public static Function2 supportingTextPreview;
    public static Function2 selectableHeadline;
    public static Function2 selectedIndexPreview;

    /**
     * Body behind headlineOnly: it passes null for the supporting text and for every other
     * optional argument, and false as the boolean before the composer, so only the headline and
     * the options are given.
     */
    public static Unit headlineOnlyContent$lambda$0(ComposerApi composer, int $changed) {
        // The low two bits of $changed decide the first argument: when they equal 2, false is
        // passed. If the composer then answers false, the body is skipped and the composer skips
        // to the end of the group. The same check opens every body below.
        if (!composer.applyBooleanInt((($changed & 3) != 2), ($changed & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            // Tracing is opt-in: the start event is written only while a trace is in progress, and
            // the end event at the bottom is guarded the same way, so the two stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1782988579, $changed, -1, "io.element.android.libraries.designsystem.components.list.ComposableSingletons$SingleSelectionListItemKt.lambda$-1782988579.<anonymous> (SingleSelectionListItem.kt:109)");
            }

            // The option list is rebuilt on every run of the body; only the selection callback is
            // kept across runs.
            ListValue options = StringItemsKt.fromStrings("Option 1", "Option 2", "Option 3");
            // Remember step: nextSlot yields the value kept from an earlier run, or the Empty
            // marker on the first one. Only on Empty is a new callback made and passed to
            // recordDisposal. Later runs reuse the kept instance, so the list item receives the
            // same callback object each time.
            Object remembered = composer.nextSlot();
            if (remembered == ComposerApi.Companion.getEmpty()) {
                remembered = (Function1) index -> headlineOnlyContent$lambda$0$lambda$0((Integer) index);
                composer.recordDisposal(remembered);
            }
            Function1 onSelectionChange = (Function1) remembered;
            SingleSelectionListItemComposables.SingleSelectionListItemContent("Headline", options, onSelectionChange, null, null,
                    null, null, null, false, composer, 390, 504);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }

    /**
     * Selection handler for headlineOnly: it ignores the index and returns Unit, so choosing an
     * option changes nothing.
     */
    public static Unit headlineOnlyContent$lambda$0$lambda$0(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Body behind supportingTextPreview: like headlineOnly, but it adds "Supporting text" in the
     * fifth position and 1 in the eighth, and keeps the boolean false.
     */
    public static Unit supportingTextPreviewContent$lambda$4(ComposerApi composer, int $changed) {
        if (!composer.applyBooleanInt((($changed & 3) != 2), ($changed & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2109269757, $changed, -1, "io.element.android.libraries.designsystem.components.list.ComposableSingletons$SingleSelectionListItemKt.lambda$2109269757.<anonymous> (SingleSelectionListItem.kt:134)");
            }

            ListValue options = StringItemsKt.fromStrings("Option 1", "Option 2", "Option 3");
            Object remembered = composer.nextSlot();
            if (remembered == ComposerApi.Companion.getEmpty()) {
                // Each preview keeps its own no-op handler, so remembered callbacks are not shared
                // between previews.
                remembered = (Function1) index -> supportingTextPreviewContent$lambda$4$lambda$0((Integer) index);
                composer.recordDisposal(remembered);
            }
            Function1 onSelectionChange = (Function1) remembered;
            String supportingText = "Supporting text";
            SingleSelectionListItemComposables.SingleSelectionListItemContent("Headline", options, onSelectionChange, null,
                    supportingText, null, null, 1, false, composer, 12607878, 360);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }

    public static Unit supportingTextPreviewContent$lambda$4$lambda$0(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Body behind selectableHeadline: same arguments as supportingTextPreview, except that the
     * boolean before the composer is true.
     */
    public static Unit selectableHeadlineContent$lambda$1(ComposerApi composer, int $changed) {
        if (!composer.applyBooleanInt((($changed & 3) != 2), ($changed & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-322602098, $changed, -1, "io.element.android.libraries.designsystem.components.list.ComposableSingletons$SingleSelectionListItemKt.lambda$-322602098.<anonymous> (SingleSelectionListItem.kt:148)");
            }

            ListValue options = StringItemsKt.fromStrings("Option 1", "Option 2", "Option 3");
            Object remembered = composer.nextSlot();
            if (remembered == ComposerApi.Companion.getEmpty()) {
                remembered = (Function1) index -> selectableHeadlineContent$lambda$1$lambda$0((Integer) index);
                composer.recordDisposal(remembered);
            }
            Function1 onSelectionChange = (Function1) remembered;
            String supportingText = "Supporting text";
            SingleSelectionListItemComposables.SingleSelectionListItemContent("Headline", options, onSelectionChange, null,
                    supportingText, null, null, 1, true, composer, 113271174, 104);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }

    public static Unit selectableHeadlineContent$lambda$1$lambda$0(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Body behind plainHeadline: the supporting text is given, but the eighth argument stays null
     * and the boolean is false.
     */
    public static Unit plainHeadlineContent$lambda$2(ComposerApi composer, int $changed) {
        if (!composer.applyBooleanInt((($changed & 3) != 2), ($changed & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(491836867, $changed, -1, "io.element.android.libraries.designsystem.components.list.ComposableSingletons$SingleSelectionListItemKt.lambda$491836867.<anonymous> (SingleSelectionListItem.kt:121)");
            }

            ListValue options = StringItemsKt.fromStrings("Option 1", "Option 2", "Option 3");
            Object remembered = composer.nextSlot();
            if (remembered == ComposerApi.Companion.getEmpty()) {
                remembered = (Function1) index -> plainHeadlineContent$lambda$2$lambda$0((Integer) index);
                composer.recordDisposal(remembered);
            }
            Function1 onSelectionChange = (Function1) remembered;
            String supportingText = "Supporting text";
            SingleSelectionListItemComposables.SingleSelectionListItemContent("Headline", options, onSelectionChange, null,
                    supportingText, null, null, null, false, composer, 24966, 488);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }

    public static Unit plainHeadlineContent$lambda$2$lambda$0(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Body behind selectedIndexPreview: like selectableHeadline, plus a label function in the
     * seventh position that turns an index into text.
     */
    public static Unit selectedIndexPreviewContent$lambda$3(ComposerApi composer, int $changed) {
        if (!composer.applyBooleanInt((($changed & 3) != 2), ($changed & 1))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(84238498, $changed, -1, "io.element.android.libraries.designsystem.components.list.ComposableSingletons$SingleSelectionListItemKt.lambda$84238498.<anonymous> (SingleSelectionListItem.kt:163)");
            }

            ListValue options = StringItemsKt.fromStrings("Option 1", "Option 2", "Option 3");
            Object remembered = composer.nextSlot();
            if (remembered == ComposerApi.Companion.getEmpty()) {
                remembered = (Function1) index -> selectedIndexPreviewContent$lambda$3$lambda$0((Integer) index);
                composer.recordDisposal(remembered);
            }

            Function1 onSelectionChange = (Function1) remembered;
            // A second remembered value, read right after the first: the label function is created
            // only when Empty comes back, the same way as the selection handler.
            Object rememberedLabel = composer.nextSlot();
            if (rememberedLabel == ComposerApi.Companion.getEmpty()) {
                rememberedLabel = (Function1) index -> selectedIndexPreviewContent$lambda$3$lambda$1((Integer) index);
                composer.recordDisposal(rememberedLabel);
            }

            Function1 selectedLabel = (Function1) rememberedLabel;
            // Unlike the other previews, the supporting text is passed inline as a literal, and
            // the remembered label function fills the seventh position.
            SingleSelectionListItemComposables.SingleSelectionListItemContent("Headline", options, onSelectionChange, null,
                    "Supporting text", null, selectedLabel, 1, true, composer, 114844038, 40);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            return Unit.INSTANCE;
        }
    }

    public static Unit selectedIndexPreviewContent$lambda$3$lambda$0(int it) {
        return Unit.INSTANCE;
    }

    /**
     * Label text for an index; for example, 2 becomes "Selected index: 2".
     */
    public static String selectedIndexPreviewContent$lambda$3$lambda$1(int index) {
        return "Selected index: " + index;
    }

    static {
        // Runs once at class load. It creates INSTANCE and builds the five composable lambdas,
        // each under the same key its body passes to traceEventStart, with false as the second
        // argument.
        INSTANCE = new ComposableSingletonsSingleSelectionListItem();
        headlineOnly = ComposableLambdaKt.composableLambda(
                -1782988579,
                false,
                (Function2) (composer, changed) -> headlineOnlyContent$lambda$0((ComposerApi) composer, (Integer) changed)
        );
        plainHeadline = ComposableLambdaKt.composableLambda(
                491836867,
                false,
                (Function2) (composer, changed) -> plainHeadlineContent$lambda$2((ComposerApi) composer, (Integer) changed)
        );
        supportingTextPreview = ComposableLambdaKt.composableLambda(
                2109269757,
                false,
                (Function2) (composer, changed) -> supportingTextPreviewContent$lambda$4((ComposerApi) composer, (Integer) changed)
        );
        selectableHeadline = ComposableLambdaKt.composableLambda(
                -322602098,
                false,
                (Function2) (composer, changed) -> selectableHeadlineContent$lambda$1((ComposerApi) composer, (Integer) changed)
        );
        selectedIndexPreview = ComposableLambdaKt.composableLambda(
                84238498,
                false,
                (Function2) (composer, changed) -> selectedIndexPreviewContent$lambda$3((ComposerApi) composer, (Integer) changed)
        );
    }

    /**
     * The getters only return the static fields, so INSTANCE.getHeadlineOnly() and headlineOnly
     * yield the same lambda.
     */
    public final Function2 getHeadlineOnly() {
        return headlineOnly;
    }

    public final Function2 getSelectableHeadline() {
        return selectableHeadline;
    }

    public final Function2 getSupportingTextPreview() {
        return supportingTextPreview;
    }

    public final Function2 getPlainHeadline() {
        return plainHeadline;
    }

    public final Function2 getSelectedIndexPreview() {
        return selectedIndexPreview;
    }
}
