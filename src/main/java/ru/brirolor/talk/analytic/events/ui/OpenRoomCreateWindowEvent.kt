/*
 * UI event open_room_create_window that sends room_type and transition_from, both as text from the
 * value of their types. Both arguments are non-null, so both keys are always present.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.RoomType
import ru.brirolor.talk.analytic.fields.TransitionFrom

@UiAnalyticsApi
public class OpenRoomCreateWindowEvent(
    public val roomType: RoomType,
    public val transitionFrom: TransitionFrom,
) : UiEvent(
    eventName = "open_room_create_window",
    params = mapOf(
        "room_type" to AnalyticsValue.Text(roomType.value),
        "transition_from" to AnalyticsValue.Text(transitionFrom.value),
    ),
)
