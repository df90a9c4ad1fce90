/*
 * Binds a trace name into a one-argument function that casts each argument to Model.Entry.Item and
 * forwards both to ModelFunctions.apply.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class BoundInvoker3 implements Function1 {
   public final String traceName;
   @Override
   public Object invoke(Object p) {
      return ModelFunctions.apply(this.traceName, (Model.Entry.Item) p);
   }

   public BoundInvoker3(String traceName) {
      this.traceName = traceName;
   }
}
