package ru.brirolor.talk.messenger.entryPoint.di

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta
import ru.brirolor.talk.messenger.identity.TalkIdentitySource

import unnamed.DatabaseHandle
import unnamed.NodeFactoriesBindings
import unnamed.ComposedService
import unnamed.ApplicationStateBoundary
import unnamed.PermalinkHandler

/**
 * Контейнер зависимостей уровня [AppScope].
 */
interface AppComponent : NodeFactoriesBindings {

    /**
     * Держатель Matrix-клиентов.
     */
    fun matrixClientsHolder(): ComposedService

    /**
     * Родительская корутин скоуп.
     */
    fun coroutineScope(): CoroutineScope

    /**
     * Фабрика [AppComponent].
     */
    fun interface Factory {
        /**
         * Метод создающий граф зависимостей приложения с помощью [Dagger].
         *
         * @param context Контекст Android приложения.
         * @param identitySource Источник данных сессии клиента мессенджера.
         * @param dataOwner Хранилище очистки данных.
         * @param uiLifecycle Контракт жизненного цикла кода, который работает в активити мессенджера.
         * @param sessionDatabaseConnection Соединение с базой.
         * @param talkBuildMeta Мета-информация сборки мессенджера.
         * @param permalinkHandler обработчик сборки перемалинков.
         */
        fun create(
            context: Context,
            identitySource: TalkIdentitySource,
            dataOwner: ApplicationStateBoundary,
            uiLifecycle: MessengerUiLifecycle,
            sessionDatabaseConnection: DatabaseHandle,
            talkBuildMeta: TalkBuildMeta,
            permalinkHandler: PermalinkHandler,
            environment: MessengerEnvironmentAndroid,
        ): AppComponent
    }
}
