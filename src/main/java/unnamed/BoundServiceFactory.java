/*
 * Each call to create builds a new binding of BoundService to the container's ServiceDependency
 * provider.
 */
package unnamed;

public final class BoundServiceFactory implements InstanceFactory {
   @Override
   public final Object create(DependencyContainer container) {
      return new Registration.Binding(BoundService.class, container.getProvider(ServiceDependency.class));
   }
}
