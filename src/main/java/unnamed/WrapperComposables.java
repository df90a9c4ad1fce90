/*
 * Holds one shared composable lambda that wraps LambdaContent.INSTANCE under key -1759434350, the
 * key LambdaContent also traces with. Since lambda1 is a public non-final field, reassigning it
 * changes what getWrapperLambda returns.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class WrapperComposables {
    public static final WrapperComposables INSTANCE = new WrapperComposables();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1759434350, false, LambdaContent.INSTANCE);

    public final Function2 getWrapperLambda() {
        return lambda1;
    }
}
