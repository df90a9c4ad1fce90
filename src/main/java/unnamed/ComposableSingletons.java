/*
 * Holds one shared Function2 that ti2.c makes from PreviewLambda.INSTANCE under key -391727945,
 * the same key PreviewLambda passes to z44.O.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    public static Function2 lambda = ti2.c(-391727945, false, PreviewLambda.INSTANCE);

    public final Function2 getLambda() {
        return lambda;
    }
}
