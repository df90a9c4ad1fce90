package ru.brirolor.talk.sdk

/**
 * The SDK's process-wide defaults (the first commit names it but holds no source): the options a
 * conference screen opens with.
 */
object JitsiMeet {
    @JvmStatic
    var defaultConferenceOptions: JitsiMeetConferenceOptions? = null
        private set

    @JvmStatic
    fun setDefaultConferenceOptions(options: JitsiMeetConferenceOptions) {
        defaultConferenceOptions = options
    }
}
