/*
 * Renders a floating action button through a composer: it resolves defaulted arguments, then
 * delegates to FloatingActionButtonDefaults.FloatingActionButton with a modifier tagged by
 * withTag. A preview draws it inside IconButtonPreviewComposable.preview. floatingActionButton
 * folds per-argument change flags into one dirty mask, skips its body when every argument is known
 * unchanged, and fills in the defaults chosen by bits of the defaults mask. Each composable ends
 * by registering a restart lambda on the returned ScopeUpdateRecord. That lambda re-enters through
 * floatingActionButtonUpdate or floatingActionButtonPreviewWrapper with bit 0 of changed set.
 */
package unnamed;
import androidx.compose.foundation.interaction.InteractionSource;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public abstract class FloatingActionButtonKt {
    /**
     * Restart entry for the preview: it ignores changedArg and reruns floatingActionButtonPreview
     * with the original changed value, with bit 0 set, passed through
     * ComposeFlags.updateChangedFlags.
     */
    public static Unit floatingActionButtonPreviewWrapper(int changed, ComposerApi composer, int changedArg) {
        floatingActionButtonPreview(composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each of the eight arguments, from onClick (index 0) to content (index 7), owns a 3-bit slot
     * in changed and dirty covering bits 3i+1 to 3i+3. In defaults, bit 1<<i asks for argument i's
     * default, for i from 1 (modifier) to 6 (interactionSource).
     */
    public static final void floatingActionButton(Function0 onClick, Modifier modifier, Shape2 shape, long containerColor,
            long contentColor, FabElevation elevation, InteractionSource interactionSource, Function2 content,
            ComposerApi composer, int changed, int defaults) {
        int dirty = changed;
        // The getClass calls throw NullPointerException when onClick or content is null; these two
        // arguments have no default bit.
        onClick.getClass();
        content.getClass();
        // The restart key matches the one later given to traceEventStart, and every later composer
        // call in this method goes through restartComposer.
        ComposerApi restartComposer = composer.withOffset(1125560737);
        // Collect change flags for each parameter
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedValue(onClick) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // Sets both bits of the modifier slot without asking the composer; the skip test reads
            // only the 0x10 bit, so a defaulted modifier never forces the body to run by itself.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.recordUsed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        Shape2 currentShape;
        if ((changed & 0x180) == 0) {
            int shapeFlag;
            // Unlike the modifier, a defaulted shape is flagged 128 (unchanged), and recordUsed is
            // not called for it.
            if ((defaults & 4) == 0) {
                currentShape = shape;
                if (restartComposer.recordUsed(shape)) {
                    shapeFlag = 256;
                } else {
                    shapeFlag = 128;
                }
            } else {
                currentShape = shape;
                shapeFlag = 128;
            }
            dirty |= shapeFlag;
        } else {
            currentShape = shape;
        }
        if ((changed & 0xc00) == 0) {
            // The defaults bit short-circuits the &&, so applyLong is skipped and the slot gets
            // the unchanged value: 1024 here versus 2048, and 8192 versus 16384 for contentColor
            // below.
            dirty |= (defaults & 8) == 0 && restartComposer.applyLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && restartComposer.applyLong(contentColor) ? 16384 : 8192;
        }
        FabElevation currentElevation;
        if ((0x30000 & changed) == 0) {
            int elevationFlag;
            if ((defaults & 0x20) == 0) {
                currentElevation = elevation;
                if (restartComposer.recordUsed(elevation)) {
                    elevationFlag = 131072;
                } else {
                    elevationFlag = 65536;
                }
            } else {
                currentElevation = elevation;
                elevationFlag = 65536;
            }
            dirty |= elevationFlag;
        } else {
            currentElevation = elevation;
        }
        int interactionDefault = defaults & 0x40;
        InteractionSource currentInteractionSource;
        if (interactionDefault != 0) {
            // Sets both bits of the interactionSource slot, the same treatment as a defaulted
            // modifier.
            dirty |= 0x180000;
            currentInteractionSource = interactionSource;
        } else if ((0x180000 & changed) == 0) {
            currentInteractionSource = interactionSource;
            dirty |= restartComposer.recordUsed(interactionSource) ? 1048576 : 524288;
        } else {
            currentInteractionSource = interactionSource;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= restartComposer.changedValue(content) ? 8388608 : 4194304;
        }
        // The mask 0x492493 keeps bit 0 and the low bit of each slot, and 4793490 is 0x492492,
        // which has every low bit set and bit 0 clear. So the first argument is false only when
        // all eight slots read unchanged and bit 0 is off, and the else branch then skips the
        // group. Example: dirty 0x492492 gives false; one changed slot (4) clears its low bit and
        // gives true.
        if (restartComposer.applyBooleanInt((dirty & 0x492493) != 4793490, dirty & 1)) {
            restartComposer.startDefaults();
            // With bit 0 of changed set outside insertion, the defaults group is skipped and the
            // arguments stay as passed; after a restart these are the values resolved on the
            // earlier pass. The defaulted slots are still cleared to 0 (unknown) so the callee
            // rechecks them.
            if ((changed & 1) != 0 && !restartComposer.isInserting()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // Fill in default values for parameters that were not supplied
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaults & 4) != 0) {
                    currentShape = DefaultShapes.getDefault();
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    // containerColor must be resolved before contentColor, because contentColorFor
                    // below derives the content color from it.
                    containerColor = FabStyleDefaults.INSTANCE.containerColor(restartComposer, FabStyleDefaults.stable);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    // dirty >> 9 & 0xe moves the containerColor slot (bits 10 to 12) into slot 0
                    // for contentColorFor. Example: 0x800 becomes 0x4. When containerColor was
                    // defaulted, its bits were just cleared, so 0 is passed.
                    contentColor = ColorSchemes.contentColorFor(containerColor, restartComposer, dirty >> 9 & 0xe);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    currentElevation = FabStyleDefaults.INSTANCE.elevation(0.0F, 0.0F, 0.0F, 0.0F, restartComposer,
                            FabStyleDefaults.stable << 12, 15);
                    dirty &= ~0x70000;
                }
                if (interactionDefault != 0) {
                    // The interaction source is remembered in the composer's slot. The Empty
                    // sentinel means nothing is stored yet, so one is created and stored, and
                    // later passes read back the same instance.
                    Object remembered = restartComposer.nextSlot();
                    if (remembered == ComposerApi.Companion.getEmpty()) {
                        remembered = InteractionSourceFactory.create();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    currentInteractionSource = (InteractionSource) remembered;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1125560737, dirty, -1, "io.element.android.libraries.designsystem.theme.components.FloatingActionButton (FloatingActionButton.kt:49)");
            }
            // dirty & 0x1ffff8e drops bit 0 and the modifier slot (bits 4 to 6), the one argument
            // rewritten here by withTag; the other slots are forwarded at the same positions.
            FloatingActionButtonDefaults.FloatingActionButton(onClick,
                    ModifierExtensions.withTag(currentModifier, ComponentTags.INSTANCE.getFloatingActionButton()),
                    currentShape, containerColor, contentColor, currentElevation, currentInteractionSource, content,
                    restartComposer, dirty & 0x1ffff8e, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // When a record is returned, the lambda captures the resolved values in final locals, as
        // lambdas require, but passes the original changed and defaults. The bit 0 added by
        // floatingActionButtonUpdate makes the defaults branch keep those values unless the
        // composer is inserting.
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = restartComposer.getSlotTable();
        if (scopeUpdateRecordEndRestartGroup != null) {
            Modifier finalModifier = currentModifier;
            Shape2 finalShape = currentShape;
            long finalContainerColor = containerColor;
            long finalContentColor = contentColor;
            FabElevation finalElevation = currentElevation;
            InteractionSource finalInteractionSource = currentInteractionSource;
            scopeUpdateRecordEndRestartGroup.updateScope((nextComposer, nextChanged) -> floatingActionButtonUpdate(onClick,
                    finalModifier, finalShape, finalContainerColor, finalContentColor, finalElevation,
                    finalInteractionSource, content, changed, defaults, (ComposerApi) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Ignores changedArg and sets bit 0 of changed before re-entering floatingActionButton with
     * the same defaults mask.
     */
    public static Unit floatingActionButtonUpdate(Function0 onClick, Modifier modifier, Shape2 shape, long containerColor,
            long contentColor, FabElevation elevation, InteractionSource interactionSource, Function2 content,
            int changed, int defaults, ComposerApi composer, int changedArg) {
        floatingActionButton(onClick, modifier, shape, containerColor, contentColor, elevation, interactionSource,
                content, composer, ComposeFlags.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void floatingActionButtonPreview(ComposerApi composer, int changed) {
        ComposerApi restartComposer = composer.withOffset(-10508902);
        // With no arguments there are no slots, so the first argument is true for any non-zero
        // changed and false only for 0.
        if (restartComposer.applyBooleanInt(changed != 0, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-10508902, changed, -1, "io.element.android.libraries.designsystem.theme.components.FloatingActionButtonPreview (FloatingActionButton.kt:64)");
            }
            IconButtonPreviewComposable.preview(false, false, FloatingActionButtonSingletons.INSTANCE.getPreviewLambda(),
                    restartComposer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeUpdateRecordEndRestartGroup = restartComposer.getSlotTable();
        if (scopeUpdateRecordEndRestartGroup != null) {
            scopeUpdateRecordEndRestartGroup.updateScope((nextComposer, nextChanged) -> floatingActionButtonPreviewWrapper(
                    changed, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }
}
