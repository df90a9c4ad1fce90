package ru.brirolor.talk.analytic.mappers

import java.util.concurrent.CancellationException
import ru.brirolor.talk.analytic.AnalyticsDomainQuery
import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.ContextField

/**
 * Общий слой обогащения событий аналитики.
 *
 * Предоставляет методы запроса данных из домена
 * и сборки стандартных наборов AnalyticsValue, используемых
 * мапперами.
 */
class EventEnricher(
    private val domainQuery: AnalyticsDomainQuery,
) {

    /**
     * Безопасно выполнить запрос с обработкой исключений для корутин.
     * Возвращает null при любой ошибке, сохраняя CancellationException для корректной отмены.
     */
    private suspend inline fun <T> safeSuspend(block: suspend () -> T): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation still propagates instead of being swallowed
            // as a failed query and turned into null.
            throw e
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Безопасно выполнить синхронный запрос с обработкой исключений
     * для корутин. Возвращает null при любой ошибке, сохраняя
     * CancellationException для корректной отмены.
     */
    private inline fun <T> safe(block: () -> T?): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            // Rethrown even in the synchronous variant: a cancellation thrown inside the block
            // must not be reported as a missing value.
            throw e
        } catch (e: Exception) {
            // Any other failure becomes null, so a caller cannot tell a failed query from a query
            // that found nothing.
            null
        }
    }

    // ---------- Примитивные обогащения ----------

    /** Получить ID текущего пользователя (из домена). */
    fun currentUserId(): String? = safe { domainQuery.currentUserId() }

    /** Получить уровень прав текущего пользователя в комнате. */
    suspend fun currentUserPowerLevel(roomId: String): Long? =
        safeSuspend { domainQuery.currentUserPowerLevel(roomId) }

    /** Получить уровень прав произвольного пользователя в комнате. */
    suspend fun userPowerLevel(roomId: String, userId: String): Long? =
        safeSuspend { domainQuery.userPowerLevel(roomId, userId) }

    // ---------- Обогащение event-params ----------

    /**
     * Дополнительные параметры для события room.
     *
     * Обогащение: room_id + room_type + user_role.
     * Каждый запрос — отдельный try-catch: при сбое room_type не добавляется,
     * user_role получает 0.
     */
    suspend fun roomParams(roomId: String): Map<String, AnalyticsValue> = buildMap {
        put("room_id", AnalyticsValue.Text(roomId))
        // room_type is simply omitted on failure, unlike user_role, so consumers must tolerate its
        // absence.
        safeSuspend { domainQuery.roomType(roomId) }?.let { roomType ->
            put("room_type", AnalyticsValue.Text(roomType.value))
        }
        // user_role is always present; a failed or null power level is sent as 0, so 0 also stands
        // for "unknown".
        put(
            "user_role",
            AnalyticsValue.Number(safeSuspend { domainQuery.currentUserPowerLevel(roomId) } ?: 0L),
        )
    }

    /** Дополнительные параметры комнаты + флаг is_thread для событий треда. */
    suspend fun roomParamsWithThread(roomId: String, isThread: Boolean): Map<String, AnalyticsValue> =
        roomParams(roomId) + Pair("is_thread", AnalyticsValue.Flag(isThread))

    /** Дополнительные параметры для события space (user_role). */
    suspend fun currentSpaceUserRoleParams(): Map<String, AnalyticsValue> = mapOf(
        "user_role" to
            AnalyticsValue.Number(safeSuspend { domainQuery.currentSpaceUserPowerLevel() } ?: 0L),
    )

    /**
     * Авто-обогащение стандартными контекстными полями.
     *
     * Включает только запрошенные поля из [contextFields].
     * Каждый запрос — отдельный try-catch, сбой в одном
     * запросе не блокирует остальные.
     */
    suspend fun contextParams(
        contextFields: Set<ContextField>,
    ): Map<String, AnalyticsValue> = buildMap {
        // Only the requested fields are queried; an empty set returns an empty map without
        // touching the domain.
        if (ContextField.UserId in contextFields) {
            val userId = safe { domainQuery.currentUserId() }
            // A failed or null user id leaves the key out, while the space fields are still filled
            // in.
            if (userId != null) {
                put(ContextField.UserId.key, AnalyticsValue.Text(userId))
            }
        }

        // One currentSpace() query serves both SpaceId and SpaceName, and it runs only if at least
        // one of them was requested.
        if (ContextField.SpaceId in contextFields || ContextField.SpaceName in contextFields) {
            val space = safeSuspend { domainQuery.currentSpace() }
            if (ContextField.SpaceId in contextFields && space != null) {
                val id = space.id
                // A space without an id yields no SpaceId entry at all rather than an empty value;
                // SpaceName follows the same rule.
                if (id != null) {
                    put(ContextField.SpaceId.key, AnalyticsValue.Text(id))
                }
            }
            if (ContextField.SpaceName in contextFields && space != null) {
                val name = space.name
                if (name != null) {
                    put(ContextField.SpaceName.key, AnalyticsValue.Text(name))
                }
            }
        }
    }
}
