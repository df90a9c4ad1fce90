/*
 * Supplies an EventBus for Dagger: each get pulls a StateStore from the wrapped provider and
 * passes it to EventBusModule.provideEventBus, and provideValue rejects a null result with
 * NullPointerException.
 */
package unnamed

import dagger.internal.Preconditions
import javax.inject.Provider

class ValueProvider5(private val provider: Provider<StateStore>) : Provider2<EventBus> {

    companion object {
        @JvmStatic
        fun create(
            provider: Provider<StateStore>,
        ): ValueProvider5 {
            return ValueProvider5(provider)
        }

        fun provideValue(stateStore: StateStore): EventBus =
            Preconditions.checkNotNull(
                EventBusModule.provideEventBus(stateStore),
                "Cannot return null from a non-@Nullable @Provides method"
            )
    }

    override fun get(): EventBus = provideValue(provider.get())
}
