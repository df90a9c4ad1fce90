package unnamed

import ru.brirolor.talk.messenger.identity.TalkIdentitySource

/** The permalink source that PermalinkParser provides, built on the identity source. */
class PermalinkSource(val identitySource: TalkIdentitySource)
