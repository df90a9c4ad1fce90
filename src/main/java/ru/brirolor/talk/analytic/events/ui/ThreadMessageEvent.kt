/*
 * UI event thread_message that sends room_id and transition_from as text. Unlike in the
 * notification events, transitionFrom is required here, so both keys always appear.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.TransitionFrom

@UiAnalyticsApi
public class ThreadMessageEvent(
    public val roomId: String,
    public val transitionFrom: TransitionFrom,
) : UiEvent(
    eventName = "thread_message",
    params = mapOf(
        "room_id" to AnalyticsValue.Text(roomId),
        "transition_from" to AnalyticsValue.Text(transitionFrom.value),
    ),
)
