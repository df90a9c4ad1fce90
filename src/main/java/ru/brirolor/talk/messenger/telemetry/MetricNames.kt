/*
 * Metric name constants, grouped by area: message send and echo, outbox queue, launch, sync, room
 * open, timeline pagination, media download, API calls and the telemetry pipeline itself. Most
 * names start with messenger., and the rest start with matrix. or app.
 */
package ru.brirolor.talk.messenger.telemetry

public object MetricNames {

    /**
     * These are const val, so callers copy the values in at compile time, and changing one means
     * recompiling every module that uses it.
     */
    public const val MESSAGE_SENT_MS = "messenger.message.sent_ms"
    public const val MESSAGE_ECHO_MS = "messenger.message.echo_ms"

    public const val OUTBOX_QUEUE_WAIT_MS = "messenger.outbox.queue_wait_ms"
    public const val OUTBOX_QUEUE_DEPTH = "messenger.outbox.queue_depth"
    /**
     * Listed with the outbox names but uses the messenger.timeline prefix.
     */
    public const val TIMELINE_CYCLE_HEALED = "messenger.timeline.cycle_healed"

    public const val LAUNCH_STARTED = "messenger.launch.started"
    public const val LAUNCH_FIRST_FRAME_MS = "messenger.launch.first_frame_ms"
    public const val LAUNCH_ROOM_LIST_READY_MS = "messenger.launch.room_list_ready_ms"
    public const val LAUNCH_ABANDONED = "messenger.launch.abandoned"

    public const val SYNC_INITIAL_COMPLETE = "messenger.sync.initial_complete"
    public const val SYNC_RECOVERED = "messenger.sync.recovered"
    public const val SYNC_FAILURE = "messenger.sync.failure"

    public const val ROOM_OPEN_STARTED = "messenger.room.open_started"
    public const val ROOM_OPEN_TO_DATA_MS = "messenger.room.open_to_data_ms"
    public const val ROOM_OPEN_ABANDONED = "messenger.room.open_abandoned"

    public const val TIMELINE_PAGINATION_DURATION_MS = "messenger.timeline.pagination_duration_ms"

    public const val MEDIA_DOWNLOAD_DURATION_MS = "messenger.media.download_duration_ms"
    public const val MEDIA_DOWNLOAD_FAILED = "messenger.media.download_failed"
    public const val MEDIA_CACHE_DIR_MISSING = "messenger.media.cache_dir_missing"

    /**
     * Only these two names use the matrix. prefix.
     */
    public const val API_DURATION_MS = "matrix.api.duration_ms"
    public const val API_ERROR = "matrix.api.error"

    /**
     * Only these two names use the app.telemetry prefix.
     */
    public const val TELEMETRY_DROPPED_EVENTS = "app.telemetry.dropped_events"
    public const val TELEMETRY_SEND_FAILED = "app.telemetry.send_failed"
}
