/*
 * Adapts VoiceMessageMediaRepoFactory to ValueResolver2.Factory by forwarding each create call to
 * its get, and offers a static helper that exposes one adapter as a Dagger Provider.
 */
package unnamed

import dagger.internal.InstanceFactory
import dagger.internal.Provider

/**
 * Реализация [ValueResolver2.Factory], передающая создание в [VoiceMessageMediaRepoFactory].
 */
internal class LoggerProvider(
    private val delegate: VoiceMessageMediaRepoFactory
) : ValueResolver2.Factory {

    override fun create(
        ownerId: ContentUri,
        conversationId: String?,
        messageId: String?
    ): VoiceMessageMediaRepo {
        return delegate.get(
            ownerId,
            conversationId,
            messageId
        )
    }

    companion object {
        /**
         * InstanceFactory returns this same adapter object on every get.
         */
        @JvmStatic
        fun create(delegate: VoiceMessageMediaRepoFactory): Provider<ValueResolver2.Factory> =
            InstanceFactory.create(LoggerProvider(delegate))
    }
}
