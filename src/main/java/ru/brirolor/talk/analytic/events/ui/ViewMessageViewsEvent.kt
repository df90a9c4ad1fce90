/*
 * UI event view_message_views that sends is_own_message as a flag and message_ts as a number.
 * roomId and isThread are stored as properties but are not added to params.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue

@UiAnalyticsApi
public class ViewMessageViewsEvent(
    public val roomId: String,
    public val isThread: Boolean,
    public val isOwnMessage: Boolean,
    public val messageTimestamp: Long,
) : UiEvent(
    eventName = "view_message_views",
    params = mapOf(
        "is_own_message" to AnalyticsValue.Flag(isOwnMessage),
        "message_ts" to AnalyticsValue.Number(messageTimestamp),
    ),
)
