/*
 * Session-level component that adds merged feature bindings on top of SessionComponent and acts as
 * the parent for room-level graphs. It can open builders for MergedRoomComponent,
 * MergedCreateRoomComponent and RoomComponentBindings. Its own Builder takes a TrixnityClient
 * before build. MergedAppComponent implements ParentComponent, so session graphs are opened from
 * the app component.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import unnamed.MergedCreateRoomComponent
import unnamed.TrixnityClient
import unnamed.RoomComponentBindings

/**
 * Объединенный по фиче-модулям контейнер зависимостей уровня [SessionScope].
 */
interface MergedSessionComponent : SessionComponent,
    RoomComponentBindings.Parent,
    MergedRoomComponent.ParentComponent,
    RoomComponent.ParentBindings {

    fun createMergedCreateRoomComponent_Builder(): MergedCreateRoomComponent.Builder

    override fun createRoomComponentBuilder(): RoomComponentBindings.Builder

    interface BindingModule {
        fun bindMergedSessionComponent(impl: MergedSessionComponent): SessionComponent

        fun bindBuilder(impl: MergedSessionComponent.Builder): SessionComponent.Builder
    }

    /**
     * The narrowed overrides keep chained trixnityClient(...).build() calls typed as the merged
     * builder and the merged component.
     */
    interface Builder : SessionComponent.Builder {
        override fun trixnityClient(matrixClient: TrixnityClient): Builder
        override fun build(): MergedSessionComponent
    }

    abstract class SubcomponentModule {
        abstract fun bindSubcomponentFactory(factory: Builder): SessionComponent.Builder
    }

    fun interface ParentComponent {
        fun createMergedSessionComponent_Builder(): Builder
    }
}
