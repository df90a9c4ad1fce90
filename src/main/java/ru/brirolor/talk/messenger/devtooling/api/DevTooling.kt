package ru.brirolor.talk.messenger.devtooling.api

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Контейнер публичного контракта дев-меню и флаг видимости оверлея.
 * Флаг [showMenu] позволяет открывать и закрывать меню через [LocalDevTooling].
 */
class DevTooling(val enabled: Boolean) {
    /**
     * Starts false, so the menu stays hidden until something sets it to true; the overlay resets
     * it to false on dismiss.
     */
    val showMenu = MutableStateFlow(false)
}
