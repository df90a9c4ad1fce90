/*
 * Room-level component that adds merged feature bindings on top of RoomComponent. BindingModule
 * and SubcomponentModule map the merged component and its builder to the base types.
 * ParentComponent lets an enclosing graph, such as MergedSessionComponent, open a new room
 * builder.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import unnamed.MessageSender

/**
 * Объединенный по фиче-модулям контейнер зависимостей уровня [RoomScope].
 */
interface MergedRoomComponent : RoomComponent {

    interface BindingModule {
        fun bindMergedRoomComponent(impl: MergedRoomComponent): RoomComponent

        fun bindBuilder(impl: MergedRoomComponent.Builder): RoomComponent.Builder
    }

    interface Builder : RoomComponent.Builder {
        override fun room(room: MessageSender): Builder
        override fun build(): MergedRoomComponent
    }

    abstract class SubcomponentModule {
        abstract fun bindSubcomponentFactory(factory: Builder): RoomComponent.Builder
    }

    fun interface ParentComponent {
        fun createMergedRoomComponent_Builder(): Builder
    }
}
