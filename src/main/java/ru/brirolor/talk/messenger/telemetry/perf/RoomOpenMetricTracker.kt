package ru.brirolor.talk.messenger.telemetry.perf

import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.getAndUpdate
import kotlinx.atomicfu.update
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryCategory
import kotlin.time.Duration.Companion.milliseconds

class RoomOpenMetricTracker(
    private val now: () -> Long,
) : PerfTracker {
    private val attached = atomic<Telemetry?>(null)

    private data class OpenWindow(
        val startedAtMillis: Long,
        // Корреляционный id окна открытия: возвращается из onRoomOpenStarted и передаётся
        // в onRoomOpenAbandoned, чтобы закрыть именно это окно.
        val id: Long = 0L,
        // Сколько владельцев держат это окно: повторное открытие той же комнаты увеличивает,
        // onRoomOpenAbandoned уменьшает. С уходом последнего владельца окно закрывается.
        val refCount: Int = 1,
        val resolveStartedAtMillis: Long? = null,
        val resolveFinished: Boolean = false,
        val resolveDurationMillis: Long = 0L,
        val waitedForSync: Boolean = false,
        // Пришёл onTimelineCreated; определяет startKind.
        val timelineCreated: Boolean = false,
        val timelineInitStartedAtMillis: Long? = null,
        val timelineInitDurationMillis: Long = 0L,
        val timelineInitEndedAtMillis: Long? = null,
        val firstDataFromCache: Boolean? = null,
    ) {
        // Cold only when onTimelineCreated arrived for this window; otherwise Warm.
        fun startKind(): RoomStartKind =
            if (timelineCreated) RoomStartKind.Cold else RoomStartKind.Warm

        fun firstDataSource(): FirstDataSource = when (firstDataFromCache) {
            true -> FirstDataSource.Cache
            false -> FirstDataSource.Network
            // Нет сигнала об источнике первых данных: при созданном timeline источник неизвестен,
            // иначе считаем, что данные пришли из кэша.
            null -> if (timelineCreated) FirstDataSource.Unknown else FirstDataSource.Cache
        }

        // Measured from the end of timeline init. An end at 1_000 and content at 1_250 give 250.
        // With no recorded end the value is 0.
        fun durFirstDataMillis(contentAtMillis: Long): Long =
            timelineInitEndedAtMillis
                ?.let { end -> (contentAtMillis - end).coerceAtLeast(0L) }
                ?: 0L

        // A pending resolve is checked first, so a window stuck in both phases reports
        // ResolvePending.
        fun abandonReason(): AbandonReason = when {
            resolveStartedAtMillis != null && !resolveFinished -> AbandonReason.ResolvePending
            timelineInitStartedAtMillis != null && timelineInitEndedAtMillis == null ->
                AbandonReason.TimelineInitPending
            else -> AbandonReason.NoData
        }
    }

    // Открытые окна по roomId.
    private val opens = atomic<Map<String, OpenWindow>>(emptyMap())

    // Монотонный счётчик для openWindowId.
    private val openWindowIds = atomic(0L)

    fun onRoomOpenStarted(roomId: String): Long {
        // When telemetry is not attached, no window is created and -1 is returned.
        val telemetry = attached.value ?: return -1L
        val now = now()
        // The id is taken before the update, so a reused window still consumes a number. Ids stay
        // unique but can have gaps.
        val newId = openWindowIds.incrementAndGet()

        // Свежее окно той же комнаты получает ещё одного владельца; иначе устаревшие окна
        // отбрасываются и для комнаты открывается новое.
        val previous = opens.getAndUpdate { state ->
            val existing = state[roomId]
            // A window 60_000 ms old or older is stale. Opening at 90_000 over a window started at
            // 20_000 replaces it instead of adding an owner.
            if (existing != null && now - existing.startedAtMillis < STALE_OPEN_THRESHOLD_MS) {
                state + (roomId to existing.copy(refCount = existing.refCount + 1))
            } else {
                // Оставляем только свежие окна.
                val filtered = state.filterValues { now - it.startedAtMillis < STALE_OPEN_THRESHOLD_MS }
                filtered + (roomId to OpenWindow(startedAtMillis = now, id = newId))
            }
        }

        // Если у roomId уже было свежее окно — возвращаем его id.
        val existing = previous[roomId]?.takeIf { now - it.startedAtMillis < STALE_OPEN_THRESHOLD_MS }
        // A reused window returns its existing id and emits nothing, so open_started is counted
        // once per window and not once per owner.
        if (existing != null) return existing.id

        // Устаревшие окна прежнего состояния уже удалены — сообщаем о них как о брошенных.
        val staleRoomIds = previous.keys.filter { key ->
            now - previous.getValue(key).startedAtMillis >= STALE_OPEN_THRESHOLD_MS
        }
        for (staleRoomId in staleRoomIds) {
            emitAbandoned(telemetry, staleRoomId, previous.getValue(staleRoomId), now, isStale = true)
        }

        telemetry.counter(
            name = "messenger.room.open_started",
            tags = mapOf("room_id" to roomId),
            category = TelemetryCategory.Performance,
        )
        return newId
    }

    /**
     * Закрыть конкретное окно открытия (см. [OpenWindow.id]). Пока у окна несколько владельцев,
     * только уменьшаем refCount. Когда уходит последний владелец, окно удаляется и эмитится
     * abandoned.
     */
    fun onRoomOpenAbandoned(roomId: String, openWindowId: Long) {
        // getAndUpdate may run the lambda several times under contention, so the decision to emit
        // is taken again below from the returned snapshot and not from inside the lambda.
        val previous = opens.getAndUpdate { current ->
            val w = current[roomId] ?: return@getAndUpdate current
            // Owner: точный id окна. Иначе (другое окно) — no-op.
            if (w.id != openWindowId) return@getAndUpdate current
            when {
                // Dropping an owner keeps the window's startedAtMillis, so its age and staleness
                // still count from the first open.
                w.refCount > 1 -> current + (roomId to w.copy(refCount = w.refCount - 1))
                else -> current - roomId
            }
        }
        val w = previous[roomId]
        // Only the call that removed the last owner of this exact window reaches the emit. A
        // mismatched id, an extra owner or an already removed window return quietly, so each
        // window reports abandoned at most once.
        if (w == null || w.id != openWindowId || w.refCount > 1) return
        // Ушёл последний владелец → abandoned.
        val telemetry = attached.value ?: return
        val endedAt = now()
        emitAbandoned(telemetry, roomId, w, endedAt, isStale = false)
    }

    override fun attachTelemetry(telemetry: Telemetry) {
        attached.value = telemetry
    }

    override fun reset() {
        onAllAbandoned()
    }

    fun onResolveStarted(roomId: String) {
        if (attached.value == null) return
        val now = now()
        // The return inside update is a non-local return from the method. A missing room or an
        // already set start leaves the map untouched, and the first start wins.
        opens.update { current ->
            val existing = current[roomId] ?: return
            if (existing.resolveStartedAtMillis != null) return
            current + (roomId to existing.copy(resolveStartedAtMillis = now))
        }
    }

    fun onResolveFinished(roomId: String, waitedForSync: Boolean) {
        if (attached.value == null) return
        val now = now()
        opens.update { current ->
            val existing = current[roomId] ?: return
            // A finish without a recorded start uses now, so the duration becomes 0.
            val started = existing.resolveStartedAtMillis ?: now
            current + (roomId to existing.copy(
                resolveFinished = true,
                resolveDurationMillis = now - started,
                waitedForSync = existing.waitedForSync || waitedForSync,
            ))
        }
    }

    fun onTimelineInitStarted(roomId: String) {
        if (attached.value == null) return
        val now = now()
        opens.update { current ->
            val existing = current[roomId] ?: return
            if (existing.timelineInitStartedAtMillis != null) return
            current + (roomId to existing.copy(timelineInitStartedAtMillis = now))
        }
    }

    fun onTimelineInitFinished(roomId: String, localEventsPresent: Boolean?) {
        if (attached.value == null) return
        val now = now()
        opens.update { current ->
            val existing = current[roomId] ?: return
            if (existing.timelineInitEndedAtMillis != null) return
            // As with resolve, a missing start gives 0. Only the first finish is recorded, because
            // of the check above.
            val started = existing.timelineInitStartedAtMillis ?: now
            current + (roomId to existing.copy(
                timelineInitEndedAtMillis = now,
                timelineInitDurationMillis = now - started,
                firstDataFromCache = localEventsPresent,
            ))
        }
    }

    /** Только ставит флаг для startKind. */
    fun onTimelineCreated(roomId: String) {
        if (attached.value == null) return
        opens.update { current ->
            val existing = current[roomId] ?: return
            current + (roomId to existing.copy(timelineCreated = true))
        }
    }

    fun onContentShown(roomId: String, isEmpty: Boolean = false) {
        val telemetry = attached.value ?: return
        // This is only a fast pre-check. The atomic removal below decides which caller emits, so
        // concurrent calls produce at most one timing.
        if (opens.value[roomId] == null) return
        val now = now()
        // The content state only labels the timing. Whether the room is empty does not change what
        // is emitted.
        val contentState = if (isEmpty) RoomContent.Empty else RoomContent.Messages
        val previous = opens.getAndUpdate { current ->
            current[roomId] ?: return
            current - roomId
        }
        // Null here means another caller removed the window between the pre-check and the update.
        val final = previous[roomId] ?: return
        telemetry.timing(
            name = "messenger.room.open_to_data_ms",
            duration = (now - final.startedAtMillis).coerceAtLeast(0L).milliseconds,
            tags = mapOf(
                "start_kind" to final.startKind().tagValue,
                "waited_for_sync" to final.waitedForSync.toString(),
                "dur_resolve_room_ms" to final.resolveDurationMillis.toString(),
                "dur_timeline_init_ms" to final.timelineInitDurationMillis.toString(),
                "dur_first_data_ms" to final.durFirstDataMillis(now).toString(),
                "first_data_source" to final.firstDataSource().tagValue,
                "content_state" to contentState.tagValue,
                "room_id" to roomId,
            ),
            category = TelemetryCategory.Performance,
        )
    }

    override fun onMessengerClosed() = onAllAbandoned()

    /** Закрывает все открытые окна и отправляет по каждому abandoned-counter. */
    internal fun onAllAbandoned() {
        // Windows are drained even when telemetry is detached, so they are dropped without a
        // report and not kept for later.
        val drained = opens.getAndUpdate { emptyMap() }
        val telemetry = attached.value ?: return
        val endedAt = now()
        drained.forEach { (roomId, w) ->
            emitAbandoned(telemetry, roomId, w, endedAt, isStale = false)
        }
    }

    /**
     * Emit abandoned-counter с дифференциацией по `abandon_reason`. Вызывается после того,
     * как roomId уже вычищен из `opens`. Устаревшее окно (`isStale` или возраст ≥
     * [STALE_OPEN_THRESHOLD_MS]) получает причину Stale.
     */
    private fun emitAbandoned(
        telemetry: Telemetry,
        roomId: String,
        w: OpenWindow,
        endedAt: Long,
        isStale: Boolean = false,
    ) {
        // Clamped so that a clock stepping backwards reports 0 and never a negative elapsed time.
        val elapsedMillis = (endedAt - w.startedAtMillis).coerceAtLeast(0L)
        // Age alone can force Stale. Started at 1_000 and ended at 61_000 gives elapsed 60_000,
        // which is Stale even when isStale is false.
        val reason = if (!isStale && elapsedMillis < STALE_OPEN_THRESHOLD_MS) {
            w.abandonReason()
        } else {
            AbandonReason.Stale
        }
        telemetry.counter(
            name = "messenger.room.open_abandoned",
            tags = mapOf(
                "room_id" to roomId,
                "abandon_reason" to reason.tagValue,
                "elapsed_ms" to elapsedMillis.toString(),
            ),
            category = TelemetryCategory.Performance,
        )
    }

    private companion object {
        /** Окно старше этого порога считается устаревшим. */
        const val STALE_OPEN_THRESHOLD_MS: Long = 60_000L

        /** Возвращается из onRoomOpenStarted, если telemetry не подключена. */
        const val NO_WINDOW_ID: Long = -1L
    }
}
