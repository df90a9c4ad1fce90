/*
 * Acts as a Factory for Store2: each get call takes one value from each of six providers and
 * passes them to the static createStore. createStore calls the Store2 constructor with those
 * values in the same order. create builds the factory from the providers without resolving any of
 * them.
 */
package unnamed

import unnamed.Factory
import javax.inject.Provider

/**
 * The fields named clock, session and dispatcher hold providers of Logger, Analytics2 and
 * ChatLogger respectively, while createStore's parameter names match those types instead.
 */
class SessionStoreProvider(
    private val viewFactory: Provider<ViewFactory>,
    private val repository: Provider<Repository>,
    private val cache: Provider<Cache>,
    private val clock: Provider<Logger>,
    private val session: Provider<Analytics2>,
    private val dispatcher: Provider<ChatLogger>
) : Factory<Store2> {

    override fun get(): Store2 {
        return createStore(
            viewFactory.get(),
            repository.get(),
            cache.get(),
            clock.get(),
            session.get(),
            dispatcher.get()
        )
    }

    companion object {

        @JvmStatic
        fun create(
            viewFactory: Provider<ViewFactory>,
            repository: Provider<Repository>,
            cache: Provider<Cache>,
            clock: Provider<Logger>,
            session: Provider<Analytics2>,
            dispatcher: Provider<ChatLogger>
        ) = SessionStoreProvider(
            viewFactory,
            repository,
            cache,
            clock,
            session,
            dispatcher
        )

        fun createStore(
            factory: ViewFactory,
            repository: Repository,
            cache: Cache,
            logger: Logger,
            session: Analytics2,
            chatLogger: ChatLogger
        ): Store2 {
            return Store2(
                factory,
                repository,
                cache,
                logger,
                session,
                chatLogger
            )
        }
    }
}
