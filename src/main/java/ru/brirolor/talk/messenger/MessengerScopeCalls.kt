package ru.brirolor.talk.messenger

import android.content.Context

// MainActivity and MainViewModel call MessengerScopeKt's messengerScope by its getter's name.

fun Context.getMessengerScope(): MessengerScope? = messengerScope

@JvmName("getMessengerScopeOf")
fun getMessengerScope(context: Context): MessengerScope? = context.messengerScope
