/*
 * A mutable holder of four nullable identity strings, each null until it is assigned.
 */
package ru.brirolor.talk.sdk

/**
 * Who joins the conference (the SDK's own class).
 */
class JitsiMeetUserInfo {
    var displayName: String? = null
    var email: String? = null
    var userKey: String? = null
    var anonymousId: String? = null
}
