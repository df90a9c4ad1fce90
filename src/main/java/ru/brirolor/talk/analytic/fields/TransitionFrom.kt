/*
 * Analytics strings for where a navigation came from, such as lists, chats, notifications, search
 * or links; letter casing differs between values.
 */
package ru.brirolor.talk.analytic.fields

enum class TransitionFrom(val value: String) {
    RoomList("RoomList"),
    ChatRoom("chatRoom"),
    Notification("Notification"),
    MentionChat("Mention_Chat"),
    HeaderChat("Header_Chat"),
    RoomSettings("RoomSettings"),
    MainSearchResult("MainSearchResult"),
    MemberList("MemberList"),
    Invite("Invite"),
    Permalink("Permalink"),
    RoomPreview("RoomPreview"),
    SpaceHierarchy("SpaceHierarchy");
}
