/*
 * Param key constants, all in snake_case and grouped by blank lines: outcome and error, queue,
 * launch step breakdown, timeline, media, API, and single keys such as room, source and attempt
 * counts. Being const val, the values are copied into callers at compile time, so changing one
 * means recompiling its users.
 */
package ru.brirolor.talk.messenger.telemetry

public object MetricParams {

    public const val OUTCOME = "outcome"
    public const val FAILURE_KIND = "failure_kind"
    public const val ERROR_CLASS = "error_class"

    public const val QUEUE_DEPTH = "queue_depth"
    public const val AGE_MS = "age_ms"
    public const val REASON = "reason"

    /**
     * Launch step durations, each key starting with dur_ and ending with _ms.
     */
    public const val DUR_HOST_DISPATCH_MS = "dur_host_dispatch_ms"
    public const val DUR_RESOLVE_ROOM_MS = "dur_resolve_room_ms"
    public const val DUR_DI_MS = "dur_di_ms"
    public const val DUR_RESTORE_SESSION_MS = "dur_restore_session_ms"
    public const val DUR_TIMELINE_INIT_MS = "dur_timeline_init_ms"
    public const val DUR_FIRST_DATA_MS = "dur_first_data_ms"
    public const val DUR_FIRST_FRAME_MS = "dur_first_frame_ms"
    public const val START_KIND = "start_kind"
    public const val INITIAL_SYNC_SEEN = "initial_sync_seen"
    public const val FIRST_DATA_SOURCE = "first_data_source"
    public const val WAITED_FOR_SYNC = "waited_for_sync"
    public const val ABANDON_REASON = "abandon_reason"

    public const val TIMELINE_KIND = "timeline_kind"
    /**
     * TOTAL_DURATION_MS, DURATION_MS and ELAPSED_MS are three separate keys, so mixing them up
     * gives a different param name.
     */
    public const val TOTAL_DURATION_MS = "total_duration_ms"

    public const val DURATION_MS = "duration_ms"
    public const val MEDIA_KIND = "media_kind"
    public const val STATUS_CODE = "status_code"

    public const val ENDPOINT = "endpoint"
    public const val STATUS = "status"
    public const val MATRIX_ERRCODE = "matrix_errcode"

    public const val DIR = "dir"

    public const val CONTENT_STATE = "content_state"

    public const val TRANSACTION_ID = "transaction_id"
    public const val ATTEMPTS = "attempts"

    public const val ELAPSED_MS = "elapsed_ms"
    public const val PROCESS_STATE = "process_state"
    public const val BACKGROUNDED = "backgrounded"

    public const val HAS_MEDIA = "has_media"

    public const val OPERATION_KIND = "operation_kind"

    public const val ROOM_ID = "room_id"

    public const val SOURCE = "source"

    public const val CONSECUTIVE_FAILURES = "consecutive_failures"

    /**
     * TOTAL_ATTEMPTS is a separate key from ATTEMPTS above.
     */
    public const val TOTAL_ATTEMPTS = "total_attempts"
    public const val FINAL_ATTEMPT = "final_attempt"
}
