/*
 * Draw modifier node that hands each draw scope to its onDraw function; setOnDraw replaces that
 * function for later draws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OnDrawModifierNode extends androidx.compose.ui.e.c implements DrawModifier {
   public Function1 onDraw;

   public OnDrawModifierNode( Function1 onDraw) {
      this.onDraw = onDraw;
   }

   @Override
   public void onDraw( Refreshable scope) {
      this.onDraw.invoke(scope);
   }

   public final void setOnDraw(Function1 onDraw) {
      this.onDraw = onDraw;
   }
}
