/*
 * Builds two pieces of text-field selection UI: a context menu and a magnifier. contextMenuBuilder
 * returns a function that reads the current availability bits each time it runs. It adds Cut,
 * Copy, Paste and Select All as allowed, plus Autofill for an editable field with a collapsed
 * selection. Each item calls its SelectionManager operation and then closes the menu.
 * textFieldMagnifier installs MagnifierTransform, which keeps a packed-size state in composer
 * slots shared by SizeUpdate, the writer, and MagnifierCenter, the reader, so the center follows
 * the last measured size.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public abstract class TextFieldSelection {
    /**
     * The builder only captures its three arguments and reads nothing until the menu is built, so
     * each build sees the availability state as it is at that moment.
     */
    public static final Function1 contextMenuBuilder(SelectionManager manager, ContextMenuStateHolder menuState, PlayerStateFlow availabilityState) {
        final class ContextMenuBuilder extends Lambda implements Function1 {
            public ContextMenuBuilder() {
                super(1);
            }

            public final void build(ContextMenuScope scope) {
                // getBits yields an int whose flags the canCut, canCopy, canPaste and canSelectAll
                // helpers test. Items are added in that fixed order.
                int available = ((MenuItemsAvailability) availabilityState.getValue()).getBits();
                MenuAction cut = MenuAction.Cut;
                if (MenuItemsAvailability.canCut(available)) {
                    ContextMenuScope.addItem(scope, new MenuLabel(cut), null, false, null, new CutAction(menuState, manager), 14, null);
                }
                MenuAction copy = MenuAction.Copy;
                if (MenuItemsAvailability.canCopy(available)) {
                    ContextMenuScope.addItem(scope, new MenuLabel(copy), null, false, null, new CopyAction(menuState, manager), 14, null);
                }
                MenuAction paste = MenuAction.Paste;
                if (MenuItemsAvailability.canPaste(available)) {
                    ContextMenuScope.addItem(scope, new MenuLabel(paste), null, false, null, new PasteAction(menuState, manager), 14, null);
                }
                MenuAction selectAll = MenuAction.SelectAll;
                if (MenuItemsAvailability.canSelectAll(available)) {
                    ContextMenuScope.addItem(scope, new MenuLabel(selectAll), null, false, null, new SelectAllAction(menuState, manager), 14, null);
                }
                MenuAction autofill = MenuAction.Autofill;
                // Autofill ignores the availability bits. It appears only when the manager is
                // editable and TextRanges.isCollapsed accepts the current selection.
                if (manager.isEditable() && TextRanges.isCollapsed(manager.getValue().getSelection())) {
                    ContextMenuScope.addItem(scope, new MenuLabel(autofill), null, false, null, new AutofillAction(menuState, manager), 14, null);
                }
            }

            @Override
            public Object invoke(Object o) {
                // Adapts the untyped Function1 call to build and returns Unit as Kotlin expects.
                build((ContextMenuScope) o);
                return Unit.INSTANCE;
            }
        }
        return new ContextMenuBuilder();
    }

    public static final boolean isSelectionActive(SelectionSource source) {
        return false;
    }

    public static final androidx.compose.ui.e textFieldMagnifier(androidx.compose.ui.e modifier, SelectionManager manager) {
        // When MagnifierModifiers.isSupported rejects, the input modifier is returned unchanged
        // and no magnifier state is created.
        if (!MagnifierModifiers.isSupported(0, 1, null)) {
            return modifier;
        }
        // MagnifierTransform receives its inputs through the three-argument invoke below: the
        // modifier, the composer and the change flags.
        return androidx.compose.ui.c.c(modifier, null, new MagnifierTransform(manager), 1, null);
    }

    public static final class MagnifierTransform extends Lambda implements TransformFunction {
        private final SelectionManager manager;

        public MagnifierTransform(SelectionManager manager) {
            super(3);
            this.manager = manager;
        }

        public static final long getMagnifierSize(PlaybackStateFlow sizeState) {
            return readMagnifierSize(sizeState);
        }

        public static final void setMagnifierSize(PlaybackStateFlow sizeState, long size) {
            writeMagnifierSize(sizeState, size);
        }

        /**
         * The state holds a boxed PackedSize. These helpers convert it to and from the raw long,
         * and getMagnifierSize and setMagnifierSize above forward to them.
         */
        public static final long readMagnifierSize(PlaybackStateFlow sizeState) {
            return ((PackedSize) sizeState.getValue()).unbox();
        }

        public static final void writeMagnifierSize(PlaybackStateFlow sizeState, long size) {
            sizeState.setValue(PackedSize.box(size));
        }

        public final androidx.compose.ui.e apply(androidx.compose.ui.e modifier, ComposerApi composerApi, int changed) {
            // Opens a group that endReplaceGroup closes below, so both calls must stay paired on
            // every path.
            composerApi.startReplaceGroup(1980580247);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1980580247, changed, -1,
                        "androidx.compose.foundation.text.selection.textFieldMagnifier.<anonymous> (TextFieldSelectionManager.android.kt:50)");
            }
            // Density is read from the composition local and later captured by MagnifierModifier,
            // whose slot is rebuilt when recordUsed reports a change.
            ScreenDensity density = (ScreenDensity) composerApi.rememberCache(CompositionLocals.localDensity());
            Object slot = composerApi.nextSlot();
            ComposerApi.EmptyValueHolder emptyValueHolder = ComposerApi.Companion;
            // An empty first slot means no state exists yet, so a mutable state starting at zero
            // size is created and recorded. Later passes reuse that same object, which is how
            // SizeUpdate and MagnifierCenter share one size.
            if (slot == emptyValueHolder.getEmpty()) {
                slot = MutableStates.create(PackedSize.box(PackedSize.Companion.getZero()), null, 2, null);
                composerApi.recordDisposal(slot);
            }
            PlaybackStateFlow playbackStateFlow = (PlaybackStateFlow) slot;
            boolean changedValue = composerApi.changedValue(manager);
            SelectionManager selectionManager = manager;
            Object slot2 = composerApi.nextSlot();
            // The center callback is rebuilt when changedValue reports a different manager or the
            // slot is empty, so a new manager gets a new callback. Otherwise the recorded instance
            // is reused.
            if (changedValue || slot2 == emptyValueHolder.getEmpty()) {
                slot2 = new MagnifierCenter(selectionManager, playbackStateFlow);
                composerApi.recordDisposal(slot2);
            }
            Function0 callback = (Function0) slot2;
            boolean recordUsed = composerApi.recordUsed(density);
            Object slot3 = composerApi.nextSlot();
            // The modifier factory follows the same pattern, keyed on density. Both callbacks
            // receive the same playbackStateFlow.
            if (recordUsed || slot3 == emptyValueHolder.getEmpty()) {
                slot3 = new MagnifierModifier(density, playbackStateFlow);
                composerApi.recordDisposal(slot3);
            }
            // attach receives the center callback and the factory separately.
            // MagnifierModifier.invoke expects a Function0 center as its one argument.
            androidx.compose.ui.e result = MagnifierSources.attach(modifier, callback, (Function1) slot3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composerApi.endReplaceGroup();
            return result;
        }

        @Override
        public Object invoke(Object o, Object o1, Object o2) {
            // The third argument arrives boxed, so it is read through Number.intValue before
            // apply.
            return apply((androidx.compose.ui.e) o, (ComposerApi) o1, ((Number) o2).intValue());
        }
    }

    /**
     * Runs cut and then closes the menu. CopyAction, PasteAction, SelectAllAction and
     * AutofillAction follow the same two-step order with their own manager call.
     */
    public static final class CutAction extends Lambda implements Function0 {
        public final ContextMenuStateHolder menuState;
        public final SelectionManager manager;

        public CutAction(ContextMenuStateHolder menuState, SelectionManager manager) {
            super(0);
            this.menuState = menuState;
            this.manager = manager;
        }

        /**
         * The close comes after the manager call, so the menu state is still open while the cut
         * runs.
         */
        public final void perform() {
            manager.cut();
            ContextMenuStates.close(menuState);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    public static final class CopyAction extends Lambda implements Function0 {
        public final ContextMenuStateHolder menuState;
        public final SelectionManager manager;

        public CopyAction(ContextMenuStateHolder menuState, SelectionManager manager) {
            super(0);
            this.menuState = menuState;
            this.manager = manager;
        }

        public final void perform() {
            // copy receives false as its single argument, while the other actions call their
            // operation with no arguments.
            manager.copy(false);
            ContextMenuStates.close(menuState);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    public static final class PasteAction extends Lambda implements Function0 {
        public final ContextMenuStateHolder menuState;
        public final SelectionManager manager;

        public PasteAction(ContextMenuStateHolder menuState, SelectionManager manager) {
            super(0);
            this.menuState = menuState;
            this.manager = manager;
        }

        public final void perform() {
            manager.paste();
            ContextMenuStates.close(menuState);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    public static final class SelectAllAction extends Lambda implements Function0 {
        public final ContextMenuStateHolder menuState;
        public final SelectionManager manager;

        public SelectAllAction(ContextMenuStateHolder menuState, SelectionManager manager) {
            super(0);
            this.menuState = menuState;
            this.manager = manager;
        }

        public final void perform() {
            manager.selectAll();
            ContextMenuStates.close(menuState);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    public static final class AutofillAction extends Lambda implements Function0 {
        public final ContextMenuStateHolder menuState;
        public final SelectionManager manager;

        public AutofillAction(ContextMenuStateHolder menuState, SelectionManager manager) {
            super(0);
            this.menuState = menuState;
            this.manager = manager;
        }

        public final void perform() {
            manager.autofill();
            ContextMenuStates.close(menuState);
        }

        @Override
        public Object invoke() {
            perform();
            return Unit.INSTANCE;
        }
    }

    /**
     * Reads the current size from the shared state on every call, so once SizeUpdate stores a new
     * size, the next center computation uses it.
     */
    public static final class MagnifierCenter extends Lambda implements Function0 {
        public final SelectionManager manager;
        public final PlaybackStateFlow sizeState;

        public MagnifierCenter(SelectionManager manager, PlaybackStateFlow sizeState) {
            super(0);
            this.manager = manager;
            this.sizeState = sizeState;
        }

        public final long compute() {
            return MagnifierPositions.center(manager, MagnifierTransform.getMagnifierSize(sizeState));
        }

        @Override
        public Object invoke() {
            // Boxes the raw long from compute as a PointOffset to fit the untyped Function0
            // contract.
            return PointOffset.box(compute());
        }
    }

    /**
     * Given a center function, builds a magnifier modifier whose center comes from CenterProvider
     * and whose size changes go to SizeUpdate. The other arguments, including true and the default
     * MagnifierStyle, are passed as given.
     */
    public static final class MagnifierModifier extends Lambda implements Function1 {
        public final ScreenDensity density;
        public final PlaybackStateFlow sizeState;

        public MagnifierModifier(ScreenDensity density, PlaybackStateFlow sizeState) {
            super(1);
            this.density = density;
            this.sizeState = sizeState;
        }

        public final androidx.compose.ui.e create(Function0 center) {
            return MagnifierModifiers.magnifier(androidx.compose.ui.e.a_4, new CenterProvider(center), null, new SizeUpdate(density, sizeState), 0.0F, true, 0L,
                    0.0F, 0.0F, false, MagnifierStyle.Companion.getDefault(), 490, null);
        }

        @Override
        public Object invoke(Object o) {
            return create((Function0) o);
        }
    }

    /**
     * Wraps the center function for the magnifier's one-argument callback. compute ignores the
     * density it receives and returns the unboxed offset.
     */
    public static final class CenterProvider extends Lambda implements Function1 {
        public final Function0 center;

        public CenterProvider(Function0 center) {
            super(1);
            this.center = center;
        }

        public final long compute(ScreenDensity density) {
            return ((PointOffset) center.invoke()).unbox();
        }

        @Override
        public Object invoke(Object o) {
            return PointOffset.box(compute((ScreenDensity) o));
        }
    }

    /**
     * Converts each reported size from dp to whole pixels with the captured density and stores it
     * in the shared state that MagnifierCenter reads.
     */
    public static final class SizeUpdate extends Lambda implements Function1 {
        public final ScreenDensity density;
        public final PlaybackStateFlow sizeState;

        public SizeUpdate(ScreenDensity density, PlaybackStateFlow sizeState) {
            super(1);
            this.density = density;
            this.sizeState = sizeState;
        }

        public final void update(long size) {
            PlaybackStateFlow state = sizeState;
            // The 0xffffffffL mask stops a negative height from sign-extending over the width
            // half. Example: 100 px wide and 50 px high packs to (100L << 32) | 50.
            ScreenDensity screenDensity = density;
            // width in the high 32 bits, height in the low 32 bits
            MagnifierTransform.setMagnifierSize(state, PackedSize.of((long) screenDensity.roundToPx(SizeInDp.width(size)) << 32 | screenDensity.roundToPx(SizeInDp.height(size)) & 0xffffffffL));
        }

        @Override
        public Object invoke(Object o) {
            // The incoming SizeInDp is unboxed to its raw long before conversion.
            update(((SizeInDp) o).unbox());
            return Unit.INSTANCE;
        }
    }
}
