/*
 * Sanitizes and formats each message through config, then logs it with a call chosen by priority,
 * using the throwable overload when one is passed. If that call throws an Exception, the
 * unformatted message goes instead to a SentryLogger built from the same config.
 */
package unnamed

import android.util.Log
import io.sentry.android.core.n3

internal class SentryLogTree(
  val config: Config = ConfigDefaults.DEFAULT,
) : LogTree() {
  private val sentryLogger =
    SentryLogger(
      config
    )

  override fun log(priority: LogPriority, message: String, tag: String, t: Throwable?) {
    // The fallback below receives the original message, not this sanitized msg.
    val msg = config.format(null, null, Sanitizer.sanitize(message))
    try {
      if (t == null) {
        when (priority) {
          LogPriority.Error -> n3.e(tag, msg)
          LogPriority.Warn -> n3.g(tag, msg)
          LogPriority.Info -> Log.i(tag, msg)
          LogPriority.Debug -> Log.d(tag, msg)
          LogPriority.Assert -> n3.j(tag, msg)
          LogPriority.Verbose -> Log.v(tag, msg)
          else -> {}
        }
      } else {
        when (priority) {
          LogPriority.Error -> n3.f(tag, msg, t)
          LogPriority.Warn -> n3.h(tag, msg, t)
          LogPriority.Info -> Log.i(tag, msg, t)
          LogPriority.Debug -> Log.d(tag, msg, t)
          LogPriority.Assert -> n3.k(tag, msg, t)
          LogPriority.Verbose -> Log.v(tag, msg, t)
          else -> {}
        }
      }
    } catch (e: Exception) {
      // Fall back to the other logger if logging throws
      sentryLogger.log(priority, message, tag, t)
    }
  }
}
