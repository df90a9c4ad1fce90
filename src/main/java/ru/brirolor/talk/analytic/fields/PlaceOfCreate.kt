/*
 * Analytics string naming where the user started creating something.
 */
package ru.brirolor.talk.analytic.fields

enum class PlaceOfCreate(val value: String) {
    ChatListPlusMenu("ChatListPlusMenu"),
    UserInfo("UserInfo"),
    ChatContextMenu("ChatContextMenu");
}
