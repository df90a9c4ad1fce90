/*
 * Node for an OIDC web view screen. It presents state from its presenter and renders it with
 * OidcContent. The constructor requires a NodeInputs plugin among the node's plugins. View follows
 * the composer's restart-group pattern: it records whether the modifier and the node changed, runs
 * or skips the body, and registers viewStatic so the composer can call View again with the same
 * modifier and flags.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import java.util.List;
import java.util.Objects;

public final class OidcNode extends Node {
    public OidcPresenter rootNode;

    public OidcNode(
            BuildContext componentContext,
            List inputs,
            OidcPresenter.Factory ptr) {
        super(Objects.requireNonNull(componentContext), null, Objects.requireNonNull(inputs), 2, null);
        
        // The plugins are filtered down to NodeInputsPlugin instances and the first one is taken.
        // If there is none, an IllegalArgumentException is thrown.
        Object inputsPlugin = CollectionUtils.firstOrNull(FilteringKt.filterIsInstance((Iterable) getPlugins(), NodeInputsPlugin.class));
        if (inputsPlugin == null) {
            throw new IllegalArgumentException("Make sure to actually pass NodeInputs plugin to your node");
        }
        Iterators.consume((NodeInputs) inputsPlugin);
        // construction always ends in a NullPointerException
        throw null;
    }

    @Override
    public void View(androidx.compose.ui.Modifier modifier, ComposerApi composer, int changed) {
        modifier.getClass();
        ComposerApi restartComposer = composer.withOffset(1556108758);
        
        int dirty = changed;
        // When neither bit of 6 is set in changed, the modifier's state comes from recordUsed: 4
        // if it returns true, 2 if it returns false.
        if ((changed & 6) == 0) {
            dirty |= restartComposer.recordUsed(modifier) ? 4 : 2;
        }
        
        // The same test for the node itself, using bits 48: 32 if recordUsed returns true, 16 if
        // it returns false.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.recordUsed(this) ? 32 : 16;
        }
        
        // skip holds when bits 2 and 16 are set and bit 1 is clear. For example, changed 0 with
        // both recordUsed calls returning false gives dirty 18, so skip is true.
        boolean skip = (dirty & 19) == 18;
        if (restartComposer.applyBooleanInt(!skip, dirty & 1)) {
            if (ComposerLogger.isTraceEnabled()) {
                ComposerKt.traceEventStart(1556108758, dirty, -1, "io.element.android.libraries.oidc.impl.webview.OidcNode.View (OidcNode.kt:45)");
            }
            
            OidcState state = rootNode.present(restartComposer, ViewIndices.changedFlags);
            Object key = restartComposer.nextSlot();
            // The NavigateUpFunction is kept in the next slot. It is rebuilt only when the node's
            // bits equal 32 or the slot is empty; otherwise the stored instance is reused.
            boolean invalidated = (dirty & 112) == 32;
            Object composable = key;
            
            if (invalidated || key == ComposerApi.Companion.getEmpty()) {
                composable = new NavigateUpFunction(this);
                restartComposer.recordDisposal(composable);
            }
            
            // Shifting dirty left by 6 and masking with 896 moves bits 2, 4 and 8 to 128, 256 and
            // 512. This passes the modifier's state to OidcContent, combined with
            // ViewIndices.changedFlags.
            OidcContent.render(state, (Function0) composable, modifier, restartComposer, ViewIndices.changedFlags | ((dirty << 6) & 896), 0);
            
            if (ComposerLogger.isTraceEnabled()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        
        ScopeUpdateRecord updateRecord = restartComposer.getSlotTable();
        if (updateRecord != null) {
            // The update scope captures the original changed value, not dirty. viewStatic sets bit
            // 1 on it before calling View again.
            updateRecord.updateScope((nextComposer, nextChanged) -> viewStatic(this, modifier, changed, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    public static Unit viewStatic(OidcNode node, androidx.compose.ui.Modifier modifier, int changed, ComposerApi composer, int unused) {
        node.View(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static abstract class NodeInputsPlugin implements NodeInputs {}
}
