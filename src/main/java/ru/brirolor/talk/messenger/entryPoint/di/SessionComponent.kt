/*
 * Session-level container: its Builder receives the TrixnityClient before build, and
 * ParentBindings exposes that builder to the enclosing app-level graph.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import unnamed.NodeFactoriesBindings
import unnamed.TrixnityClient

/**
 * Контейнер зависимостей уровня 'Сессия'.
 */
interface SessionComponent : NodeFactoriesBindings {

    interface Builder {
        fun trixnityClient(matrixClient: TrixnityClient): Builder
        fun build(): SessionComponent
    }

    interface ParentBindings {
        fun sessionComponentBuilder(): Builder
    }
}
