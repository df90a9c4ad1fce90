/*
 * Keeps one process-wide, nullable options value.
 */
package ru.brirolor.talk.sdk

/**
 * The SDK's process-wide defaults: the options a conference screen opens with.
 */
object JitsiMeet {
    @JvmStatic
    var defaultConferenceOptions: JitsiMeetConferenceOptions? = null
        /**
         * Written only through setDefaultConferenceOptions, and null until that runs.
         */
        private set

    @JvmStatic
    fun setDefaultConferenceOptions(options: JitsiMeetConferenceOptions) {
        defaultConferenceOptions = options
    }
}
