/*
 * Renders a location timeline item as a column with a localized location title and an optional
 * description, both in the secondary text color and body style. The content function opens a
 * restart group and records whether the content and the modifier changed. It skips when nothing
 * changed and registers a restart lambda that re-enters through TimelineItemLocationView. A
 * missing modifier is signalled by bit 2 of defaults and is resolved only while the body executes.
 */
package unnamed;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.w;

import kotlin.jvm.functions.Function2;

public abstract class TimelineItemLocationViewKt {

    /**
     * Called by the restart scope. It sets bit 0 of the original changed flags before passing them
     * through updateChangedFlags. ignoredFlags is not used.
     */
    public static Unit TimelineItemLocationView(
            LocationItem content,
            androidx.compose.ui.e modifier,
            int changed,
            int defaults,
            Composer composer,
            int ignoredFlags) {
        TimelineItemLocationViewContent(content, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }



    public static final void TimelineItemLocationViewContent(final LocationItem content, androidx.compose.ui.e modifier, Composer composer, int changed, int defaults){
        int dirty = changed;
        Composer composerKt = composer.startRestartGroup(746046590);
        // If bits 1 to 2 are unsettled, the content is compared: 4 if it changed, 2 if not.
        if((changed & 6) == 0) {
            dirty = (composerKt.changed(content) ? 4 : 2) | changed;
        }
        // When defaults & 2 is non-zero the caller gave no modifier. The modifier bits are then
        // set to 48, which counts as unchanged for the skip test.
        int modifierDefault = defaults & 2;
        androidx.compose.ui.e modifierForSpecifiedContent;
        if(modifierDefault != 0){
            dirty |= 48;
            modifierForSpecifiedContent = modifier;
        }
        else if((changed & 48) == 0) {
            modifierForSpecifiedContent = modifier;
            dirty |= composerKt.changed(modifier) ? 32 : 16;
        }
        else {
            modifierForSpecifiedContent = modifier;
        }
        // For example, unchanged content (2) with a defaulted modifier (48) gives dirty = 50. Then
        // 50 & 19 = 18, so the body may skip.
        if(composerKt.shouldExecute((dirty & 19) != 18, dirty & 1)){
            if(modifierDefault != 0){
                // The default is substituted only when the body runs. The restart lambda passes
                // defaults along, so it is re-applied on each restart.
                modifierForSpecifiedContent = androidx.compose.ui.e.a_4;
            }
            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventStart(746046590, dirty, -1,
                        "io.element.android.features.messages.impl.timeline.components.event.TimelineItemLocationView (TimelineItemLocationView.kt:40)");
            }
            androidx.compose.ui.e fillMaxWidth = w.h(modifierForSpecifiedContent, 0.0F, 1, null);
            MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.f.a(androidx.compose.foundation.layout.c.a.h(), Alignment.Companion.getStart(), composerKt, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerKt, 0);
            CompositionLocalMap localMaps = composerKt.getCurrentCompositionLocalMap();
            androidx.compose.ui.e modifierChain = androidx.compose.ui.c.e(composerKt, fillMaxWidth);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NoArgFunction nodeFactory = nodeCompanion.a();
            // The column node follows the usual sequence: check the applier, open a reusable node,
            // then create or reuse it.
            if(composerKt.getApplier() == null){
                ComposablesKt.invalidApplier();
            }
            composerKt.startReusableNode();
            if(composerKt.getInserting()){
                composerKt.createNode(nodeFactory);
            }
            else {
                composerKt.useNode();
            }
            Composer composerApi = NodeUpdater.of(composerKt);
            NodeUpdater.set(composerApi, columnMeasurePolicy, nodeCompanion.e());
            NodeUpdater.set(composerApi, localMaps, nodeCompanion.g());
            Function2 setCompositeKeyHash = nodeCompanion.b();
            // The key hash is applied only on insertion or when it differs from the remembered
            // value.
            if(composerApi.getInserting() || !Intrinsics.areEqual(composerApi.rememberedValue(), compositeKeyHash)){
                composerApi.updateRememberedValue(compositeKeyHash);
                composerApi.apply(compositeKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composerApi, modifierChain, nodeCompanion.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            String title = StringResources.stringResource(SharedStrings.locationLabel, composerKt, 0);
            androidx.compose.ui.e.a companion = androidx.compose.ui.e.a_4;
            float startPadding = DimensionUtils.dp(12.0F);
            float endPadding = DimensionUtils.dp(12.0F);
            // The title modifier is built from the four dp values 12, 8, 12 and 8.
            androidx.compose.ui.e titlePadding = androidx.compose.foundation.layout.s.l(companion, startPadding, DimensionUtils.dp(8.0F), endPadding, DimensionUtils.dp(8.0F));
            CursorState theme = CursorState.INSTANCE;
            TextStyleHolder titleStyle = MaterialThemeProvider.typography(theme).bodyStyle();
            int themeFlags = CursorState.stableFlags;
            TextViews.text(title, titlePadding, MaterialThemeProvider.colors(theme, composerKt, themeFlags).secondaryTextColor(), null, null, null, 0, false, 0, 0, null, titleStyle, composerKt, 0, 0, 2040);
            String description = content.getDescription();
            // Each branch uses its own replace-group key, so switching between having and lacking
            // a description replaces the group instead of reusing mismatched slots. A null
            // description produces an empty group.
            if(description == null){
                composerKt.startReplaceGroup(-914632141);
                composerKt.endReplaceGroup();
            }
            else {
                composerKt.startReplaceGroup(-914632140);

                // The description modifier uses 12, 0, 12 and 8 dp, with default mask 2 for the
                // second value.
                androidx.compose.ui.e titlePadding2 = androidx.compose.foundation.layout.s.m(companion, DimensionUtils.dp(12.0F), 0.0F, DimensionUtils.dp(12.0F), DimensionUtils.dp(8.0F), 2, null);

                TextStyleHolder descriptionStyle = MaterialThemeProvider.typography(theme).bodyStyle();

                TextViews.text(description, titlePadding2, MaterialThemeProvider.colors(theme, composerKt, themeFlags).secondaryTextColor(), null, null, null, 0, false, 0, 0, null, descriptionStyle, composerKt, 48, 0, 2040);
                composerKt.endReplaceGroup();
            }
            // Closes the column node opened by startReusableNode.
            composerKt.endNode();
            if(ComposerKt.isTraceInProgress()){
                ComposerKt.traceEventEnd();
            }
        }
        else {
            composerKt.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime keeps no restart scope for this call.
        ScopeUpdateRecord scopeUpdate = composerKt.endRestartGroup();
        if(scopeUpdate != null){
            androidx.compose.ui.e scopeModifier = modifierForSpecifiedContent;
            // The lambda captures the original changed and defaults, not dirty, so each restart
            // recomputes the flags from the caller's values.
            scopeUpdate.updateScope((nextComposer, flags) -> TimelineItemLocationView(content, scopeModifier, changed, defaults, (Composer) nextComposer, (Integer) flags));
        }
    }



}
