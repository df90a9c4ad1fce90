/*
 * A modifier node that passes focus states to a callback, invoking it only when the state differs
 * from the last one seen.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.focus.FocusState;

public final class ValueObserverNode extends Modifier.Node implements StateListener2 {
   public FocusState value;
   public Function1 onValueChanged;

   public ValueObserverNode(Function1 onValueChanged) {
      this.onValueChanged = onValueChanged;
   }

   @Override
   public void onResult(FocusState value) {
      // The first call fires because value starts null, unless the state passed is also null.
      if (!Intrinsics.areEqual(this.value, value)) {
         this.value = value;
         this.onValueChanged.invoke(value);
      }
   }

   /**
    * Swapping the callback keeps value, so the new callback hears only later changes.
    */
   public final void setOnValueChanged(Function1 value) {
      this.onValueChanged = value;
   }
}
