/*
 * Analytics strings for room kinds, split into chats and channels, public or private.
 */
package ru.brirolor.talk.analytic.fields

enum class RoomType(val value: String) {
    PublicChat("public_chat"),
    PrivateChat("private_chat"),
    TrustedPrivateChat("trusted_private_chat"),
    PrivateChannel("private_channel"),
    PublicChannel("public_channel");

}
