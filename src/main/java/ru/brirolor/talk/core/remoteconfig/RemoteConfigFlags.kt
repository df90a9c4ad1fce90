/*
 * Declares seven internal string constants used as remote config keys; lookups depend on the
 * string values, so a constant can be renamed in Kotlin but its literal must stay as it is.
 */
package ru.brirolor.talk.core.remoteconfig

internal const val FeedbackLink = "feedback_link"

internal const val ExternalFeedbackLink = "external_feedback_link"

internal const val EnableDeviceInfoLoggingFromVersion = "enable_device_info_logging_from_version"

internal const val EnablePowerConsumptionReportFromVersion =
    "enable_power_consumption_report_from_version"

/**
 * The key literal ends in droid_version, which the constant name does not show.
 */
internal const val NativeMessengerSupportedVersion =
    "native_messenger_supported_droid_version"

internal const val NativeConferenceSupportedVersion =
    "native_conference_supported_droid_version"

internal const val EnableAnonymousConferenceFromVersion =
    "enable_anonymous_conference_from_version"
