/*
 * Analytics value naming how a message action was triggered.
 */
package ru.brirolor.talk.analytic.fields

enum class MessageActionSource(val value: String) {
    Button("button"),
    Swipe("swipe");
}
