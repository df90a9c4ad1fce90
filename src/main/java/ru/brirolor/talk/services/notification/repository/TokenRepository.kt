/*
 * Suspending contract for fetching a push token together with its gateway, and for deleting the
 * token.
 */
package ru.brirolor.talk.services.notification.repository

import ru.brirolor.talk.services.notification.NotifyServiceGateway

interface TokenRepository {
    suspend fun getToken(): Pair<String?, NotifyServiceGateway>?
    suspend fun deleteToken()
}
