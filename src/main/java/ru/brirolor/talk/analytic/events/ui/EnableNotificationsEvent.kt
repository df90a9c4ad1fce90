/*
 * UI event enable_notifications that builds its params like the disable variant: room_id is always
 * present, and transition_from is optional.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.TransitionFrom

@UiAnalyticsApi
public class EnableNotificationsEvent(
    public val roomId: String,
    public val transitionFrom: TransitionFrom?,
) : UiEvent(
    eventName = "enable_notifications",
    params = buildMap {
        put("room_id", AnalyticsValue.Text(roomId))
        /**
         * Without a transitionFrom the map has one entry; with one, it has two.
         */
        transitionFrom?.let { put("transition_from", AnalyticsValue.Text(it.value)) }
    },
)
