/*
 * Singleton two-argument lambda that draws a filled close icon with a localized dismiss
 * description. The boxed invoke unboxes the integer and calls the primitive version, which either
 * draws the icon inside an optional trace event or skips the group.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SnackbarIconSlot extends Lambda implements Function2<Composer, Integer, Unit> {
    public static final SnackbarIconSlot INSTANCE = new SnackbarIconSlot();

    public SnackbarIconSlot() {
        // Arity 2 matches the composer and changed-flags parameters.
        super(2);
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Draws unless (i & 3) == 2 and the composer is recomposing: i = 2 while recomposing
        // skips, and i = 3 always draws.
        if ((i & 3) != 2 || !composer.isRecomposing()) {
            if (ComposerKt.isTraceInProgress()) {
                // -505750804 is the same key that SnackbarSingletons passes to create for this
                // lambda.
                ComposerKt.traceEventStart(-505750804, i, -1, "androidx.compose.material3.ComposableSingletons$SnackbarKt.lambda-1.<anonymous> (Snackbar.kt:231)");
            }
            VectorIcon closeIcon = CloseIcons.get(IconSets.Filled.INSTANCE);
            IdentityUtil.Companion companion = IdentityUtil.COMPANION;
            IconImage.render(closeIcon, StringLookup.getString(IdentityUtil.identity(ResourceIds13.dismissDescription), composer, 0), null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
