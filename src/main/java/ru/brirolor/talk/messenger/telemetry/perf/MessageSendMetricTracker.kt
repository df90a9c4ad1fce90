/*
 * Times each outgoing send, per transaction id, from a caller-supplied start to two end events:
 * echo and delivery. A caller takes a timestamp from markStart and passes it to
 * onTransactionAssigned, while echo and delivery events may arrive before or after it. Each event
 * rewrites that id's SendWindow in a shared map and then calls emitPending. emitPending sends a
 * timing once both its start and its end are known, flags it so later events do not resend it, and
 * drops the entry once both timings are out. Events are ignored until telemetry is attached, and
 * entries ten minutes old or older are pruned on assignment and echo.
 */
package ru.brirolor.talk.messenger.telemetry.perf

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import ru.brirolor.talk.messenger.telemetry.Telemetry
import ru.brirolor.talk.messenger.telemetry.TelemetryCategory
import kotlin.time.Duration.Companion.milliseconds

internal class MessageSendMetricTracker(
    private val now: () -> Long
) : PerfTracker {
    /**
     * Null until attachTelemetry; each event method returns early while it is null, so nothing is
     * recorded before then.
     */
    private val attached = MutableStateFlow<Telemetry?>(null)
    /**
     * Per-transaction state, replaced as a whole so update and compareAndSet retry when another
     * thread changed it first.
     */
    private val sendWindows = MutableStateFlow<Map<String, SendWindow>>(emptyMap())

    /**
     * The caller keeps this value and passes it to onTransactionAssigned; durations are measured
     * from it, not from assignment time.
     */
    fun markStart(): Long = now()

    fun onTransactionAssigned(
        transactionId: String,
        roomId: String,
        kind: SendOperationKind,
        startedAtMillis: Long
    ) {
        attached.value ?: return
        sendWindows.update { currentSendWindows ->
            val activeEntries = currentSendWindows.filterValues { entry ->
                now() - entry.bornAtMillis < ENTRY_TTL_MS
            }
            // Reuses an entry an earlier echo created, keeping its echoAtMillis and bornAtMillis.
            val currentEntry = activeEntries[transactionId] ?: SendWindow(bornAtMillis = now())
            activeEntries + (transactionId to currentEntry.copy(
                startedAtMillis = startedAtMillis,
                roomId = roomId,
                kind = kind
            ))
        }
        // An echo recorded before assignment becomes ready now that startedAtMillis is set.
        emitPending(transactionId)
    }

    fun onDelivered(transactionId: String) {
        attached.value ?: return
        val timestamp = now()

        sendWindows.update { currentSendWindows ->
            val current = currentSendWindows[transactionId] ?: return
            if (current.deliveredAtMillis != null) return
            currentSendWindows + (transactionId to current.copy(deliveredAtMillis = timestamp))
        }

        emitPending(transactionId)
    }

    fun onEchoApplied(transactionId: String) {
        attached.value ?: return
        val timestamp = now()
        sendWindows.update { currentSendWindows ->
            val activeEntries = currentSendWindows.filterValues { entry ->
                timestamp - entry.bornAtMillis < ENTRY_TTL_MS
            }
            // Unlike onDelivered, an unknown id gets a new entry, so an echo that precedes
            // assignment is kept.
            val current = activeEntries[transactionId] ?: SendWindow(bornAtMillis = timestamp)
            // A second echo returns from onEchoApplied without writing the pruned map or emitting.
            if (current.echoAtMillis != null) return
            activeEntries + (transactionId to current.copy(echoAtMillis = timestamp))
        }
        emitPending(transactionId)
    }

    fun onGone(transactionId: String) {
        attached.value ?: return
        // Retries until no concurrent write slipped between read and compareAndSet; any pending
        // timings for the id are discarded.
        while (true) {
            val currentSendWindows = sendWindows.value
            val updated = currentSendWindows - transactionId
            if (sendWindows.compareAndSet(currentSendWindows, updated)) {
                return
            }
        }
    }

    override fun attachTelemetry(telemetry: Telemetry) {
        attached.value = telemetry
    }

    /**
     * Nothing to flush; pending windows stay until reset, onGone, emission or pruning.
     */
    override fun onMessengerClosed() = Unit

    override fun reset() {
        // Drops all pending windows without emitting them.
        sendWindows.value = emptyMap()
    }

    private fun emitPending(transactionId: String) {
        val telemetry = attached.value ?: return

        // When another thread changes the map first, compareAndSet fails and the loop rereads, so
        // only the winning call emits a given timing.
        while (true) {
            val currentSendWindows = sendWindows.value
            val entry = currentSendWindows[transactionId] ?: return
            val updatedEntry = entry.copy(
                echoEmitted = entry.echoEmitted || entry.isEchoReady,
                deliveredEmitted = entry.deliveredEmitted || entry.isDeliveredReady
            )
            // E.g. echo emitted earlier and delivery ready now: both flags end true, so the entry
            // is removed.
            val updatedSendWindows = if (updatedEntry.echoEmitted && updatedEntry.deliveredEmitted) {
                currentSendWindows - transactionId
            } else {
                currentSendWindows + (transactionId to updatedEntry)
            }

            if (sendWindows.compareAndSet(currentSendWindows, updatedSendWindows)) {
                // Timings are emitted from the entry as it was before the emitted flags were set
                val finalEntry = currentSendWindows[transactionId] ?: return

                if (finalEntry.isEchoReady) {
                    emitTiming(
                        telemetry = telemetry,
                        name = "messenger.message.echo_ms",
                        transactionId = transactionId,
                        entry = finalEntry,
                        endedAtMillis = finalEntry.echoAtMillis
                    )
                }
                if (finalEntry.isDeliveredReady) {
                    emitTiming(
                        telemetry = telemetry,
                        name = "messenger.message.sent_ms",
                        transactionId = transactionId,
                        entry = finalEntry,
                        endedAtMillis = finalEntry.deliveredAtMillis
                    )
                }
                return
            }
        }
    }

    private fun emitTiming(
        telemetry: Telemetry,
        name: String,
        transactionId: String,
        entry: SendWindow,
        endedAtMillis: Long?
    ) {
        val startedAtMillis = entry.startedAtMillis ?: return
        val finishedAtMillis = endedAtMillis ?: return
        // A start after the end, e.g. start 1000 and end 900, is reported as 0 ms; a missing kind
        // is tagged as Message.
        telemetry.timing(
            name = name,
            duration = (finishedAtMillis - startedAtMillis).coerceAtLeast(0).milliseconds,
            tags = mapOf(
                "operation_kind" to (entry.kind?.tagValue ?: SendOperationKind.Message.tagValue),
                "transaction_id" to transactionId,
                "room_id" to (entry.roomId ?: "")
            ),
            category = TelemetryCategory.Performance
        )
    }

    /**
     * bornAtMillis is the tracker clock time the entry was first created; copies keep it, and it
     * alone drives pruning.
     */
    data class SendWindow(
        val bornAtMillis: Long,
        val startedAtMillis: Long? = null,
        val roomId: String? = null,
        val kind: SendOperationKind? = null,
        val echoAtMillis: Long? = null,
        val deliveredAtMillis: Long? = null,
        val echoEmitted: Boolean = false,
        val deliveredEmitted: Boolean = false
    ) {
        /**
         * Ready means both endpoints are known and that timing has not been emitted yet.
         */
        val isEchoReady: Boolean
            get() = startedAtMillis != null && echoAtMillis != null && !echoEmitted
        val isDeliveredReady: Boolean
            get() = startedAtMillis != null && deliveredAtMillis != null && !deliveredEmitted
    }

    private companion object {
        /**
         * 10 × 60 × 1000 = 600000 ms.
         */
        const val ENTRY_TTL_MS: Long = 10 * 60 * 1000L
    }
}
