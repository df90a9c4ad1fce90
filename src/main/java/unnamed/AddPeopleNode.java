/*
 * Compose node for the add-people screen. Each composition of View reads a UserListState from the
 * presenter. It keeps two callbacks in composer slots, one that navigates up and one that
 * continues, and passes them with the state to AddPeopleView. The continue callback reaches
 * onContinue, which notifies every AddPeoplePlugin among the node's plugins. restartView is the
 * entry the recompose scope calls to run View again with the same modifier and flags.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class AddPeopleNode extends Node {
    /**
     * Queried on every composition that is not skipped, so state comes from the presenter rather
     * than being stored here.
     */
    public final AddPeoplePresenter presenter;

    /**
     * Plugins of this type are the only ones notified when the user continues.
     */
    public interface AddPeoplePlugin extends Plugin {
        void onPluginEvent();
    }

    public AddPeopleNode(BuildContext buildContext, List plugins, AddPeoplePresenter presenter) {
        super(buildContext, null, plugins, 2, null);
        this.presenter = presenter;
    }

    /**
     * Re-runs View with bit 0 of the original flags forced on through updateChangedFlags; the
     * trailing changed argument is not used.
     */
    public static Unit restartView(AddPeopleNode node, androidx.compose.ui.Modifier modifier, int i, ComposerApi composer, int changed) {
        node.View(modifier, composer, RecomposeFlags.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void View(androidx.compose.ui.Modifier modifier, ComposerApi composer, int i) {
        ComposerApi composerStartRestartGroup = composer.startRestartGroup(2072545639);
        // Bits under mask 6 describe the modifier: when the caller left them clear, the composer
        // is asked and 4 (changed) or 2 (same) is recorded. Example: i = 0 and a new modifier
        // gives i2 = 4.
        int i2 = (i & 6) == 0 ? (composerStartRestartGroup.recordUsed(modifier) ? 4 : 2) | i : i;
        // Same scheme for the node itself under mask 48: 32 if changed, 16 if same.
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.recordUsed(this) ? 32 : 16;
        }
        // The first argument is false only when i2 & 19 equals 18, i.e. modifier same (2), node
        // same (16) and bit 0 clear; then the body is skipped.
        if (composerStartRestartGroup.applyBooleanInt((i2 & 19) != 18, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2072545639, i2, -1, "io.element.android.features.createroom.impl.addpeople.AddPeopleNode.View (AddPeopleNode.kt:44)");
            }
            UserListState state = this.presenter.present(composerStartRestartGroup, 0);
            // i3 keeps only the node bits; z is true when the node changed (32), forcing both
            // callbacks to be rebuilt for the new receiver instead of reusing the remembered slot.
            int i3 = i2 & 112;
            boolean z = i3 == 32;
            Object objNextSlot = composerStartRestartGroup.nextSlot();
            if (z || objNextSlot == ComposerApi.Companion.getEmpty()) {
                objNextSlot = new NavigateUpFunction(this);
                composerStartRestartGroup.recordDisposal(objNextSlot);
            }
            FunctionHandle navigateUpHandle = (FunctionHandle) objNextSlot;
            boolean z2 = i3 == 32;
            Object objNextSlot2 = composerStartRestartGroup.nextSlot();
            if (z2 || objNextSlot2 == ComposerApi.Companion.getEmpty()) {
                objNextSlot2 = new ContinueFunction(this);
                composerStartRestartGroup.recordDisposal(objNextSlot2);
            }
            FunctionHandle continueHandle = (FunctionHandle) objNextSlot2;
            // Shifting by 9 moves the modifier bits (mask 14) to 7168 (14 << 9), the position of
            // AddPeopleView's fourth parameter.
            AddPeopleViewKt.AddPeopleView(state, (Function0) navigateUpHandle, (Function0) continueHandle, modifier, composerStartRestartGroup, MatrixUser.STATE_COUNT | ChangedFlags.DEFAULT | ((i2 << 9) & 7168), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // Registers the restart lambda so a later recomposition re-enters through restartView with
        // the same modifier and flags.
        ScopeUpdateRecord slotTable = composerStartRestartGroup.getSlotTable();
        if (slotTable != null) {
            slotTable.updateScope((composerArg, changedArg) -> restartView(this, modifier, i, (ComposerApi) composerArg, (Integer) changedArg));
        }
    }

    /**
     * Static target of ContinueFunction; it only forwards to notifyPlugins.
     */
    public static final void onContinue(AddPeopleNode addPeopleNode) {
        addPeopleNode.notifyPlugins();
    }

    private final void notifyPlugins() {
        // Only plugins that are AddPeoplePlugin are kept, in list order; with none, nothing is
        // called.
        Iterator it = ((List<AddPeoplePlugin>) FilteringKt.filterIsInstance((Iterable) getPlugins(), AddPeoplePlugin.class)).iterator();
        while (it.hasNext()) {
            ((AddPeoplePlugin) it.next()).onPluginEvent();
        }
    }

}
