/*
 * Holds a Compose preview lambda that lays out four icon toggle buttons sharing one remembered
 * boolean state. togglePreview remembers the state and emits a Column with two Rows. Each row gets
 * one button with the fourth argument true and one with it false. The first row shows the state as
 * is and the second row shows it inverted. Every button's callback flips the shared state through
 * isChecked and setChecked and ignores the value passed in. The icon lambdas read the same state
 * to pick the checked or unchecked icon.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class IconToggleButtonSingletons {
    public static final IconToggleButtonSingletons INSTANCE = new IconToggleButtonSingletons();

    /**
     * Built once at class load under key 408135672, the same key togglePreview reports to
     * traceEventStart; the false argument marks the lambda as untracked.
     */
    public static Function2 previewLambda = ComposableLambdaKt.composableLambdaInstance(408135672, false,
            (Function2) (composer, changed) -> togglePreview((Composer) composer, (Integer) changed));

    // Every toggle flips the shared checked state; the value handed in by the button is ignored.
    public static Unit toggleFirstRowDisabled(PlaybackStateFlow checkedState, boolean value) {
        // Reads the state and then writes its negation, so starting from false one call gives true
        // and a second call gives false again.
        setChecked(checkedState, !isChecked(checkedState));
        return Unit.INSTANCE;
    }

    // Column with two rows of toggle buttons (enabled and disabled); the second row shows the inverted state.
    public static Unit togglePreview(Composer composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2: changed=2
        // gives false, while changed=0 or 3 give true. Bit 0 is passed as the second argument.
        // When the composer declines to execute, skipToGroupEnd is called instead.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(408135672, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconToggleButtonKt.lambda$408135672.<anonymous> (IconToggleButton.kt:62)");
            }
            // On first composition the slot holds the empty marker, so a new state holding false
            // is stored. Recompositions read the same object back, which keeps the checked value
            // and lets every callback below capture one shared state.
            Object objNextSlot = composer.nextSlot();
            Composer.Companion companion = Composer.Companion;
            if (objNextSlot == companion.getEmpty()) {
                objNextSlot = Deferred2.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.recordDisposal(objNextSlot);
            }
            PlaybackStateFlow checkedState = (PlaybackStateFlow) objNextSlot;
            androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_4;
            androidx.compose.foundation.layout.c arrangements = androidx.compose.foundation.layout.c.a;
            androidx.compose.foundation.layout.c.m verticalArrangement = arrangements.h();
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            // The column's children are aligned to the start; the two rows below use 6 dp spacing
            // and vertical centering instead.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.f.a(verticalArrangement, alignmentCompanion.start(), composer, 0);
            // The key hash, composition locals and modifier are captured before the node exists so
            // they can be written into it after creation.
            int compositeKeyHash = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getSnapshotSource();
            androidx.compose.ui.e modifier = androidx.compose.ui.c.e(composer, modifierCompanion);
            androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.e0;
            NodeFactory constructor = nodeCompanion.a();
            // invalidApplier is reached only when getApplier returns null, which is before any
            // node is created.
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            // The same node sequence repeats for the column and both rows. First comes endGroup.
            // Then applyChange runs with the node factory when isSkipping is true, or
            // finalizeComposition runs otherwise. Last, the measure policy, locals, key hash and
            // modifier are written through the wrapped composer.
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(constructor);
            } else {
                composer.finalizeComposition();
            }
            Composer columnComposer = ComposerKt.wrap(composer);
            ComposerKt.set(columnComposer, columnPolicy, nodeCompanion.e());
            ComposerKt.set(columnComposer, locals, nodeCompanion.g());
            Function2 setter = nodeCompanion.b();
            // The key hash is written only when the composer is skipping or the stored slot
            // differs from it, so an unchanged hash is not rewritten on recomposition.
            if (columnComposer.isSkipping() || !Intrinsics.areEqual(columnComposer.nextSlot(), compositeKeyHash)) {
                columnComposer.recordDisposal(compositeKeyHash);
                columnComposer.updateRemembered(compositeKeyHash, setter);
            }
            ComposerKt.set(columnComposer, modifier, nodeCompanion.f());
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            // Row policy: a 6 dp gap between the two buttons, with both centered vertically.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.t.b(arrangements.o(Dp.of(6.0F)), alignmentCompanion.centerVertically(), composer, 6);
            int compositeKeyHash2 = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals2 = composer.getSnapshotSource();
            androidx.compose.ui.e modifier2 = androidx.compose.ui.c.e(composer, modifierCompanion);
            NodeFactory constructor2 = nodeCompanion.a();
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(constructor2);
            } else {
                composer.finalizeComposition();
            }
            Composer rowComposer = ComposerKt.wrap(composer);
            ComposerKt.set(rowComposer, rowPolicy, nodeCompanion.e());
            ComposerKt.set(rowComposer, locals2, nodeCompanion.g());
            Function2 setter2 = nodeCompanion.b();
            if (rowComposer.isSkipping() || !Intrinsics.areEqual(rowComposer.nextSlot(), compositeKeyHash2)) {
                rowComposer.recordDisposal(compositeKeyHash2);
                rowComposer.updateRemembered(compositeKeyHash2, setter2);
            }
            ComposerKt.set(rowComposer, modifier2, nodeCompanion.f());
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The icon content is remembered once under key 895796997 and shared by both first-row
            // buttons, so both draw the icon for the same state.
            ComposableLambda firstRowContent = ComposableLambdaKt.rememberComposableLambda(895796997, true,
                    (Function2) (iconComposer, iconChanged) -> firstRowIcon(checkedState, (Composer) iconComposer, (Integer) iconChanged),
                    composer, 54);
            boolean zIsChecked = isChecked(checkedState);
            // Each callback is created only when its slot is empty and is then cached, so
            // recomposition reuses the same Function1 bound to the shared state.
            Object objNextSlot2 = composer.nextSlot();
            if (objNextSlot2 == companion.getEmpty()) {
                objNextSlot2 = (Function1) value -> toggleFirstRowEnabled(checkedState, (Boolean) value);
                composer.recordDisposal(objNextSlot2);
            }
            // First-row button with the fourth argument true; its checked value follows the state
            // directly.
            IconToggleButtonKt.iconToggleButton(zIsChecked, (Function1) objNextSlot2, null, true, null, null, firstRowContent, composer, 1575984, 52);
            boolean zIsChecked2 = isChecked(checkedState);
            Object objNextSlot3 = composer.nextSlot();
            if (objNextSlot3 == companion.getEmpty()) {
                objNextSlot3 = (Function1) value -> toggleFirstRowDisabled(checkedState, (Boolean) value);
                composer.recordDisposal(objNextSlot3);
            }
            // Twin of the button above: same checked value and icon lambda, but with the fourth
            // argument false.
            IconToggleButtonKt.iconToggleButton(zIsChecked2, (Function1) objNextSlot3, null, false, null, null, firstRowContent, composer, 1575984, 52);
            // One reserveSlots call follows each layout node's content: this one after the first
            // row, and two at the end for the second row and the column.
            composer.reserveSlots();
            MeasurePolicy rowPolicy2 = androidx.compose.foundation.layout.t.b(arrangements.o(Dp.of(6.0F)), alignmentCompanion.centerVertically(), composer, 6);
            int compositeKeyHash3 = CurrentComposerKt.currentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals3 = composer.getSnapshotSource();
            androidx.compose.ui.e modifier3 = androidx.compose.ui.c.e(composer, modifierCompanion);
            NodeFactory constructor3 = nodeCompanion.a();
            if (composer.getApplier() == null) {
                CurrentComposerKt.invalidApplier();
            }
            composer.endGroup();
            if (composer.isSkipping()) {
                composer.applyChange(constructor3);
            } else {
                composer.finalizeComposition();
            }
            Composer rowComposer2 = ComposerKt.wrap(composer);
            ComposerKt.set(rowComposer2, rowPolicy2, nodeCompanion.e());
            ComposerKt.set(rowComposer2, locals3, nodeCompanion.g());
            Function2 setter3 = nodeCompanion.b();
            if (rowComposer2.isSkipping() || !Intrinsics.areEqual(rowComposer2.nextSlot(), compositeKeyHash3)) {
                rowComposer2.recordDisposal(compositeKeyHash3);
                rowComposer2.updateRemembered(compositeKeyHash3, setter3);
            }
            ComposerKt.set(rowComposer2, modifier3, nodeCompanion.f());
            // The second-row icon lambda uses its own key, 1596622140, and reads the state
            // inverted; see secondRowIcon.
            ComposableLambda secondRowContent = ComposableLambdaKt.rememberComposableLambda(1596622140, true,
                    (Function2) (iconComposer, iconChanged) -> secondRowIcon(checkedState, (Composer) iconComposer, (Integer) iconChanged),
                    composer, 54);
            // The second row is inverted: with the state false, both second-row buttons get
            // checked=true while both first-row buttons get false. Whichever of the four callbacks
            // fires, the shared state flips and all four values change.
            boolean zIsChecked3 = !isChecked(checkedState);
            Object objNextSlot4 = composer.nextSlot();
            if (objNextSlot4 == companion.getEmpty()) {
                objNextSlot4 = (Function1) value -> toggleSecondRowEnabled(checkedState, (Boolean) value);
                composer.recordDisposal(objNextSlot4);
            }
            IconToggleButtonKt.iconToggleButton(zIsChecked3, (Function1) objNextSlot4, null, true, null, null, secondRowContent, composer, 1575984, 52);
            boolean zIsChecked4 = !isChecked(checkedState);
            Object objNextSlot5 = composer.nextSlot();
            if (objNextSlot5 == companion.getEmpty()) {
                objNextSlot5 = (Function1) value -> toggleSecondRowDisabled(checkedState, (Boolean) value);
                composer.recordDisposal(objNextSlot5);
            }
            IconToggleButtonKt.iconToggleButton(zIsChecked4, (Function1) objNextSlot5, null, false, null, null, secondRowContent, composer, 1575984, 52);
            composer.reserveSlots();
            composer.reserveSlots();
            // Closes the trace event opened at the top, and only while tracing is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same body as the other three toggle handlers: the incoming value is ignored and the stored
     * state is negated.
     */
    public static Unit toggleFirstRowEnabled(PlaybackStateFlow checkedState, boolean value) {
        setChecked(checkedState, !isChecked(checkedState));
        return Unit.INSTANCE;
    }

    public static Unit toggleSecondRowDisabled(PlaybackStateFlow checkedState, boolean value) {
        setChecked(checkedState, !isChecked(checkedState));
        return Unit.INSTANCE;
    }

    /**
     * Icon for the second-row buttons: the checked icon when the state is false and the unchecked
     * icon when it is true, the mirror of firstRowIcon.
     */
    public static Unit secondRowIcon(PlaybackStateFlow checkedState, Composer composer, int changed) {
        // Same skip rule as togglePreview: only a changed value whose low two bits equal 2 lets
        // the composer skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1596622140, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconToggleButtonKt.lambda$408135672.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IconToggleButton.kt:76)");
            }
            IconComponent.icon(!isChecked(checkedState) ? CheckedToggleIcon.get(MaterialIcons.INSTANCE.getDefault()) : UncheckedToggleIcon.get(MaterialIcons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon for the first-row buttons: the checked icon when the state is true and the unchecked
     * icon otherwise, traced under key 895796997.
     */
    public static Unit firstRowIcon(PlaybackStateFlow checkedState, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(895796997, changed, -1,
                        "io.element.android.libraries.designsystem.theme.components.ComposableSingletons$IconToggleButtonKt.lambda$408135672.<anonymous>.<anonymous>.<anonymous>.<anonymous> (IconToggleButton.kt:66)");
            }
            IconComponent.icon(isChecked(checkedState) ? CheckedToggleIcon.get(MaterialIcons.INSTANCE.getDefault()) : UncheckedToggleIcon.get(MaterialIcons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit toggleSecondRowEnabled(PlaybackStateFlow checkedState, boolean value) {
        setChecked(checkedState, !isChecked(checkedState));
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the state's value as a Boolean; togglePreview seeds it with Boolean.FALSE, so the
     * cast holds for this state.
     */
    public static final boolean isChecked(PlaybackStateFlow checkedState) {
        return (Boolean) checkedState.getValue();
    }

    /**
     * The boolean is autoboxed before it is written to the state.
     */
    public static final void setChecked(PlaybackStateFlow checkedState, boolean value) {
        checkedState.setValue(value);
    }

    /**
     * Returns the static lambda built at class load, so every call gets the same instance.
     */
    public final Function2 getPreviewLambda() {
        return previewLambda;
    }
}
