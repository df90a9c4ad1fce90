package unnamed

/**
 * Sealed base whose subclasses pass `true` to [EnabledBase].
 */
sealed class AbstractEnabledBase : EnabledBase(true)
