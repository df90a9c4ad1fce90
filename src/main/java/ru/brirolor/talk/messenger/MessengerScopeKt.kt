/*
 * Null when the application context is not MainApp; otherwise MainApp's own messengerScope value.
 */
@file:JvmName("MessengerScopeKt")

package ru.brirolor.talk.messenger

import android.content.Context

import ru.brirolor.talk.MainApp

val Context.messengerScope: MessengerScope?
    get() {
        val application = applicationContext as? MainApp
        return application?.messengerScope
    }
