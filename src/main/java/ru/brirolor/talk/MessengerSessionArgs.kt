/*
 * Groups the session token, user key and space URL for a messenger session.
 */
package ru.brirolor.talk

data class MessengerSessionArgs(
    val sessionToken: String,
    val userKey: String,
    val spaceUrl: String,
)
