/*
 * Acts as an injection factory whose get call builds a new PermalinkSource each time, from a
 * TalkIdentitySource taken from the injected provider.
 */
package unnamed

import javax.inject.Provider
import ru.brirolor.talk.messenger.identity.TalkIdentitySource

internal class PermalinkParser(
    private val sourceProvider: Provider<TalkIdentitySource>
) : Factory<PermalinkSource> {
    override fun get(): PermalinkSource {
        return createSource(sourceProvider.get())
    }

    companion object {
        @JvmStatic
        fun create(
            sourceProvider: Provider<TalkIdentitySource>
        ): PermalinkParser {
            return PermalinkParser(sourceProvider)
        }

        /**
         * Both get and outside callers go through this single construction path.
         */
        fun createSource(
            identitySource: TalkIdentitySource
        ): PermalinkSource {
            return PermalinkSource(identitySource)
        }
    }
}
