/*
 * Function1 singleton used as a layout placement block that places nothing.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EmptyPlacementBlock extends Lambda implements Function1 {
   public static final EmptyPlacementBlock INSTANCE = new EmptyPlacementBlock();

   /**
    * Arity 1 declares it as a one-argument function.
    */
   public EmptyPlacementBlock() {
      super(1);
   }

   // Places nothing.
   public final void place(Placeable.PlacementScope scope) {
   }

   @Override
   public Object invoke(Object scope) {
      // The argument is cast to a PlacementScope, so any other type throws ClassCastException;
      // otherwise the call returns Unit.
      place((Placeable.PlacementScope) scope);
      return Unit.INSTANCE;
   }
}
