package ru.brirolor.talk.messenger.telemetry

/**
 * Catalogue of failure-class events from the outbox, the sync pipeline,
 * and the auth flow. Every event reports under the
 * [TelemetryCategory.Diagnostics] category.
 */
sealed class FailureEvent {
    abstract val name: String
    abstract val params: Map<String, String>
    /**
     * A getter rather than a stored field, so every subclass, including the data object, reports
     * under Diagnostics, and a subclass has no way to pick another category.
     */
    val category: TelemetryCategory get() = TelemetryCategory.Diagnostics

    /**
     * Outbox send failed on one attempt. [finalAttempt] flags the last
     * attempt. [errorCode] is the low-cardinality bucket reported as
     * `failure_kind`; [errorClass] carries the raw exception class name.
     */
    data class OutboxSendFailed(
        val roomId: String,
        val transactionId: String,
        val errorCode: OutboxErrorCode,
        val attempts: Int,
        val finalAttempt: Boolean,
        val errorClass: String? = null,
    ) : FailureEvent() {
        override val name: String get() = "messenger.outbox.send_failed"
        /**
         * params is a getter, so each read builds a new map from the current fields; callers that
         * read it twice get equal but separate maps.
         */
        override val params: Map<String, String> get() = eventParams {
            param("room_id", roomId)
            param("transaction_id", transactionId)
            // The enum's tagValue is sent here, not the raw class name, which keeps failure_kind
            // to a small fixed set of values; error_class carries the detail.
            param("failure_kind", errorCode.tagValue)
            // errorClass defaults to null, and the same nullable value goes to eventParams whether
            // or not a class name was captured.
            param("error_class", errorClass)
            // attempts and final_attempt go through param as an Int and a Boolean, so their string
            // form comes from eventParams and not from this class.
            param("attempts", attempts)
            param("final_attempt", finalAttempt)
        }
    }

    /**
     * All outbox-retry attempts failed. [totalAttempts] and
     * [totalDurationMs] summarise the whole retry run.
     */
    data class OutboxSendRetryExhausted(
        val roomId: String,
        val transactionId: String,
        val errorCode: OutboxErrorCode,
        val totalAttempts: Int,
        val totalDurationMs: Long,
        val errorClass: String? = null,
    ) : FailureEvent() {
        override val name: String get() = "messenger.outbox.send_retry_exhausted"
        override val params: Map<String, String> get() = eventParams {
            param("room_id", roomId)
            param("transaction_id", transactionId)
            // Uses the same failure_kind key and the same tagValue source as OutboxSendFailed, so
            // both events can be grouped by one key.
            param("failure_kind", errorCode.tagValue)
            param("error_class", errorClass)
            param("total_attempts", totalAttempts)
            // This is a Long and holds the time for the whole retry run, not for a single attempt.
            param("total_duration_ms", totalDurationMs)
        }
    }

    /**
     * Outbox-queue health finding: a pending row has been sitting
     * unsent for [ageMs], with [queueDepth] rows in the queue.
     */
    data class OutboxStuckInQueue(
        val roomId: String,
        val transactionId: String,
        val ageMs: Long,
        val queueDepth: Int,
    ) : FailureEvent() {
        override val name: String get() = "messenger.outbox.stuck_in_queue"
        override val params: Map<String, String> get() = eventParams {
            param("room_id", roomId)
            param("transaction_id", transactionId)
            param("age_ms", ageMs)
            param("queue_depth", queueDepth)
        }
    }

    /**
     * A sync pipeline failed for a classified reason. [failureKind]
     * names the kind of failure without carrying the exception itself.
     */
    data class SyncDisrupted(
        val durationMs: Long,
        val failureKind: SyncFailureKind,
    ) : FailureEvent() {
        override val name: String get() = "messenger.sync.disrupted"
        override val params: Map<String, String> get() = eventParams {
            param("duration_ms", durationMs)
            // Reuses the failure_kind key name used by the outbox events, but here the values come
            // from SyncFailureKind.
            param("failure_kind", failureKind.tagValue)
        }
    }

    /**
     * Sync keeps failing: [consecutiveFailures] failures in a row over
     * [totalDurationMs].
     */
    data class SyncFailureLoop(
        val consecutiveFailures: Int,
        val totalDurationMs: Long,
    ) : FailureEvent() {
        override val name: String get() = "messenger.sync.failure_loop"
        override val params: Map<String, String> get() = eventParams {
            param("consecutive_failures", consecutiveFailures)
            param("total_duration_ms", totalDurationMs)
        }
    }

    /**
     * A room's timeline contains an event cycle (an event is its own
     * ancestor). [roomId] identifies which room tripped the detection.
     */
    data class TimelineCycleDetected(
        val roomId: String,
    ) : FailureEvent() {
        override val name: String get() = "messenger.timeline.cycle_detected"
        override val params: Map<String, String> get() = eventParams {
            param("room_id", roomId)
        }
    }

    /**
     * Initial sync failed.
     */
    data object InitialSyncFailed : FailureEvent() {
        override val name: String get() = "messenger.sync.initial_failed"
        /**
         * There are no fields to report, so this always sends an empty map.
         */
        override val params: Map<String, String> get() = emptyMap()
    }

    /**
     * Session-restore failed. Surfaces the exception class and the HTTP
     * status (if any). [errcode] carries the Matrix `errcode` when the
     * server provides one; left null otherwise.
     */
    data class SessionRestoreFailed(
        val errorClass: String,
        val statusCode: Int?,
        val errcode: String? = null,
    ) : FailureEvent() {
        override val name: String get() = "messenger.auth.session_restore_failed"
        override val params: Map<String, String> get() = eventParams {
            param("error_class", errorClass)
            // statusCode is null when there was no HTTP response, and eventParams receives that
            // null as is.
            param("status_code", statusCode)
            param("matrix_errcode", errcode)
        }
    }

    /**
     * Login failed. Uses the same parameters as [SessionRestoreFailed].
     */
    data class LoginFailed(
        val errorClass: String,
        val statusCode: Int?,
        val errcode: String? = null,
    ) : FailureEvent() {
        override val name: String get() = "messenger.auth.login_failed"
        override val params: Map<String, String> get() = eventParams {
            // The keys match SessionRestoreFailed one for one, so any rename must be made in both
            // places.
            param("error_class", errorClass)
            param("status_code", statusCode)
            param("matrix_errcode", errcode)
        }
    }
}
