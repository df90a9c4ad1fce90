/*
 * UI event download_media_from_server with three params: room_id and attach_type as text, and
 * is_thread as a flag. attachType is a raw string and is passed through without any mapping.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue

@UiAnalyticsApi
public class DownloadMediaFromServerEvent(
    public val roomId: String,
    public val attachType: String,
    public val isThread: Boolean,
) : UiEvent(
    eventName = "download_media_from_server",
    params = mapOf(
        "room_id" to AnalyticsValue.Text(roomId),
        "attach_type" to AnalyticsValue.Text(attachType),
        "is_thread" to AnalyticsValue.Flag(isThread),
    ),
)
