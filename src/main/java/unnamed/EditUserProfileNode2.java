/*
 * Appyx node for the edit-user-profile screen. The constructor takes the MatrixUser from the
 * Inputs plugin and builds the presenter from it. View presents state through that presenter and
 * hands it, with two remembered navigate-up handlers and the modifier, to
 * EditUserProfileScreen.render. View then registers renderView so that the composer can rerun View
 * on recomposition.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class EditUserProfileNode2 extends Node {

    public final MediaUploadPresenter presenter;

    public final MatrixUser matrixUser;

    /**
     * Plugin that carries the user into the node. Equality and hash depend only on matrixUser, so
     * two Inputs for equal users are interchangeable.
     */
    public static final class Inputs implements NodeInputs {
        public static final int STABILITY = MatrixUser.STABILITY;

        public final MatrixUser matrixUser;

        public Inputs(MatrixUser matrixUser) {
            // Acts as a null check: a null user throws here, before the field is set.
            matrixUser.getClass();
            this.matrixUser = matrixUser;
        }

        public final MatrixUser getMatrixUser() {
            return this.matrixUser;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Inputs)) {
                return false;
            }
            Inputs inputs = (Inputs) other;
            if (!Intrinsics.areEqual(this.matrixUser, inputs.matrixUser)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.matrixUser.hashCode();
        }

        @Override
        public String toString() {
            return "Inputs(matrixUser=" + this.matrixUser + ")";
        }
    }
    @Override
    public void View(Modifier modifier, ComposerApi composer, int changed) {
        // Null check on the modifier before any composer work.
        modifier.getClass();
        ComposerApi composerApiWithOffset = composer.withOffset(-1818662302);
        int flags = changed;
        // Bits 1-2 hold the modifier's change state. When the caller left them at zero, recordUsed
        // decides: 4 if it returns true, otherwise 2.
        if ((changed & 6) == 0) {
            if (composerApiWithOffset.recordUsed(modifier)) {
                flags |= 4;
            } else {
                flags |= 2;
            }
        }
        // Bits 4-5 do the same for this node: 32 if recordUsed returns true, otherwise 16.
        if ((changed & 48) == 0) {
            flags |= composerApiWithOffset.recordUsed(this) ? 32 : 16;
        }
        // 19 masks bit 0 plus both parameters' low state bits. flags = 18 (2 | 16) means neither
        // the modifier nor the node is flagged as changed and bit 0 is clear, so the body may be
        // skipped.
        if (composerApiWithOffset.shouldExecute((flags & 19) != 18, flags & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1818662302, flags, -1, "io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode.View (EditUserProfileNode.kt:45)");
            }
            EditUserProfileState edittxn = this.presenter.present(composerApiWithOffset, 0);
            // the remembered handlers are recreated when this node instance changed
            boolean instanceChanged = (flags & 112) == 32;
            // For example, flags with 32 in bits 4-6 forces both handlers to be rebuilt, while 16
            // lets the stored ones be reused.
            Object navigateUpSlot = composerApiWithOffset.nextSlot();
            if (instanceChanged || navigateUpSlot == ComposerApi.Companion.empty()) {
                navigateUpSlot = new NavigateUpHandlerOne(this);
                composerApiWithOffset.updateSlot(navigateUpSlot);
            }

            Function0 navigateuphandlerone = (Function0) navigateUpSlot;
            Object secondNavigateUpSlot = composerApiWithOffset.nextSlot();
            if (instanceChanged || secondNavigateUpSlot == ComposerApi.Companion.empty()) {
                secondNavigateUpSlot = new NavigateUpHandlerTwo(this);
                composerApiWithOffset.updateSlot(secondNavigateUpSlot);
            }
           
            // Shifting by 9 moves the modifier's bits 1-3 to bits 10-12, the slot for render's
            // fourth argument. For example, 4 becomes 2048, and the node's bits (16, 32) shift
            // beyond 7168 and are masked off.
            int forwardedFlags = (flags << 9) & 7168;

            Function0 navigateuphandlertwo = (Function0) secondNavigateUpSlot;

            EditUserProfileScreen.render(edittxn, navigateuphandlerone, navigateuphandlertwo, modifier, composerApiWithOffset, forwardedFlags, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerApiWithOffset.skipToGroupEnd();
        }
        // When a scope record exists, it keeps a lambda that calls View again with the same
        // modifier and original changed value.
        ScopeUpdateRecord slotTable = composerApiWithOffset.getSlotTable();
        if (slotTable != null) {
            slotTable.updateScope((given0, given1) -> renderView(
                    this,
                    modifier,
                    changed,
                    (ComposerApi) given0,
                    (Integer) given1
            ));
        }
    }

    /**
     * Sets bit 0 on changed before re-entering View; that is the same bit View passes as the
     * second argument to shouldExecute.
     */
    public static Unit renderView(EditUserProfileNode2 node, Modifier modifier, int changed, ComposerApi composer, int flags) {
        node.View(modifier, composer, ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public EditUserProfileNode2(BuildContext buildContext, List plugins, MediaUploadPresenter.Factory presenterFactory) {
        buildContext.getClass();
        plugins.getClass();
        presenterFactory.getClass();
        // The null checks above run before the superclass constructor, so a null argument fails
        // before the node is built.
        super(buildContext, null, plugins, 2, null);
        // Only the first plugin that is an Inputs is used; any further ones are ignored.
        Object inputs = CollectionUtils.firstOrNull(FilteringKt.filterIsInstance((Iterable) getPlugins(), Inputs.class));
        if (inputs != null) {
            this.matrixUser = ((Inputs) ((NodeInputs) inputs)).getMatrixUser();
            this.presenter = presenterFactory.create(this.matrixUser);
            return;
        }
        // Without an Inputs plugin, construction never completes: Errors2.error is called, and if
        // it returns, throw null raises a NullPointerException.
        Errors2.error("Make sure to actually pass NodeInputs plugin to your node");
        throw null;
    }
}
