/*
 * Adapts a ProviderSource into a ComponentBinding: resolve hands its effect and resolver list to
 * source.create, and create wraps one new binding in instanceFactory.
 */
package unnamed

public class ProviderBinding(private val source: ProviderSource)
  : ComponentBinding {
  public override fun resolve(
    effect: CircuitEffect,
    resolver: List<CircuitComponentResolver>,
  ): ResolvedComponent = source.create(effect, resolver)

  public companion object {
    @JvmStatic
    public fun create(effect: ProviderSource): BindingProvider<ComponentBinding> =
        instanceFactory(ProviderBinding(effect))
  }
}
