/*
 * Builds a navigation node that previews one attachment. The constructor takes the Inputs plugin
 * from the node's plugins and gives its attachment to a presenter made by the supplied factory.
 * View wraps the screen in a surface whose content lambda calls viewContent. viewContent asks the
 * presenter for state on each pass and hands it to AttachmentsPreviewView, together with a
 * remembered back action that calls navigateUp on this node. restartView and the updateScope
 * callback let the runtime rerun View on its own with bit 0 of the changed flags set.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** Displays an attachment preview. */
public final class AttachmentsPreviewNode extends Node {
    public final Inputs inputs;
    public final AttachmentsPreviewPresenter presenter;

    public AttachmentsPreviewNode(NodeBuildContext buildContext, List plugins,
            AttachmentsPreviewPresenter.Factory presenterFactory) {
        super(buildContext, null, plugins, 2, null);
        // Takes the first plugin that is an Inputs and ignores any later ones; with none, the
        // constructor fails with the message below instead of leaving inputs null.
        Object input = CollectionFunctions.firstOrNull(
                IterableFilters.filterIsInstance((Iterable) getPlugins(), Inputs.class));
        if (input == null) {
            Errors.fail("Make sure to actually pass NodeInputs plugin to your node");
            throw null;
        }
        inputs = (Inputs) input;
        // The presenter is bound to this attachment for the node's whole life, since both fields
        // are final and set only here.
        presenter = presenterFactory.create(inputs.getAttachment());
    }

    /**
     * Body of the surface content lambda. Its skip test is false only when the low two bits of
     * changed are exactly 2, and then the group is skipped and the earlier output kept.
     */
    public static Unit viewContent(AttachmentsPreviewNode node, Modifier modifier, ComposerApi composer, int changed) {
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1328157186, changed, -1,
                        "io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewNode.View.<anonymous> (AttachmentsPreviewNode.kt:47)");
            }
            // present is called on every pass through this body, so the view always receives the
            // presenter's current state.
            AttachmentsPreviewState state = node.presenter.present(composer, 0);
            boolean nodeChanged = composer.recordUsed(node);
            // The back callback is cached in the composer's slot. A new NavigateUpReference is
            // made only when the slot is empty (first composition) or recordUsed reports the node
            // as changed, so the view gets the same callback object across recompositions.
            Object onBackClick = composer.nextSlot();
            if (nodeChanged || onBackClick == ComposerApi.Companion.getEmpty()) {
                onBackClick = new NavigateUpReference(node);
                composer.recordDisposal(onBackClick);
            }
            AttachmentsPreviewViewKt.AttachmentsPreviewView(state, (Function0) onBackClick, modifier, composer, 0, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The runtime calls this through the scope registered at the end of View; ORing 1 into changed
     * sets bit 0, which View passes to applyBooleanInt next to its skip test.
     */
    public static Unit restartView(AttachmentsPreviewNode node, Modifier modifier, int changed, ComposerApi composer,
            int force) {
        node.View(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    @Override
    public void View(Modifier modifier, ComposerApi composer, int changed) {
        ComposerApi restartGroup = composer.withOffset(-2098784632);
        int dirty;
        // Bits 1-2 hold the modifier's code and bits 4-5 the node's. When the caller left a pair
        // at zero, recordUsed fills it: 4 or 32 if it returns true, 2 or 16 if false.
        if ((changed & 6) == 0) {
            dirty = (restartGroup.recordUsed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.recordUsed(this) ? 32 : 16;
        }
        // dirty & 0x13 equals 18 only when the modifier holds 2, the node holds 16 and bit 0 is
        // clear; that is the one case where the skip test passed to applyBooleanInt is false.
        if (restartGroup.applyBooleanInt((dirty & 0x13) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2098784632, dirty, -1,
                        "io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewNode.View (AttachmentsPreviewNode.kt:45)");
            }
            Surfaces.surface(false,
                    ComposableLambdas.rememberLambda(-1328157186, true,
                    (Function2) (innerComposer, innerChanged) -> viewContent(this, modifier,
                            (ComposerApi) innerComposer, (Integer) innerChanged), restartGroup, 54), restartGroup, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // If a scope is returned, it gets a callback that reruns View through restartView with the
        // original changed value.
        ScopeUpdateRecord scope = restartGroup.getSlotTable();
        if (scope != null) {
            scope.updateScope((innerComposer, innerChanged) -> restartView(this, modifier, changed,
                    (ComposerApi) innerComposer, (Integer) innerChanged));
        }
    }

    /**
     * Plugin value carrying the attachment to preview; equals, hashCode and toString depend only
     * on that attachment.
     */
    public static final class Inputs implements NodeInputs {
        public final Attachment attachment;

        public Inputs(Attachment attachment) {
            this.attachment = attachment;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Inputs)) {
                return false;
            }
            Inputs other = (Inputs) o;
            if (!Intrinsics.areEqual(attachment, other.attachment)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return attachment.hashCode();
        }

        public final Attachment getAttachment() {
            return attachment;
        }

        @Override
        public String toString() {
            return "Inputs(attachment=" + attachment + ")";
        }
    }
}
