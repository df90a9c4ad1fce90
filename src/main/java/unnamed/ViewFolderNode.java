/*
 * Drives one folder screen as a navigation node. The constructor takes its ViewFolderInputs from
 * the plugin list and builds a presenter from the inputs' canGoUp flag and path. View renders the
 * presenter's state with Compose and supplies two callbacks, which fan out to every
 * ViewFolderPlugin attached to the node. BackClickFunction and NavigateToFunction reach the
 * private handlers through the static onBackClick and navigateTo bridges.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewFolderNode extends Node {

    public final ViewFolderInputs inputs;

    public final ViewFolderPresenter presenter;

    public ViewFolderNode(NodeContext nodeContext, List plugins, ViewFolderPresenter.Factory presenterFactory) {
        super(nodeContext, null, plugins, 2, null);
        // Only the first ViewFolderInputs among the plugins is used. If there is none, the next
        // lines stop construction.
        Object plugin = CollectionUtils.firstOrNull(FilteringKt.filterIsInstance(getPlugins(), ViewFolderInputs.class));
        if (plugin == null) {
            Errors.fail("Make sure to actually pass NodeInputs plugin to your node");
            throw null;
        }
        this.inputs = (ViewFolderInputs) plugin;
        this.presenter = presenterFactory.create(this.inputs.canGoUp(), this.inputs.getPath());
    }

    public static final class ViewFolderInputs implements NodeInputs {
        public final boolean canGoUp;

        public final String path;

        public ViewFolderInputs(boolean canGoUp, String path) {
            this.canGoUp = canGoUp;
            this.path = path;
        }

        public final boolean canGoUp() {
            return this.canGoUp;
        }

        public final String getPath() {
            return this.path;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewFolderInputs)) {
                return false;
            }
            ViewFolderInputs viewFolderInputs = (ViewFolderInputs) other;
            return this.canGoUp == viewFolderInputs.canGoUp && Objects.equal(this.path, viewFolderInputs.path);
        }

        @Override
        public int hashCode() {
            return (Boolean.hashCode(this.canGoUp) * 31) + this.path.hashCode();
        }

        @Override
        public String toString() {
            return "Inputs(canGoUp=" + this.canGoUp + ", path=" + this.path + ")";
        }
    }

    /**
     * Every attached ViewFolderPlugin is notified in plugin-list order, and with none attached the
     * item is dropped.
     */
    private final void onNavigateTo(FolderItem folderItem) {
        for (ViewFolderPlugin plugin : (List<ViewFolderPlugin>) FilteringKt.filterIsInstance(getPlugins(), ViewFolderPlugin.class)) {
            plugin.onNavigate(folderItem);
        }
    }

    private final void onBackClicked() {
        for (ViewFolderPlugin plugin : (List<ViewFolderPlugin>) FilteringKt.filterIsInstance(getPlugins(), ViewFolderPlugin.class)) {
            plugin.onBack();
        }
    }

    public static final void onBackClick(ViewFolderNode viewFolderNode) {
        viewFolderNode.onBackClicked();
    }

    public static final void navigateTo(ViewFolderNode viewFolderNode, FolderItem folderItem) {
        viewFolderNode.onNavigateTo(folderItem);
    }

    @Override
    public void View(androidx.compose.ui.Modifier modifier, ComposerApi composer, int changed) {
        ComposerApi restartComposer = composer.withOffset(-568573873);
        int dirty;
        // When the caller left the modifier's flag bits (mask 6) unset, the composer is asked and
        // 4 (changed) or 2 (unchanged) is recorded. The same is done for this node with 32 or 16
        // under mask 48.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(this) ? 32 : 16;
        }
        // skipped when neither the modifier nor this node changed
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-568573873, dirty, -1, "io.element.android.features.viewfolder.impl.folder.ViewFolderNode.View (ViewFolderNode.kt:64)");
            }
            ViewFolderUiState state = this.presenter.present(restartComposer, 0);
            // True only when the node's bits under mask 112 equal 32, that is, when the composer
            // reported this node as changed.
            boolean thisChanged = (dirty & 0x70) == 32;
            // The slot keeps the function reference across recompositions. Content therefore
            // receives the same callback object unless this node changed or the slot is still
            // empty.
            Object onNavigate = restartComposer.nextSlot();
            if (thisChanged || onNavigate == ComposerApi.Companion.getEmpty()) {
                onNavigate = new NavigateToFunction(this);
                restartComposer.updateValue(onNavigate);
            }
            ComposeFunction onNavigateFunction = (ComposeFunction) onNavigate;
            Object onBackClick = restartComposer.nextSlot();
            if (thisChanged || onBackClick == ComposerApi.Companion.getEmpty()) {
                onBackClick = new BackClickFunction(this);
                restartComposer.updateValue(onBackClick);
            }
            ComposeFunction onBackClickFunction = (ComposeFunction) onBackClick;
            // The shift moves the modifier's flag bits (mask 14) up by nine into mask 7168,
            // passing them along with the modifier argument.
            ViewFolderContent.Content(state, (Function1) onNavigateFunction, (Function0) onBackClickFunction, modifier, restartComposer, (dirty << 9) & 7168, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateRecord endRestartGroup = restartComposer.getSlotTable();
        if (endRestartGroup != null) {
            // Registers how to redo this call when the scope is invalidated: viewWrapper calls
            // View again with the same modifier and flags.
            endRestartGroup.setUpdate((nextComposer, force) -> viewWrapper(this, modifier, changed, (ComposerApi) nextComposer, (Integer) force));
        }
    }

    public static Unit viewWrapper(ViewFolderNode viewFolderNode, androidx.compose.ui.Modifier modifier, int changed, ComposerApi composerApi, int unused) {
        // OR-ing in 1 marks the call as forced before the flags pass through updateChangedFlags,
        // so the body re-runs instead of skipping.
        viewFolderNode.View(modifier, composerApi, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public interface ViewFolderPlugin extends NodePlugin {
        void onNavigate(FolderItem folderItem);

        void onBack();
    }
}
