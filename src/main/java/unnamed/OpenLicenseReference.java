/*
 * Bound one-argument reference to a DependencyLicensesListNode's onOpenLicense, used as the
 * licenses screen's click handler.
 */
package unnamed;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OpenLicenseReference extends AdaptedFunctionReference implements Function1 {
   public OpenLicenseReference(Object target) {
      // Arity 1; the descriptor records that the target takes a DependencyLicenseItem and returns
      // void.
      super(1, target, DependencyLicensesListNode.class, "onOpenLicense", "onOpenLicense(Lio/element/android/features/licenses/impl/model/DependencyLicenseItem;)V", 0);
   }

   @Override
   public Object invoke(Object p0) {
      // An argument that is not a DependencyLicenseItem throws ClassCastException.
      this.invokeOpenLicense((DependencyLicenseItem) p0);
      return Unit.INSTANCE;
   }

   public final void invokeOpenLicense(DependencyLicenseItem p0) {
      // Goes through the static openLicense because onOpenLicense is private to the node.
      DependencyLicensesListNode.openLicense((DependencyLicensesListNode) this.receiver, p0);
   }
}
