package ru.brirolor.talk.webviewinterface

import ru.brirolor.talk.core.preferences.UserPreferences

// AndroidUserWebViewInterface calls UserPreferences' properties by their setters' names.

fun UserPreferences.setFirstName(value: String) { firstName = value }
fun UserPreferences.setLastName(value: String) { lastName = value }
fun UserPreferences.setEmail(value: String) { email = value }
fun UserPreferences.setSessionToken(value: String) { sessionToken = value }
fun UserPreferences.setUserKey(value: String) { userKey = value }
fun UserPreferences.setAnonymousId(value: String) { anonymousId = value }
