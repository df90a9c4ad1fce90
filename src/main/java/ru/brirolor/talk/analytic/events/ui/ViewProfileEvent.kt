/*
 * UI event view_profile whose room_id param is optional, while transition_from is always sent.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.TransitionFrom

@UiAnalyticsApi
public class ViewProfileEvent(
    public val roomId: String?,
    public val transitionFrom: TransitionFrom,
) : UiEvent(
    eventName = "view_profile",
    params = buildMap {
        /**
         * A null roomId leaves room_id out, so the map then has a single entry.
         */
        roomId?.let { put("room_id", AnalyticsValue.Text(it)) }
        put("transition_from", AnalyticsValue.Text(transitionFrom.value))
    },
)
