/*
 * Builds MessageCacheHandler instances. Each get call takes a sender and a cache entry from the
 * providers. The companion creates the factory statically and builds a handler from dependencies
 * that are already resolved.
 */
package unnamed

import javax.inject.Provider

class MessageCacheHandlerFactory(
    private val senderProvider: Provider<MessageSender>,
    private val cacheEntryProvider: Provider<CacheEntry>,
) : ComponentFactory<MessageCacheHandler> {

    /**
     * Both providers are queried on every call, so what each handler shares depends on the
     * providers.
     */
    override fun get(): MessageCacheHandler {

        return newInstance(
            senderProvider.get(),
            cacheEntryProvider.get(),
        )
    }

    companion object {

        @JvmStatic
        fun create(
            sender: Provider<MessageSender>,
            cacheEntry: Provider<CacheEntry>,
        ): MessageCacheHandlerFactory {

            return MessageCacheHandlerFactory(
                sender,
                cacheEntry,
            )
        }

        /**
         * get uses this; it takes resolved values rather than providers.
         */
        fun newInstance(
            sender: MessageSender,
            cacheEntry: CacheEntry,
        ): MessageCacheHandler {

            return MessageCacheHandler(
                sender,
                cacheEntry,
            )
        }
    }
}
