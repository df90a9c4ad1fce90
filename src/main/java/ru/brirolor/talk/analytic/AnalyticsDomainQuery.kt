/*
 * Suspending lookups of the current space, power levels and room type, plus a non-suspending
 * lookup of the current user id.
 */
package ru.brirolor.talk.analytic

import ru.brirolor.talk.analytic.fields.RoomType

interface AnalyticsDomainQuery {
    suspend fun currentSpace(): MessengerSpace?
    suspend fun currentUserPowerLevel(roomId: String): Long?
    suspend fun currentSpaceUserPowerLevel(): Long?
    suspend fun userPowerLevel(roomId: String, userId: String): Long?
    suspend fun roomType(roomId: String): RoomType
    fun currentUserId(): String?
}
