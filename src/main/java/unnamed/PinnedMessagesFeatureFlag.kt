package unnamed

import dagger.internal.Factory as InstanceFactory

import javax.inject.Provider

/**
 * Factory for PinnedMessagesDataSource.
 *
 * @param provider Provider for the TypingIndicator handed to each created instance.
 */
class PinnedMessagesFeatureFlag(private val provider: Provider<TypingIndicator>) : InstanceFactory<PinnedMessagesDataSource> {

    /**
     * Provides an instance of PinnedMessagesDataSource.
     *
     * @return Instance of PinnedMessagesDataSource.
     */
    override fun get(): PinnedMessagesDataSource {
        // Calls the provider on every get, so each data source receives whatever TypingIndicator
        // the provider hands out at that moment.
        return createFrom(provider.get())
    }

    companion object {
        /**
         * Creates a PinnedMessagesFeatureFlag instance.
         *
         * @param provider Provider for the TypingIndicator.
         * @return Instance of PinnedMessagesFeatureFlag.
         */
        @JvmStatic
        fun create(provider: Provider<TypingIndicator>): PinnedMessagesFeatureFlag {
            return PinnedMessagesFeatureFlag(provider)
        }

        /**
         * Creates an instance of PinnedMessagesDataSource.
         *
         * @param timeline The TypingIndicator instance.
         * @return Instance of PinnedMessagesDataSource.
         */
        fun createFrom(timeline: TypingIndicator): PinnedMessagesDataSource {
            // Builds the data source directly from an existing TypingIndicator; get goes through
            // this too.
            return PinnedMessagesDataSource(timeline)
        }
    }
}
