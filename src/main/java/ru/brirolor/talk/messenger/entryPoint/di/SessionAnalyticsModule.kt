/*
 * Provides the session's MessengerEventBus by casting the TrixnityClient to TalkMatrixClient; any
 * other client type throws ClassCastException.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import ru.brirolor.talk.analytic.MessengerEventBus

import unnamed.TrixnityClient
import unnamed.TalkMatrixClient

object SessionAnalyticsModule {
    fun providesMessengerEventBus(matrixClient: TrixnityClient): MessengerEventBus {
        return (matrixClient as TalkMatrixClient).messengerEventBus
    }
}
