package ru.brirolor.talk.devmenu

import android.content.Context
import androidx.core.content.edit

/**
 * Developer switches from the debug menu, kept in their own preferences file.
 */
class DevSettings(context: Context) {
    private val prefs = context.getSharedPreferences("dev_settings", Context.MODE_PRIVATE)

    var feedbackFormForcedEveryConference: Boolean
        get() = prefs.getBoolean("feedback_form_forced_every_conference", false)
        set(value) = prefs.edit { putBoolean("feedback_form_forced_every_conference", value) }

    var feedbackStorePromptThrottleIgnored: Boolean
        get() = prefs.getBoolean("feedback_store_prompt_throttle_ignored", false)
        set(value) = prefs.edit { putBoolean("feedback_store_prompt_throttle_ignored", value) }

    var networkSimulation: NetworkSimulation
        get() = NetworkSimulation.valueOf(prefs.getString("network_simulation", null) ?: NetworkSimulation.OFF.name)
        set(value) = prefs.edit { putString("network_simulation", value.name) }
}
