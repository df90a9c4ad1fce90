/*
 * Bound reference to a DependencyLicensesListNode's navigateUp, used as the licenses screen's back
 * action.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;

public final class NavigateUpReference extends AdaptedFunctionReference implements Function0 {
   public NavigateUpReference(Object target) {
      // Arity 0; the name and JVM signature describe the target method for reflection.
      super(0, target, DependencyLicensesListNode.class, "navigateUp", "navigateUp()V", 0);
   }

   @Override
   public Object invoke() {
      this.invokeNavigateUp();
      return Unit.INSTANCE;
   }

   public final void invokeNavigateUp() {
      ((DependencyLicensesListNode) this.receiver).navigateUp();
   }
}
