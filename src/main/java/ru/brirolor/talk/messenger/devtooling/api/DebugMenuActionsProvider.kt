package ru.brirolor.talk.messenger.devtooling.api

/**
 * Позволяет фичам предоставлять действия для общего дев-меню.
 */
interface DebugMenuActionsProvider {
    /**
     * When null, the section is drawn with no heading; only the divider from the previous section
     * separates it.
     */
    val sectionTitle: String?

    fun actions(): List<DebugMenuAction>
}
