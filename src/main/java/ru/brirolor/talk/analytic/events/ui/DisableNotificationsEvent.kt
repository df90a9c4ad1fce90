/*
 * UI event disable_notifications that always sends room_id and adds transition_from only when it
 * is known.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.TransitionFrom

@UiAnalyticsApi
public class DisableNotificationsEvent(
    public val roomId: String,
    public val transitionFrom: TransitionFrom?,
) : UiEvent(
    eventName = "disable_notifications",
    params = buildMap {
        put("room_id", AnalyticsValue.Text(roomId))
        /**
         * A null transitionFrom leaves the key out entirely, so the map then holds only room_id.
         */
        transitionFrom?.let { put("transition_from", AnalyticsValue.Text(it.value)) }
    },
)
