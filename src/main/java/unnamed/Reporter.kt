package unnamed

/** The fault reporter under the name the uniffi converters call it by; Java callers name CoroutineErrors. */
typealias Reporter = CoroutineErrors
