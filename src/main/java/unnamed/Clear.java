/*
 * Stateless shared function that empties the ArrayList it is given; SnapshotList.clear runs it on
 * a fresh copy, so only that copy is emptied.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class Clear extends Lambda implements Function1 {
   public static final Clear INSTANCE;
   public final void clearList(ArrayList list) {
      list.clear();
   }

   @Override
   public Object invoke(Object object) {
      this.clearList((ArrayList)object);
      // The result is always the shared sjm.a value, whatever the list held.
      return sjm.a;
   }

   public Clear() {
      super(1);
   }

   static {
      INSTANCE = new Clear();
   }
}
