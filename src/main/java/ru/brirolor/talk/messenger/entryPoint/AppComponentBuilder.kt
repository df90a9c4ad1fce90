package ru.brirolor.talk.messenger.entryPoint

import ru.brirolor.talk.messenger.entryPoint.di.AppComponent
import unnamed.DatabaseHandle
import unnamed.LicenseRevocationSource

/** Builds the messenger's app graph for the runtime and runs the process initializers after it. */
interface AppComponentBuilder {
    fun create(
        messengerEntryPoint: LicenseRevocationSource,
        uiLifecycle: MessengerUiLifecycle,
        sessionDatabaseConnection: DatabaseHandle,
    ): AppComponent

    fun runProcessInitializers()
}
