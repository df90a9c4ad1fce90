/*
 * Binding declaration that exposes DefaultRoomComponentFactory as the RoomComponentFactory
 * implementation.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import unnamed.RoomComponentFactory

interface DefaultRoomComponentFactory_RoomComponentFactory_SessionScope_BindingModule_4c0ca737 {
    fun bindRoomComponentFactory(real: DefaultRoomComponentFactory): RoomComponentFactory
}
