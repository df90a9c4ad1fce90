/*
 * Builds RoomInviteMembersNode instances. The execution context and items come from each caller,
 * and the other five dependencies are taken from injected providers at creation time. The static
 * create builds the factory itself, and newInstance does the actual construction.
 */
package unnamed

import javax.inject.Provider

class RoomInviteMembersNodeFactory(
    private val workQueueProvider: Provider<WorkQueue>,
    private val itemSourceProvider: Provider<ItemSource>,
    private val inviteRepositoryProvider: Provider<InviteRepository>,
    private val sessionManagerProvider: Provider<SessionManager>,
    private val errorReporterProvider: Provider<ErrorReporter>,
) {
    /**
     * Calls get() on every provider on each call, so whether nodes share these dependencies
     * depends on how each provider is scoped.
     */
    fun create(executionContext: ExecutionContext, items: List<*>): RoomInviteMembersNode {
        return newInstance(
            executionContext, items,
            workQueueProvider.get(), itemSourceProvider.get(), inviteRepositoryProvider.get(),
            sessionManagerProvider.get(), errorReporterProvider.get()
        )
    }

    companion object {
        /**
         * JvmStatic makes this callable from Java as a static method.
         */
        @JvmStatic
        fun create(
            workQueueProvider: Provider<WorkQueue>,
            itemSourceProvider: Provider<ItemSource>,
            inviteRepositoryProvider: Provider<InviteRepository>,
            sessionManagerProvider: Provider<SessionManager>,
            errorReporterProvider: Provider<ErrorReporter>,
        ): RoomInviteMembersNodeFactory {
            return RoomInviteMembersNodeFactory(
                workQueueProvider, itemSourceProvider, inviteRepositoryProvider,
                sessionManagerProvider, errorReporterProvider
            )
        }

        /**
         * Passes every argument through unchanged, in the node constructor's order.
         */
        fun newInstance(
            executionContext: ExecutionContext,
            items: List<*>,
            workQueue: WorkQueue,
            itemSource: ItemSource,
            inviteRepository: InviteRepository,
            sessionManager: SessionManager,
            errorReporter: ErrorReporter
        ): RoomInviteMembersNode {
            return RoomInviteMembersNode(
                executionContext, items, workQueue, itemSource, inviteRepository, sessionManager, errorReporter
            )
        }
    }
}
