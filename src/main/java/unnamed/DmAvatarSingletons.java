/*
 * Holds a single cached composable lambda that draws a pair of direct-message avatars built from
 * two fixed names, both at the DmCluster size. content either skips when the composer reports
 * nothing changed, or builds the avatar data and fetches or creates the two click callbacks in
 * successive composer slots. It then passes everything to DmAvatars. The click handlers do nothing
 * beyond a null check on the clicked value.
 */
package unnamed;
import kotlin.Unit;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DmAvatarSingletons {
    public static final DmAvatarSingletons INSTANCE = new DmAvatarSingletons();
    public static Function2 contentLambda = ComposableLambdaKt.composableLambda(-1944175584, false,
            (Function2) (composer, changed) -> content((ComposerApi) composer, (Integer) changed));

    public static Unit onSecondAvatarClick(String value) {
        // getClass is called only for its side effect of throwing NullPointerException when value
        // is null.
        value.getClass();
        return Unit.INSTANCE;
    }

    public static Unit onFirstAvatarClick(String value) {
        value.getClass();
        return Unit.INSTANCE;
    }

    public static Unit content(ComposerApi composer, int changed) {
        // (changed & 3) equals 2 only when bit 0 is clear and bit 1 is set. For example, changed 2
        // passes false and allows a skip, while changed 3 always runs the body.
        if (composer.applyBooleanInt((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1944175584, changed, -1,
                        "io.element.android.libraries.designsystem.components.avatar.ComposableSingletons$DmAvatarsKt.lambda$-1944175584.<anonymous> (DmAvatars.kt:101)");
            }
            AvatarSize size = AvatarSize.DmCluster;
            AvatarData firstAvatar = AvatarDataFactory.create("Alice", "Alice", size);
            AvatarData secondAvatar = AvatarDataFactory.create("Bob", "Bob", size);
            // Slots are read in a fixed order, first click then second, and that order must stay
            // the same across compositions so each callback finds its own slot.
            Object firstClick = composer.nextSlot();
            ComposerApi.Companion companion = ComposerApi.COMPANION;
            // A handler is created only on first composition, when the slot is empty; later
            // compositions reuse it.
            if (firstClick == companion.getEmpty()) {
                firstClick = (Function1) value -> onFirstAvatarClick((String) value);
                composer.recordDisposal(firstClick);
            }
            Function1 onFirstClick = (Function1) firstClick;
            Object secondClick = composer.nextSlot();
            if (secondClick == companion.getEmpty()) {
                secondClick = (Function1) value -> onSecondAvatarClick((String) value);
                composer.recordDisposal(secondClick);
            }
            DmAvatarsComposables.DmAvatars(firstAvatar, secondAvatar, onFirstClick, (Function1) secondClick, null, composer, 3456, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function2 getContentLambda() {
        return DmAvatarSingletons.contentLambda;
    }
}
