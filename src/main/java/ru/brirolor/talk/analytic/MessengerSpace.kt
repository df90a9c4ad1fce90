/*
 * Identifies a messenger space by its id, with an optional name.
 */
package ru.brirolor.talk.analytic

data class MessengerSpace(
    val id: String,
    val name: String?
)
