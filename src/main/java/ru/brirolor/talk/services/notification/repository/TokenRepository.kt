package ru.brirolor.talk.services.notification.repository

import unnamed.KeyedValue

internal interface TokenRepository {
    /**
     * Returns null when no token is available.
     */
    suspend fun getToken(): KeyedValue?
    suspend fun deleteToken()
}
