/*
 * UI event view_room with room_id and transition_from as text; both arguments are required, so the
 * map always has these two entries.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.TransitionFrom

@UiAnalyticsApi
public class ViewRoomEvent(
    public val roomId: String,
    public val transitionFrom: TransitionFrom,
) : UiEvent(
    eventName = "view_room",
    params = mapOf(
        "room_id" to AnalyticsValue.Text(roomId),
        "transition_from" to AnalyticsValue.Text(transitionFrom.value),
    ),
)
