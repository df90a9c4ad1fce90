/*
 * Composable wrapper that, inside a restart group, either runs its content lambda or skips when
 * nothing changed, then registers itself to be re-run on recomposition.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public abstract class MaterialThemeKt {
    public static final void PlatformMaterialTheme(final Function2 content, Composer composer, final int changed) {
        Composer restartedComposer = composer.startRestartGroup(-1322912246);
        int dirty;
        // When the caller left the content bits unset, the lambda instance is compared: 4 marks it
        // changed, 2 unchanged.
        if ((changed & 6) == 0) {
            dirty = (restartedComposer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips only when the low two bits equal 2 (content unchanged, force bit clear); dirty 2
        // skips, while 3 or 4 runs.
        if (restartedComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1322912246, dirty, -1, "androidx.compose.material.PlatformMaterialTheme (MaterialTheme.android.kt:21)");
            }
            content.invoke(restartedComposer, dirty & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) (nextComposer, nextChanged) -> {
                // Sets the low bit passed to shouldExecute, so the re-run executes instead of
                // skipping.
                PlatformMaterialTheme(content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
