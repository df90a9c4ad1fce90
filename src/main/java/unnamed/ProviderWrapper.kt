/*
 * Adapts a RoomSelectPresenter to RoomFlowFactory; createFor wraps one adapter in a Dagger
 * InstanceFactory, and create forwards params to createFlow.
 */
package unnamed

import dagger.internal.InstanceFactory

class ProviderWrapper(private val source: RoomSelectPresenter) : RoomFlowFactory {
    companion object {
        @JvmStatic
        fun createFor(presenter: RoomSelectPresenter): DaggerProvider<RoomFlowFactory> =
            InstanceFactory.create(ProviderWrapper(presenter))
    }

    override fun create(params: FlowParams) = source.createFlow(params)
}
