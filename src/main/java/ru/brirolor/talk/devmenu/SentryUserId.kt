package ru.brirolor.talk.devmenu

import ru.brirolor.talk.core.sentry.SentryManager

/** The debug menu reads the Sentry user id as a property. */
val SentryManager.sentryUserId: String get() = getSentryUserId()
