/*
 * Builds a ServiceWrapper around the RegisteredService fetched from the given container.
 */
package unnamed;

public final class ServiceWrapperFactory
  implements ComponentCreator
{
  public final Object create(DependencyContainer container)
  {
    return new ServiceWrapper((RegisteredService)container.get(RegisteredService.class));
  }
}
