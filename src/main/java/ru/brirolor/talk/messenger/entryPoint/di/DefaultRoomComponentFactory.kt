/*
 * Creates a room component by handing the MessageSender to the injected RoomComponent.Builder and
 * building it; the result is returned untyped as Any.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import javax.inject.Inject

import unnamed.RoomComponentFactory
import unnamed.MessageSender

class DefaultRoomComponentFactory @Inject constructor(
    private val roomComponentBuilder: RoomComponent.Builder,
) : RoomComponentFactory {
    override fun create(room: MessageSender): Any {
        return roomComponentBuilder
            .room(room)
            .build()
    }
}
