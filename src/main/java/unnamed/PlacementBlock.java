/*
 * One-argument callback that places the held placeable at offset (0, 0) in whatever placement
 * scope it is invoked with; FractionSizeModifier uses it to put its child at the origin.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PlacementBlock extends ita implements Function1 {
    public final pqe placeable;

    public PlacementBlock(pqe pqeVar) {
        super(1);
        this.placeable = pqeVar;
    }

    public final void placeChild(pqe.a layout) {
        pqe.a.l(layout, this.placeable, 0, 0, 0.0f, 4, null);
    }

    @Override
    public Object invoke(Object obj) {
        placeChild((pqe.a) obj);
        return sjm.a;
    }
}
