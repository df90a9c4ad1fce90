/*
 * Interface for views drawn inside a ParentNode. View is implemented by
 * ParentNodeViewRenderer.render, which reads the node from NodeLocals.localNode(), requires it to
 * be a ParentNode and hands it to renderContent. render follows Compose's changed-bitmask
 * convention. It records whether the modifier or the view itself changed, and skips the body when
 * both are unchanged during recomposition. It then registers a lambda so that its scope can call
 * View again with the same modifier.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public interface ParentNodeView extends ViewProvider {

    /**
     * Renders this node's content for the given parent node.
     */
    void renderContent(ParentNode parent, androidx.compose.ui.e modifier, ComposerApi composer, int changed);

    @Override
    void View(androidx.compose.ui.e modifier, ComposerApi $composer, int $changed);

    public abstract static class ParentNodeViewRenderer {
        public static void render(ParentNodeView this_$this, androidx.compose.ui.e modifier,
                                  final ComposerApi $composer, final int $changed) {
            int $dirty;
            modifier.getClass();
            // The same group key is used for the trace event, so the two must stay in step.
            ComposerApi $composer2 = $composer.withOffset(-1383923515);
            $dirty = $changed;
            // The bits under mask 14 describe modifier. If the caller left them unset, the
            // composer decides: 4 means changed, 2 means unchanged.
            if (($changed & 14) == 0) {
                $dirty |= $composer2.recordUsed(modifier) ? 4 : 2;
            }
            // The bits under mask 112 describe this view, with 32 meaning changed and 16 meaning
            // unchanged.
            if ((($changed & 112) == 0)) {
                $dirty |= $composer2.recordUsed(this_$this) ? 32 : 16;
            }
            // Mask 91 covers both parameter slots plus bit 0, and 18 is 2|16, meaning both
            // parameters are known unchanged. For example, when $changed is 0 and both are
            // unchanged, $dirty is 18, 18&91 is 18, and the body is skipped.
            if (($dirty & 91) == 18 && $composer2.isRecomposing()) {
                $composer2.skipToGroupEnd();
            } else {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1383923515, $dirty, -1, "com.bumble.appyx.core.node.ParentNodeView.View (ParentNodeView.kt:15)");
                }
                Object node$iv = $composer2.rememberCache(NodeLocals.localNode());
                // Anything other than a ParentNode, including null, leads to an
                // IllegalStateException that names the view's simple class name.
                ParentNode this_$this$iv = node$iv instanceof ParentNode ? (ParentNode) node$iv : null;
                if (this_$this$iv == null) {
                    throw new IllegalStateException((ClassReference.forClass(this_$this.getClass()).getSimpleName() + " is not provided to the appropriate ParentNode").toString());
                }
                // Shifting left by 3 and masking with 1008 moves the modifier flags from bits 1-3
                // to bits 4-6 and this view's flags from bits 4-6 to bits 7-9, the slots
                // renderContent's parameters occupy. For example, a $dirty of 18 gives 144.
                this_$this.renderContent(this_$this$iv, modifier, $composer2, (($dirty << 3) & 1008));
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
            ScopeUpdateRecord scopeUpdateRecord = $composer2.getSlotTable();
            // With no scope record there is nothing to restart, so no lambda is registered.
            if (scopeUpdateRecord == null) {
                return;
            }
            final class RenderAction extends Lambda implements Function2 {
                public RenderAction() {
                    super(2);
                }

                public final void renderAt(ComposerApi composer, int changed) {
                    // The lambda re-enters View with the captured modifier and with $changed plus
                    // bit 0, passed through ComposeFlags.updateChangedFlags.
                    this_$this.View(modifier, composer, ComposeFlags.updateChangedFlags($changed | 1));
                }

                @Override
                public Object invoke(Object composer, Object changed) {
                    renderAt((ComposerApi) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            scopeUpdateRecord.updateScope(new RenderAction());
        }
    }
}
