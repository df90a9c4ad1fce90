/*
 * Stores each target's tracing log level as the enum name, under a key prefixed with the target's
 * name, and reset removes every key carrying that prefix.
 */
package unnamed

import android.content.SharedPreferences

/**
 * [SharedPreferences]-backed [TracingLogLevelSettings], one entry per [TracingTarget].
 */
class TracingLogLevelStore(private val prefs: SharedPreferences) : TracingLogLevelSettings {

  companion object

  override fun getLogLevel(ktype: TracingTarget): TracingLogLevel? {
    val name = prefs.getString("tracing_log_level_${ktype.name}", null) ?: return null
    // valueOf throws IllegalArgumentException if the stored name matches no TracingLogLevel
    // constant.
    return TracingLogLevel.valueOf(name)
  }

  override fun setLogLevel(ktype: TracingTarget, level: TracingLogLevel) {
    val editor = prefs.edit()
    editor.putString("tracing_log_level_${ktype.name}", level.name)
    editor.apply()
  }

  override fun reset() {
    val editor = prefs.edit()
    prefs.all.keys.filter { it.startsWith("tracing_log_level_") }.forEach { editor.remove(it) }
    editor.apply()
  }
}
