/*
 * A navigation node that shows the screen for changing the permissions of one room section. On
 * construction it finds its Inputs among the node plugins, fails if none is present, and passes
 * the section to the presenter factory. View runs the presenter to obtain state, then hands that
 * state, a cached navigate-up callback and the modifier to the content composable. Along the way
 * it records change flags so an unchanged call can skip its body, and it registers a restart block
 * that re-enters View.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ChangeRoomPermissionsNode extends Node {
    /**
     * Node input carrying the permissions section. It is parcelled by writing only the section,
     * and restored through the section's own CREATOR.
     */
    public static final class Inputs implements NodeInputs, Parcelable {
        public static final class InputsCreator implements Parcelable.Creator {
            @Override
            public final Inputs createFromParcel(Parcel parcel) {
                // Reads exactly what writeToParcel writes, which is the section's own parcel form
                // and nothing more.
                return new Inputs(PermissionsSection.CREATOR.createFromParcel(parcel));
            }

            @Override
            public final Inputs[] newArray(int size) {
                return new Inputs[size];
            }
        }

        public static final Parcelable.Creator<Inputs> CREATOR = new InputsCreator();
        public final PermissionsSection section;

        public Inputs(PermissionsSection section) {
            this.section = section;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object object) {
            // Sections are compared by reference, which stays consistent with hashCode, since
            // identical sections hash alike.
            return this == object ? true : object instanceof Inputs && this.section == ((Inputs)object).section;
        }

        public final PermissionsSection getSection() {
            return this.section;
        }

        @Override
        public int hashCode() {
            return this.section.hashCode();
        }

        @Override
        public String toString() {
            return "Inputs(section=" + this.section + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags) {
            this.section.writeToParcel(parcel, flags);
        }
    }

    public final Inputs inputs;
    public final ChangeRoomPermissionsPresenter presenter;

    public ChangeRoomPermissionsNode(NodeBuildContext context, List plugins, ChangeRoomPermissionsPresenter.Factory presenterFactory) {
        super(context, null, plugins, 2, null);
        // Takes the first plugin that is an Inputs; any later Inputs plugins are ignored.
        Object inputsPlugin = CollectionUtils.firstOrNull(FilteringKt.filterIsInstance((Iterable) this.getPlugins(), Inputs.class));
        if(inputsPlugin == null) {
            Errors.fail("Make sure to actually pass NodeInputs plugin to your node");
            // If fail returns instead of throwing, throw null raises a NullPointerException, so
            // construction never continues without inputs.
            throw null;
        }
        this.inputs = (Inputs)(NodeInputs)inputsPlugin;
        this.presenter = presenterFactory.create(this.inputs.getSection());
    }

    @Override
    public void View(Modifier modifier, ComposerApi composer, int changed) {
        ComposerApi restartComposer = composer.withOffset(1816247783);
        int dirty;
        // When the caller supplies no modifier state in bits 1–2 (mask 6), it is computed here: 4
        // when recordUsed reports true, 2 otherwise.
        if((changed & 6) == 0) {
            dirty = (restartComposer.recordUsed(modifier) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        // Bits 4–5 (mask 0x30) hold the node's own state, set to 0x20 or 0x10 in the same way.
        if((changed & 0x30) == 0) {
            dirty |= (restartComposer.recordUsed(this) ? 0x20 : 16);
        }
        // Mask 19 keeps bits 0, 1 and 4. The result equals 18 only when bit 0 is clear and both
        // parameters report 2 and 0x10. For example, dirty 0x12 gives 0x12 & 0x13 = 0x12, so false
        // is passed and the body may be skipped.
        if(restartComposer.applyBooleanInt((dirty & 19) != 18, dirty & 1)) {
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1816247783, dirty, -1, "io.element.android.features.roomdetails.impl.rolesandpermissions.permissions.ChangeRoomPermissionsNode.View (ChangeRoomPermissionsNode.kt:50)");
            }
            ChangeRoomPermissionsState state = this.presenter.present(restartComposer, 0);
            boolean nodeChanged = (dirty & 0x70) == 0x20;
            Object navigateUp = restartComposer.nextSlot();
            // The callback is rebuilt when this node changed or on first composition, when the
            // slot is empty; otherwise the stored instance is reused.
            if(nodeChanged || navigateUp == ComposerApi.COMPANION.getEmpty()) {
                navigateUp = new NavigateUpReference(this);
                restartComposer.recordDisposal(navigateUp);
            }
            // Shifting left by 6 and masking with 0x380 moves the modifier's bits 1–3 into bits
            // 7–9 of the flags passed to Content.
            ChangeRoomPermissionsViews.Content(state, ((Function0)(ComposeFunction)navigateUp), modifier, restartComposer, StabilityFlags.DEFAULT | dirty << 6 & 0x380, 0);
            if(ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        else {
            restartComposer.skipToGroupEnd();
        }
        // Registers a block that reruns View on recomposition with the original changed value.
        ScopeUpdateRecord scopeUpdateRecord = restartComposer.getSlotTable();
        if(scopeUpdateRecord != null) {
            scopeUpdateRecord.setUpdateBlock((nextComposer, nextChanged) -> recomposeView(this, modifier, changed, (ComposerApi) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * ignoredChanged is not used; the call passes the original changed with bit 0 set, converted
     * by changedFlags.
     */
    public static Unit recomposeView(ChangeRoomPermissionsNode node, Modifier modifier, int changed, ComposerApi composer, int ignoredChanged) {
        node.View(modifier, composer, UpdateChangedFlags.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
