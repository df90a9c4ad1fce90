package unnamed

/**
 * Returns value as is, null included; only the suspend signature differs from a plain identity.
 */
internal suspend fun echoSuspend(value: Any?): Any? = value
