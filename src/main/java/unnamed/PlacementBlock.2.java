/*
 * Placement lambda with nothing to place, used by BoundedSizeMeasurePolicy: invoke casts its
 * argument to a placement scope, calls the empty place method and returns Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock extends Lambda implements Function1 {
    public static final PlacementBlock INSTANCE = new PlacementBlock();

    public PlacementBlock() {
        // Arity 1 matches the single argument of Function1.
        super(1);
    }

    public final void place(Placeable.PlacementScope $this$layout) {
    }

    @Override
    public Object invoke(Object p1) {
        place((Placeable.PlacementScope) p1);
        return Unit.INSTANCE;
    }
}
