/*
 * Builds ServiceNode objects from a caller-supplied plugin context and plugin list plus two
 * injected dependencies, which get resolves from their providers at each call before passing all
 * four to newInstance.
 */
package unnamed

import javax.inject.Provider

public class ServiceNode_Factory(
  private val presenterFactory: Provider<ServicePresenter.Factory>,
  private val serviceAdapter: Provider<ServiceAdapter>,
) {
  public fun get(pluginContext: PluginContext, plugins: List<Any>): ServiceNode =
    newInstance(pluginContext, plugins, presenterFactory.get(), serviceAdapter.get())

  public companion object {
    // Only stores the two providers, and nothing is resolved until get runs.
    @JvmStatic
    public fun create(
      presenterFactory: Provider<ServicePresenter.Factory>,
      serviceAdapter: Provider<ServiceAdapter>,
    ): ServiceNode_Factory = ServiceNode_Factory(presenterFactory, serviceAdapter)

    // The arguments go to the ServiceNode constructor in this same order.
    public fun newInstance(
      pluginContext: PluginContext,
      plugins: List<Any>,
      presenterFactory: ServicePresenter.Factory,
      serviceAdapter: ServiceAdapter,
    ): ServiceNode = ServiceNode(pluginContext, plugins, presenterFactory, serviceAdapter)
  }
}
