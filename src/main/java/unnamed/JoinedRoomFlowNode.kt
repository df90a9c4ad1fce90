/*
 * Builds RoomFlow objects from an ExecutionContext and a list; the instance build supplies the
 * PageCache and ErrorReporter from its two providers to the companion build.
 */
package unnamed

import javax.inject.Provider

class JoinedRoomFlowNode(
    private val firstProvider: Provider<PageCache>,
    private val secondProvider: Provider<ErrorReporter>,
) {

    companion object {
        @JvmStatic
        fun create(
            firstProvider: Provider<PageCache>,
            secondProvider: Provider<ErrorReporter>,
        ): JoinedRoomFlowNode {
            return JoinedRoomFlowNode(firstProvider, secondProvider)
        }

        fun build(
            context: ExecutionContext,
            list: List<Any>,
            pageCache: PageCache,
            errorReporter: ErrorReporter,
        ) = RoomFlow(context, list, pageCache, errorReporter)
    }

    /**
     * Each call invokes get on both providers, so their bindings decide whether RoomFlows share a
     * PageCache or ErrorReporter.
     */
    fun build(context: ExecutionContext, list: List<Any>): RoomFlow {
        return Companion.build(
            context, list, firstProvider.get(), secondProvider.get()
        )
    }
}
