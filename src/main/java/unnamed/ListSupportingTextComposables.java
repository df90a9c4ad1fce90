/*
 * Builds sample list rows that pair a title with supporting text, each exposed as a composable
 * lambda. Nine static Function2 fields each wrap one content method through composableLambda, and
 * each field's key matches the trace key inside the method it wraps. Four methods lay out a column
 * node that holds a ListItem, whose headline is another of these fields, and then a ListItemText
 * with a chosen leading spacing. The other five emit only a title or only text. Every method
 * follows the same skeleton: skip check, optional trace start, body, trace end, and always return
 * Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListSupportingTextComposables {
    /**
     * Shared instance through which the getters below are reached; the lambdas themselves are
     * static and exist once per class load.
     */
    public static final ListSupportingTextComposables instance = new ListSupportingTextComposables();
    /**
     * Key 1687984290 matches the traceEventStart key in supportingTextOnlyContent; change both
     * together. The lambda only casts the composer and changed arguments and forwards them.
     */
    public static Function2 supportingTextOnlyLambda = ComposableLambdaKt.composableLambda(1687984290, false,
            (Function2) (composer, changed) -> supportingTextOnlyContent((ComposerApi) composer, (Integer) changed));
    /**
     * Used as the headline of the ListItem in supportingTextStyledContent; renders just "A title".
     */
    public static Function2 titleOnlyLambda = ComposableLambdaKt.composableLambda(-1610797602, false,
            (Function2) (composer, changed) -> titleOnlyContent((ComposerApi) composer, (Integer) changed));
    public static Function2 supportingTextStyledLambda = ComposableLambdaKt.composableLambda(1020061834, false,
            (Function2) (composer, changed) -> supportingTextStyledContent((ComposerApi) composer, (Integer) changed));
    /**
     * Headline of the ListItem in supportingTextWithActionContent.
     */
    public static Function2 titleLambda = ComposableLambdaKt.composableLambda(2025153572, false,
            (Function2) (composer, changed) -> titleContent((ComposerApi) composer, (Integer) changed));
    public static Function2 supportingTextActionLambda = ComposableLambdaKt.composableLambda(-515122736, false,
            (Function2) (composer, changed) -> supportingTextWithActionContent((ComposerApi) composer, (Integer) changed));
    /**
     * Headline of the ListItem in titleOutlinedContent, read from this field each time that method
     * runs.
     */
    public static Function2 titleClickableLambda = ComposableLambdaKt.composableLambda(-1764282536, false,
            (Function2) (composer, changed) -> titleClickableContent((ComposerApi) composer, (Integer) changed));
    public static Function2 titleOutlinedLambda = ComposableLambdaKt.composableLambda(-9591548, false,
            (Function2) (composer, changed) -> titleOutlinedContent((ComposerApi) composer, (Integer) changed));
    /**
     * Headline of the ListItem in supportingTextClickableContent; its method renders the same "A
     * title" text as the title methods.
     */
    public static Function2 supportingTextWithIconLambda = ComposableLambdaKt.composableLambda(1106639998, false,
            (Function2) (composer, changed) -> supportingTextWithIconContent((ComposerApi) composer, (Integer) changed));
    public static Function2 supportingTextClickableLambda = ComposableLambdaKt.composableLambda(-332514222, false,
            (Function2) (composer, changed) -> supportingTextClickableContent((ComposerApi) composer, (Integer) changed));

    /**
     * Column with a ListItem headed by titleLambda with an icon as leading content, followed by
     * the supporting text using SmallLeadingContent spacing.
     */
    public static Unit supportingTextWithActionContent(ComposerApi composer, int i) {
        // The first argument is false only when the low two bits of i equal 2, which gives the
        // composer the choice to skip; for example i = 6 gives 6 & 3 = 2, so false, while i = 7
        // gives 3, so true. When shouldExecute returns false, nothing is emitted and
        // skipToGroupEnd runs instead.
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            // Tracing start and end sit under the same isTraceInProgress check, so each start is
            // matched by an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-515122736, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$-515122736.<anonymous> (ListSupportingText.kt:157)");
            }
            // Column node holding the list item and its supporting text
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            // Measure policy built from an arrangement value and start alignment; it is stored on
            // the node below through NodeUpdater.set.
            LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), Alignments.Companion.getStart(), composer, 0);
            // Captured before the node is set up so it can be compared against the stored slot
            // value in the hash check below.
            int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            // The local value map read here is also written onto the node through the updater.
            LocalValueMap localMap = composer.getSnapshotSource();
            androidx.compose.ui.e nextModifier = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NodeFactory factory = nodeCompanion.a();
            // The applier is checked before any node work; a null applier goes to invalidApplier.
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            // endGroup must precede the branch below; only the isSkipping branch hands the node
            // factory to the composer.
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(factory);
            } else {
                composer.finalizeComposition();
            }
            // All following writes go through this updater, each pairing a value with a setter
            // taken from nodeCompanion.
            ComposerApi updater = NodeUpdater.updater(composer);
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.e());
            NodeUpdater.set(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is rewritten only when isSkipping is true or the slot's value differs;
            // for example, a stored 42 against a current hash of 42 leaves the node untouched.
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKeyHash)) {
                updater.recordDisposal(compositeKeyHash);
                updater.updateRemembered(compositeKeyHash, setCompositeKeyHash);
            }
            // The modifier is written last, after the hash check.
            NodeUpdater.set(updater, nextModifier, nodeCompanion.f());
            // The final mask 246 differs from the 254 used elsewhere only in the bit worth 8, and
            // the calls that pass 246 are exactly those with a non-null fourth argument, here the
            // icon leading content.
            ListItemKt.ListItem(titleLambda, null, null, new LeadingContentType.Icon(new IconSource.Resource(ComposeIcons.instance.resolveIcon(composer, ComposeIcons.ICON_RESOURCE), null, 2, null)), null, null, false, null, composer, 6, 246);
            // SmallLeadingContent spacing aligns the text under the icon row; the flag 390 goes
            // with the singleton spacing objects.
            ListItemTextKt.ListItemText("Supporting line text lorem ipsum dolor sit amet, consectetur. Read more", null, LeadingContentSpacing.SmallLeadingContent.instance, composer, 390, 2);
            // Runs after both children, so both are emitted between the node setup above and this
            // call; keep any added child before it.
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // The skip path emits nothing and does no tracing, yet the method still returns
            // Unit.INSTANCE.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * No-op toggle handler used as the Switch callback in titleOutlinedContent; it ignores the new
     * state.
     */
    public static Unit onToggleChanged(boolean it) {
        return Unit.INSTANCE;
    }

    /**
     * Same column skeleton as supportingTextWithActionContent, but the ListItem, headed by
     * supportingTextWithIconLambda, has no leading content, and the text uses a custom 24 dp
     * spacing.
     */
    public static Unit supportingTextClickableContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-332514222, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$-332514222.<anonymous> (ListSupportingText.kt:188)");
            }
            // Column node holding the list item and its supporting text
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), Alignments.Companion.getStart(), composer, 0);
            int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            LocalValueMap localMap = composer.getSnapshotSource();
            androidx.compose.ui.e nextModifier = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NodeFactory factory = nodeCompanion.a();
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(factory);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi updater = NodeUpdater.updater(composer);
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.e());
            NodeUpdater.set(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKeyHash)) {
                updater.recordDisposal(compositeKeyHash);
                updater.updateRemembered(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(updater, nextModifier, nodeCompanion.f());
            // Mask 254 leaves every optional argument after the headline at its default, matching
            // the nulls passed here.
            ListItemKt.ListItem(ListSupportingTextComposables.supportingTextWithIconLambda, null, null, null, null, null, false, null, composer, 6, 254);
            // The flag is 6 rather than 390 here, where the spacing is a new Custom object instead
            // of a singleton instance.
            ListItemTextKt.ListItemText("Supporting line text lorem ipsum dolor sit amet, consectetur. Read more", null, new LeadingContentSpacing.Custom(Dimensions.dp(24.0F), null), composer, 6, 2);
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits only the supporting text with None spacing: no column node and no ListItem.
     */
    public static Unit supportingTextOnlyContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1687984290, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$1687984290.<anonymous> (ListSupportingText.kt:132)");
            }
            ListItemTextKt.ListItemText("Supporting line text lorem ipsum dolor sit amet, consectetur. Read more", null, LeadingContentSpacing.None.instance, composer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Emits only the "A title" text; it is identical to supportingTextWithIconContent,
     * titleClickableContent and titleOnlyContent except for the trace key.
     */
    public static Unit titleContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2025153572, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$2025153572.<anonymous> (ListSupportingText.kt:159)");
            }
            // Mask 4094 has all twelve low bits set except bit 0, so of the twelve parameters only
            // the first, "A title", is supplied and the zeros and nulls after it fall back to
            // defaults.
            ListItemTitleKt.ListItemTitle("A title", null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 6, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column with a ListItem headed by titleOnlyLambda and no leading content, followed by text
     * using Default spacing.
     */
    public static Unit supportingTextStyledContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1020061834, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$1020061834.<anonymous> (ListSupportingText.kt:143)");
            }
            // Column node holding the list item and its supporting text
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), Alignments.Companion.getStart(), composer, 0);
            int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            LocalValueMap localMap = composer.getSnapshotSource();
            androidx.compose.ui.e nextModifier = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NodeFactory factory = nodeCompanion.a();
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(factory);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi updater = NodeUpdater.updater(composer);
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.e());
            NodeUpdater.set(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKeyHash)) {
                updater.recordDisposal(compositeKeyHash);
                updater.updateRemembered(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(updater, nextModifier, nodeCompanion.f());
            ListItemKt.ListItem(titleOnlyLambda, null, null, null, null, null, false, null, composer, 6, 254);
            ListItemTextKt.ListItemText("Supporting line text lorem ipsum dolor sit amet, consectetur. Read more", null, LeadingContentSpacing.Default.instance, composer, 390, 2);
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders only the title text, the same output as titleContent.
     */
    public static Unit supportingTextWithIconContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1106639998, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$1106639998.<anonymous> (ListSupportingText.kt:189)");
            }
            ListItemTitleKt.ListItemTitle("A title", null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 6, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders only the title text, the same output as titleContent.
     */
    public static Unit titleClickableContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1764282536, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$-1764282536.<anonymous> (ListSupportingText.kt:175)");
            }
            ListItemTitleKt.ListItemTitle("A title", null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 6, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Column with a ListItem headed by titleClickableLambda with a Switch as leading content,
     * followed by text using LargeLeadingContent spacing.
     */
    public static Unit titleOutlinedContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-9591548, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$-9591548.<anonymous> (ListSupportingText.kt:174)");
            }
            // Column node holding the list item and its supporting text
            androidx.compose.ui.e.a modifier = androidx.compose.ui.e.a_4;
            LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), Alignments.Companion.getStart(), composer, 0);
            int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            LocalValueMap localMap = composer.getSnapshotSource();
            androidx.compose.ui.e nextModifier = androidx.compose.ui.c.e(composer, modifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NodeFactory factory = nodeCompanion.a();
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(factory);
            } else {
                composer.finalizeComposition();
            }
            ComposerApi updater = NodeUpdater.updater(composer);
            NodeUpdater.set(updater, measurePolicy, nodeCompanion.e());
            NodeUpdater.set(updater, localMap, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            if (updater.isSkipping() || !Intrinsics.areEqual(updater.nextSlot(), compositeKeyHash)) {
                updater.recordDisposal(compositeKeyHash);
                updater.updateRemembered(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(updater, nextModifier, nodeCompanion.f());
            Function2 function2 = ListSupportingTextComposables.titleClickableLambda;
            // Remembered no-op toggle callback
            Object firstArgument = composer.nextSlot();
            if (firstArgument == ComposerApi.Companion.getEmpty()) {
                firstArgument = (Function1) value -> onToggleChanged((Boolean) value);
                composer.recordDisposal(firstArgument);
            }
            Function1 onToggle = (Function1) firstArgument;
            // Mask 246 marks the fourth argument, the Switch leading content, as supplied.
            ListItemKt.ListItem(function2, null, null, new LeadingContentType.Switch(true, onToggle, false, 4, null), null, null, false, null, composer, 6, 246);
            ListItemTextKt.ListItemText("Supporting line text lorem ipsum dolor sit amet, consectetur. Read more", null, LeadingContentSpacing.LargeLeadingContent.instance, composer, 390, 2);
            composer.reserveSlots();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders only the title text, the same output as titleContent.
     */
    public static Unit titleOnlyContent(ComposerApi composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1610797602, i, -1, "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$ListSupportingTextKt.lambda$-1610797602.<anonymous> (ListSupportingText.kt:144)");
            }
            ListItemTitleKt.ListItemTitle("A title", null, 0L, null, null, null, 0, false, 0, 0, null, null, composer, 6, 0, 4094);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Only five of the nine lambdas have getters; the rest are reached through their public static
     * fields.
     */
    public final Function2 getSupportingTextClickableLambda() {
        return supportingTextClickableLambda;
    }

    public final Function2 getSupportingTextActionLambda() {
        return supportingTextActionLambda;
    }

    public final Function2 getTitleOutlinedLambda() {
        return titleOutlinedLambda;
    }

    public final Function2 getSupportingTextStyledLambda() {
        return supportingTextStyledLambda;
    }

    public final Function2 getSupportingTextOnlyLambda() {
        return supportingTextOnlyLambda;
    }
}
