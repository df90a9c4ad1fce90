/*
 * UI event reply_message with room_id and source as text and is_thread as a flag; source carries
 * the MessageActionSource value string. All three keys are present on every instance.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.MessageActionSource

@UiAnalyticsApi
public class ReplyMessageEvent(
    public val roomId: String,
    public val isThread: Boolean,
    public val source: MessageActionSource,
) : UiEvent(
    eventName = "reply_message",
    params = mapOf(
        "room_id" to AnalyticsValue.Text(roomId),
        "is_thread" to AnalyticsValue.Flag(isThread),
        "source" to AnalyticsValue.Text(source.value),
    ),
)
