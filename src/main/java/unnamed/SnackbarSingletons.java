/*
 * Wraps SnackbarIconSlot.INSTANCE once, at class load, in a composable lambda keyed -505750804,
 * the key its trace call also uses; the field is not final, so the getter returns whatever is
 * currently assigned.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SnackbarSingletons {
    public static final SnackbarSingletons INSTANCE = new SnackbarSingletons();
    public static Function2<? super Composer, ? super Integer, Unit> snackbarLambda = ComposableLambdaKt.create(-505750804, false, SnackbarIconSlot.INSTANCE);

    public final Function2<? super Composer, ? super Integer, Unit> getSnackbarLambda() {
        return snackbarLambda;
    }
}
