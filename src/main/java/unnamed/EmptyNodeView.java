/*
 * Renders nothing in the composition: the view only opens a restartable group, optionally emits
 * trace markers, and registers itself to be re-run on recomposition.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class EmptyNodeView implements ViewRenderer {
    public static final EmptyNodeView INSTANCE = new EmptyNodeView();

    @Override
    public void View(Modifier Modifier, ComposerApi composer, int changed) {
        Modifier.getClass();
        ComposerApi Composer = composer.withOffset(-855314476);
        // Bit 1 of changed forces the body to run; otherwise the body is skipped when the composer
        // reports it is recomposing with nothing to redo.
        if ((changed & 1) != 0 || !Composer.isRecomposing()) {
            if (ComposerLogger.isEnabled()) {
                // The same key as the group is used so the trace lines up with it; the body itself
                // emits no UI.
                ComposerLogger.logStart(-855314476, changed, -1, "com.bumble.appyx.core.node.EmptyNodeView.View (EmptyNodeViews.kt:8)");
            }
            if (ComposerLogger.isEnabled()) {
                ComposerLogger.logEnd();
            }
        } else {
            Composer.skipToGroupEnd();
        }
        UpdateScope updateScope = Composer.getSlotTable();
        // A null scope means nothing can trigger a rerun, so no restart lambda is registered.
        if (updateScope == null) {
            return;
        }
        // Re-invokes this view with the same arguments when the scope is recomposed
        final class ViewContent extends Lambda implements Function2 {
            public ViewContent() {
                super(2);
            }

            public final void render(ComposerApi composer, int flags) {
                // Passes changed | 1 so the rerun always takes the body branch instead of skipping
                // to the group end.
                EmptyNodeView.this.View(Modifier, composer, ChangedFlags.update(changed | 1));
            }

            @Override // kotlin.jvm.functions.Function2
            public Object invoke(Object obj, Object obj2) {
                render((ComposerApi) obj, ((Number) obj2).intValue());
                return Unit.INSTANCE;
            }
        }
        updateScope.onUpdate(new ViewContent());
    }
}
