/*
 * Placement lambda that places each held Placeable at offset (0, 0) in list order, so all children
 * share the top-left corner. invoke handles the generic Function1 call, casting its argument to a
 * PlacementScope and returning Unit.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlaceChildrenBlock extends Lambda implements Function1 {
    public final List $children;

    public PlaceChildrenBlock(List $children) {
        super(1);
        this.$children = $children;
    }

    public final void placeChildren(Placeable.PlacementScope $this$layout) {
        List children = $children;
        int size = ((Collection) children).size();
        for (int i = 0; i < size; i++) {
            Placeable.PlacementScope.place$default($this$layout, (Placeable) children.get(i), 0, 0, 0.0f, 4, null);
        }
    }

  @Override
  public Object invoke(Object object) {
      placeChildren((Placeable.PlacementScope) object);
      return Unit.INSTANCE;
  }
}
