/*
 * A one-argument lambda used as the placement block by ScaleToSizeMeasure. invoke forwards the
 * scope to place, which hands the captured placeable to Placeable.PlacementScope.j with
 * IntOffset.Companion.b().
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class LayoutPlaceBlock extends Lambda implements Function1<Placeable.PlacementScope, Unit> {
    public final Placeable placeable;

    public LayoutPlaceBlock(Placeable placeable) {
        super(1);
        this.placeable = placeable;
    }

    @Override
    public Unit invoke(Placeable.PlacementScope placementScope) {
        place(placementScope);
        return Unit.INSTANCE;
    }

    public final void place(Placeable.PlacementScope layout) {
        Placeable.PlacementScope.j(layout, this.placeable, IntOffset.Companion.b(), 0.0f, 2, null);
    }
}
