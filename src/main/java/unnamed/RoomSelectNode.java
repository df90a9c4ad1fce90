/*
 * Appyx node for a room-selection screen. The constructor requires an Inputs plugin, whose mode
 * configures the presenter, and keeps every RoomSelectEntry.Listener passed among the plugins as a
 * callback. View renders the presenter's state through RoomSelectView and passes remembered
 * dismiss and submit function references. Those references call handleDismiss and handleSubmit,
 * which send onCancel or onSelected to each listener in plugin order.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RoomSelectNode extends Node {
    public final RoomSelectPresenter presenter;
    public final Inputs inputs;
    public final List callbacks;

    public RoomSelectNode(BuildContext componentContext, List plugins, RoomSelectPresenter.Factory presenterFactory) {
        componentContext.getClass();
        plugins.getClass();
        presenterFactory.getClass();
        super(componentContext, null, plugins, 2, null);
        // Inputs is looked up through getPlugins(), while the listeners are read from the plugins
        // argument.
        Object inputsPlugin = CollectionExtensions.firstOrNull(IterableFilters.filterIsInstance((Iterable) getPlugins(), Inputs.class));
        // Without an Inputs plugin, Checks.fail runs; throw null ends construction if it returns.
        if (inputsPlugin == null) {
            Checks.fail("Make sure to actually pass NodeInputs plugin to your node");
            throw null;
        }
        this.inputs = (Inputs) inputsPlugin;
        // The presenter is created once from the mode, and inputs and presenter are final, so a
        // different mode needs a new node.
        this.presenter = presenterFactory.create(this.inputs.getMode());
        // The listener list is built once here from the plugins given to the constructor.
        ArrayList listeners = new ArrayList<>();
        for (Object plugin : (Iterable) plugins) {
            if (plugin instanceof RoomSelectEntry.Listener) {
                listeners.add(plugin);
            }
        }
        this.callbacks = listeners;
    }

    @Override
    public void View(androidx.compose.ui.Modifier modifier, ComposerApi composerApi, final int i) {
        modifier.getClass();
        ComposerApi composer = composerApi.startRestartGroup(-1811829633);
        int dirty;
        // If the caller's flags leave the modifier's state unknown (bits 2 and 4 clear), the
        // composer is asked, and 4 (changed) or 2 (same) is or-ed in.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The same is done for this node in the 48 bits: 32 if changed, 16 if not.
        if ((i & 48) == 0) {
            dirty |= composer.changed(this) ? 32 : 16;
        }
        // shouldExecute gets false only when dirty & 19 is 18, meaning modifier unchanged, node
        // unchanged and bit 1 clear. Example: dirty 18 may skip, while 20, a changed modifier,
        // runs the body.
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1811829633, dirty, -1, "io.element.android.libraries.roomselect.impl.RoomSelectNode.View (RoomSelectNode.kt:57)");
            }
            RoomSelectState state = this.presenter.present(composer, 0);
            // The function references are only recreated when this node has changed.
            boolean nodeChanged = (dirty & 112) == 32;
            // Two remembered slots are read in a fixed order, dismiss first and then submit;
            // swapping the reads would swap the cached objects.
            Object dismissFunction = composer.rememberedValue();
            // The empty marker means nothing has been stored yet, as on the first composition.
            if (nodeChanged || dismissFunction == ComposerApi.Companion.getEmpty()) {
                dismissFunction = new OnDismissFunction(this);
                composer.updateRememberedValue(dismissFunction);
            }
            Function0 callback = (Function0) dismissFunction;
            Object submitFunction = composer.rememberedValue();
            if (nodeChanged || submitFunction == ComposerApi.Companion.getEmpty()) {
                submitFunction = new OnSubmitFunction(this);
                composer.updateRememberedValue(submitFunction);
            }
            final Function1 function1 = (Function1) submitFunction;
            // (dirty << 9) & 7168 moves the modifier's change bits 2, 4 and 8 up to 1024, 2048 and
            // 4096, the positions for render's fourth argument; for example 4 becomes 2048.
            RoomSelectView.render(state, callback, function1, modifier, composer, StabilityFlags.STATE_STABILITY | ((dirty << 9) & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope lets Compose re-run just this View later, with the same modifier and
        // flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartFlags) -> updateView$lambda$2(this, modifier, i, (ComposerApi) restartComposer, (Integer) restartFlags));
        }
    }

    /**
     * Each listener gets the same list in plugin order; with no listeners nothing happens.
     */
    public final void submitSelection(List list) {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((RoomSelectEntry.Listener) it.next()).onSelected(list);
        }
    }

    /**
     * Reached through handleDismiss from the dismiss reference, so a dismissal notifies each
     * listener with onCancel.
     */
    private final void cancelCallbacks() {
        Iterator it = this.callbacks.iterator();
        while (it.hasNext()) {
            ((RoomSelectEntry.Listener) it.next()).onCancel();
        }
    }

    public static Unit updateView$lambda$2(RoomSelectNode roomSelectNode, androidx.compose.ui.Modifier modifier, int i, ComposerApi composerApi, int changed) {
        // Or-ing 1 into i sets the bit that View passes to shouldExecute as dirty & 1.
        roomSelectNode.View(modifier, composerApi, ChangedFlags.update(i | 1));
        return Unit.INSTANCE;
    }

    public static final void handleDismiss(RoomSelectNode roomSelectNode) {
        roomSelectNode.cancelCallbacks();
    }

    public static final void handleSubmit(RoomSelectNode roomSelectNode, List list) {
        roomSelectNode.submitSelection(list);
    }

    /**
     * Node plugin carrying the selection mode; equals and hashCode depend only on mode, and equals
     * compares it by identity.
     */
    public static final class Inputs implements NodePlugin {
        public final RoomSelectMode mode;

        public Inputs(RoomSelectMode mode) {
            // A null mode throws here.
            mode.getClass();
            this.mode = mode;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Inputs)) {
                return false;
            }
            return this.mode == ((Inputs) obj).mode;
        }

        @Override
        public int hashCode() {
            return this.mode.hashCode();
        }

        public final RoomSelectMode getMode() {
            return this.mode;
        }

        @Override
        public String toString() {
            return "Inputs(mode=" + this.mode + ")";
        }
    }
}
