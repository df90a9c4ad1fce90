/*
 * Adapts the analytics interface to the injected gate. Each typed value is unwrapped into a plain
 * object and a platform entry is added. The resulting map is logged at debug level and then passed
 * to the gate.
 */
package ru.brirolor.talk.analytic

import co.touchlab.kermit.Logger
import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.messenger.telemetry.KmetrikaGate

class KonturMetrikaAnalyticsService(
    private val gate: KmetrikaGate
) : AnalyticsService {
    private val platform = currentPlatform()

    override fun track(eventName: String, category: String, params: Map<String, AnalyticsValue>) {
        val parameters = buildMap<String, Any> {
            for ((key, value) in params) {
                put(key, value.unwrap())
            }
            // This is put after the caller's entries, so a caller-supplied "platform" key is
            // replaced by "android".
            put(PLATFORM_KEY, platform)
        }
        Logger.d(tag = TAG) {
            buildString {
                append(eventName)
                for ((key, value) in parameters) {
                    append("\n")
                    append("  ")
                    append(key)
                    append(": ")
                    append(value)
                }
            }
        }
        gate.trackEvent(eventName, category, parameters)
    }

    /**
     * The when has no else branch, so adding an AnalyticsValue subtype will not compile until it
     * is handled here.
     */
    private fun AnalyticsValue.unwrap() = when (this) {
        is AnalyticsValue.Flag -> value
        is AnalyticsValue.Number -> value
        is AnalyticsValue.Text -> value
    }

    private companion object {
        const val TAG = "KonturMetrika"
        const val PLATFORM_KEY = "platform"
    }
}
