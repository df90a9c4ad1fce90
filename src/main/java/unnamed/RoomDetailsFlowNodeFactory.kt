/*
 * Assembles a RoomDetailsFlowNode from a context, a list of room details and four dependencies
 * fetched from untyped providers on each create call. The static create builds the factory itself,
 * and newInstance makes the plain constructor call so the dependencies can also be passed in
 * directly.
 */
package unnamed

import javax.inject.Provider

class RoomDetailsFlowNodeFactory(
    private val primaryProvider: Provider<*>,
    private val secondaryProvider: Provider<*>,
    private val tertiaryProvider: Provider<*>,
    private val quaternaryProvider: Provider<*>
) {
    fun create(context: ComponentContext, list: List<RoomDetails>): RoomDetailsFlowNode {
        // Providers are read in order from primary to quaternary, and each result is cast to the
        // type its position expects. A provider of the wrong type fails here with
        // ClassCastException, not when the factory is built.
        return newInstance(
            context,
            list,
            primaryProvider.get() as RoomDetailsConfig,
            secondaryProvider.get() as RoomSource,
            tertiaryProvider.get() as MessageSender,
            quaternaryProvider.get() as CacheEntry
        )
    }

    companion object {
        @JvmStatic
        fun create(
            primaryProvider: Provider<*>,
            secondaryProvider: Provider<*>,
            tertiaryProvider: Provider<*>,
            quaternaryProvider: Provider<*>
        ): RoomDetailsFlowNodeFactory =
            RoomDetailsFlowNodeFactory(primaryProvider, secondaryProvider, tertiaryProvider, quaternaryProvider)

        fun newInstance(
            context: ComponentContext,
            list: List<RoomDetails>,
            config: RoomDetailsConfig,
            roomSource: RoomSource,
            messageSender: MessageSender,
            cacheEntry: CacheEntry
        ): RoomDetailsFlowNode = RoomDetailsFlowNode(context, list, config, roomSource, messageSender, cacheEntry)
    }
}
