/*
 * Draws a placeholder user header. An outer layout node, built from the caller's modifier and 16dp
 * with vertically centered children, holds three things: a box shaped by Shapes.circle and colored
 * from ColorSchemeProvider, a 16dp spacer, and an inner node weighted 1 and aligned to start. The
 * inner node holds two PlaceholderAtom calls, first 7dp and 80dp, then 6dp and 180dp, with a 16dp
 * spacer between them. The function follows the restart-group protocol: the changed and defaults
 * masks decide whether the body runs. A lambda registered at the group end re-enters through
 * UserHeaderPlaceholderRecomposed with the same masks.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.foundation.layout.w;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public abstract class UserHeaderPlaceholderKt {
    /**
     * ORs bit 1 into changed; that bit later reaches shouldExecute as dirty & 1. The force
     * argument is not used.
     */
    public static Unit UserHeaderPlaceholderRecomposed(Modifier modifier, int changed, int defaults, ComposerApi composer, int force) {
        UserHeaderPlaceholderKt.UserHeaderPlaceholder(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void UserHeaderPlaceholder(Modifier modifier, ComposerApi composer, int changed, int defaults) {
        int dirty = changed;
        ComposerApi restartGroup = composer.startRestartGroup(426584378);
        // Bit 1 of defaults marks modifier as omitted, and only the executed body replaces it with
        // Modifier.Companion.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // ORing 6 marks the modifier slot as settled, so restartGroup.changed is never
            // consulted for a defaulted modifier.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            // With neither bit of 6 set, the composer decides: 4 if modifier differs from last
            // time, 2 if it is the same; for example, changed 0 with an unchanged modifier gives
            // dirty 2, so (dirty & 3) != 2 is false.
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        // If shouldExecute says no, the whole group is skipped to its end instead.
        if (restartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // traceEventStart here is paired with traceEventEnd after both nodes close, and both
            // run only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(426584378, dirty, -1,
                        "io.element.android.libraries.matrix.ui.components.MatrixUserHeaderPlaceholder (MatrixUserHeaderPlaceholder.kt:43)");
            }
            Modifier rowModifier = androidx.compose.foundation.layout.s.k(w.h(currentModifier, 0.0F, 1, null), DimensionUtils.dp(16.0F),
                    0.0F, 2, null);
            Alignments.Provider alignments = Alignments.PROVIDER;
            Alignments.Vertical centerVertically = alignments.centerVertically();
            androidx.compose.foundation.layout.c arrangement = androidx.compose.foundation.layout.c.a;
            LayoutMeasurePolicy rowPolicy = androidx.compose.foundation.layout.t.b(arrangement.g(), centerVertically, restartGroup, 48);
            int rowKeyHash = ComposerHelpers.currentCompositeKeyHash(restartGroup, 0);
            CompositionLocalValues rowLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedRow = androidx.compose.ui.c.e(restartGroup, rowModifier);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NodeFactory rowFactory = nodeCompanion.a();
            if (restartGroup.getApplier() == null) {
                ComposerHelpers.invalidApplier();
            }
            // Creates the node when inserting and reuses it otherwise; each of the two
            // startReusableNode calls is closed by one endNode below.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(rowFactory);
            } else {
                restartGroup.useNode();
            }
            // Pushes the measure policy, composition locals, key hash and materialized modifier
            // into the node.
            ComposerApi rowUpdater = NodeUpdater.wrap(restartGroup);
            NodeUpdater.set(rowUpdater, rowPolicy, nodeCompanion.e());
            NodeUpdater.set(rowUpdater, rowLocals, nodeCompanion.g());
            Function2 setRowKeyHash = nodeCompanion.b();
            // The key hash is applied only when inserting or when it differs from the remembered
            // value, which avoids redundant updates.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            NodeUpdater.set(rowUpdater, materializedRow, nodeCompanion.f());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The circle's size comes from SenderType.UserPreference.size(), and its color is
            // resolved for this composer.
            BoxComposable.box(androidx.compose.foundation.a.c(w.s(androidx.compose.foundation.layout.s.k(companion, 0.0F, DimensionUtils.dp(12.0F),
                    1, null), SenderType.UserPreference.size()), Colors.from(ColorSchemeProvider.INSTANCE.resolve(restartGroup, ColorSchemeProvider.COLOR_KEY)), Shapes.circle()), restartGroup, 0);
            SpacerComposable.spacer(w.x(companion, DimensionUtils.dp(16.0F)), restartGroup, 6);
            // Weight 1 is applied through rowScope to the inner node's modifier.
            Modifier columnModifier = RowScopeExtensions.weight(rowScope, companion, 1.0F, false, 2, null);
            LayoutMeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(arrangement.h(), alignments.start(), restartGroup, 0);
            int columnKeyHash = ComposerHelpers.currentCompositeKeyHash(restartGroup, 0);
            CompositionLocalValues columnLocals = restartGroup.getCurrentCompositionLocalMap();
            Modifier materializedColumn = androidx.compose.ui.c.e(restartGroup, columnModifier);
            // Repeats the node setup steps for the inner node, with its own policy, locals and key
            // hash.
            NodeFactory columnFactory = nodeCompanion.a();
            if (restartGroup.getApplier() == null) {
                ComposerHelpers.invalidApplier();
            }
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(columnFactory);
            } else {
                restartGroup.useNode();
            }
            ComposerApi columnUpdater = NodeUpdater.wrap(restartGroup);
            NodeUpdater.set(columnUpdater, columnPolicy, nodeCompanion.e());
            NodeUpdater.set(columnUpdater, columnLocals, nodeCompanion.g());
            Function2 setColumnKeyHash = nodeCompanion.b();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            NodeUpdater.set(columnUpdater, materializedColumn, nodeCompanion.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            float firstWidth = DimensionUtils.dp(80.0F);
            PlaceholderAtomKt.PlaceholderAtom(DimensionUtils.dp(7.0F), null, firstWidth, 0L, restartGroup, 390, 10);
            SpacerComposable.spacer(w.i(companion, DimensionUtils.dp(16.0F)), restartGroup, 6);
            float secondWidth = DimensionUtils.dp(180.0F);
            PlaceholderAtomKt.PlaceholderAtom(DimensionUtils.dp(6.0F), null, secondWidth, 0L, restartGroup, 390, 10);
            // The first endNode closes the inner node and the second closes the outer one.
            restartGroup.endNode();
            restartGroup.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // A non-null result receives a restart lambda that passes the original changed and
        // defaults masks.
        ScopeUpdateRecord endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A final copy lets the lambda capture the modifier as resolved in this pass.
            Modifier finalModifier = currentModifier;
            endRestartGroup.updateScope((nextComposer, force) -> UserHeaderPlaceholderRecomposed(finalModifier, changed, defaults, (ComposerApi) nextComposer, (Integer) force));
        }
    }
}
