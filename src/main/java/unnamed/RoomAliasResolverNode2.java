/*
 * Navigation node that resolves a room alias. Construction takes the alias parameters from the
 * node's plugins and asks the factory for a presenter bound to that alias. View reads the
 * presenter's current state, caches two callback objects in composer slots, and passes the state
 * and callbacks to ResolverView.render. Both callbacks point back to this node: one for a resolved
 * alias, one for navigating up.
 */
package unnamed;
import com.bumble.appyx.core.node.Node;
import com.bumble.appyx.core.modality.BuildContext;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class RoomAliasResolverNode2 extends Node {

    public final ResolverPresenter presenter;
    public final BuilderFactory.RoomAliasParams aliasInput;

    public RoomAliasResolverNode2(BuildContext context, List childNodes, ResolverPresenter.Factory presenterFactory) {
        context.getClass();
        childNodes.getClass();
        presenterFactory.getClass();
        super(context, null, childNodes, 2, null);
        // Uses the first plugin of type RoomAliasParams; any later ones are ignored.
        Object plugin = CollectionFilters.firstOrNull(FilteringKt.filterIsInstance((Iterable) this.getPlugins(), BuilderFactory.RoomAliasParams.class));

        // Without that plugin, construction ends with an exception, so presenter and aliasInput
        // are always set on a constructed node.
        if (plugin == null) {
            Errors2.raise("Make sure to actually pass NodeInputs plugin to your node");
            throw null;
        }
        aliasInput = (BuilderFactory.RoomAliasParams) (NodePlugin) plugin;
        presenter = presenterFactory.create(aliasInput.getRoomAlias());
    }

    @Override
    public void View(final Modifier modifier, ComposerHandle composerImpl, int i) {
        modifier.getClass();
        ComposerHandle p = composerImpl.withOffset(-1778221667);
        int dirty;
        // Bits 2 and 4 of i tell whether the modifier's change state is already known. If neither
        // is set, recordUsed decides, giving 4 when it reports true and 2 otherwise.
        if ((i & 6) == 0) {
            dirty = (p.recordUsed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }

        // Bits 16 and 32 play the same role for this node, with 32 meaning it changed.
        if ((i & 48) == 0) {
            dirty |= p.recordUsed(this) ? 32 : 16;
        }

        // dirty & 19 equal to 18 means the modifier is unchanged (2), the node is unchanged (16)
        // and bit 1 is clear. Only in that case may the composer skip the body.
        if (p.applyBooleanInt((dirty & 19) != 18, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1778221667, dirty, -1, "io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode.View (RoomAliasResolverNode.kt:49)");
            }
            ResolverState resolverState = presenter.present(p, 0);
            // A changed node (32) invalidates the cached handler so it is rebuilt around the new
            // receiver; otherwise the slot value from the previous composition is reused.
            final boolean isInvalid = (dirty & 0x70) == 32;
            Object state = p.nextSlot();
            if ((isInvalid || state == ComposerHandle.Companion.getEmpty())) {
                state = new AliasResolvedHandler(this);
                p.recordDisposal(state);
            }

            ComposeFunction invoke = (ComposeFunction) state;
            boolean isInvalid2 = (dirty & 0x70) == 32;
            // Slots are read in a fixed order, alias handler first and then the navigate-up
            // handler. That order must stay the same on every composition.
            state = p.nextSlot();
            if ((isInvalid2 || state == ComposerHandle.Companion.getEmpty())) {
                state = new NavigateUpHandler(this);
                p.recordDisposal(state);
            }
            final ComposeFunction navigateUp = (ComposeFunction) state;

            // Shifting left by 9 moves the modifier's flag bits 2, 4 and 8 to 1024, 2048 and 4096.
            // 7168 masks exactly those three bits for render's fourth argument.
            ResolverView.render(resolverState, (ScopeRunnable) navigateUp, (Function1) invoke, modifier, p, (dirty << 9) & 7168, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            p.skipToGroupEnd();
        }

        // When the composer returns a scope, it receives a lambda that re-runs View with the same
        // modifier and flags derived from i | 1, so this node can recompose on its own.
        ScopeUpdate scopeUpdate = p.getSlotTable();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((composer, changed) -> {
                    this.View(modifier, (ComposerHandle) composer, UpdateChangedFlags.apply(i | 1));
                return Unit.INSTANCE;
            });
        }
    }


}
