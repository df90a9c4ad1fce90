/*
 * Room-level container: its Builder takes the room's MessageSender before build, and
 * ParentBindings lets a parent graph hand out that builder.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import unnamed.MessageSender
import unnamed.NodeFactoriesBindings

/**
 * Контейнер зависимостей уровня 'Комната'.
 */
interface RoomComponent : NodeFactoriesBindings {

    interface Builder {
        fun room(room: MessageSender): Builder
        fun build(): RoomComponent
    }

    interface ParentBindings {
        fun roomComponentBuilder(): RoomComponent.Builder
    }
}
