/*
 * Placement callback that places the measured child at the given start and top pixel offsets,
 * passing 0 as the float argument. invoke casts its argument to the placement scope and returns
 * Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

  public final class PaddingPlacement extends Lambda implements Function1 {
    public final PlacedItem placeable;
    public final int startPx;
    public final int topPx;

    public PaddingPlacement(PlacedItem placeable, int startPx, int topPx) {
      super(1);
      this.placeable = placeable;
      this.startPx = startPx;
      this.topPx = topPx;
    }

    public final void placeAt(PlacedItem.PlacementScope scope) {
      PlacedItem.PlacementScope.place(scope, this.placeable, this.startPx, this.topPx, 0.0F, 4, null);
    }

    @Override
    public Object invoke(Object value) {
      this.placeAt((PlacedItem.PlacementScope) value);
    return
        Unit.INSTANCE;}
  }
