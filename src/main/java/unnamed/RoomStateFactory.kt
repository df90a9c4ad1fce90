/*
 * Factory that creates a new MessageSourceProvider on each get, resolving ChatSource from its
 * Provider at that call rather than at construction.
 */
package unnamed

import javax.inject.Provider

class RoomStateFactory(
    private val messageSource: Provider<ChatSource>,
) : Factory<MessageSourceProvider> {

    override fun get(): MessageSourceProvider = createState(messageSource.get())

    companion object {
        @JvmStatic
        fun create(messageSource: Provider<ChatSource>): RoomStateFactory {
            return RoomStateFactory(messageSource)
        }

        fun createState(messageSource: ChatSource): MessageSourceProvider {
            return MessageSourceProvider(messageSource)
        }
    }
}
