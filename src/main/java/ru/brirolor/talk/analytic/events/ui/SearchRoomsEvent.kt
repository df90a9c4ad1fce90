/*
 * UI event search_rooms with one text param, transition_from, taken from the value string of the
 * required TransitionFrom.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.TransitionFrom

@UiAnalyticsApi
public class SearchRoomsEvent(
    public val transitionFrom: TransitionFrom,
) : UiEvent(
    eventName = "search_rooms",
    params = mapOf(
        "transition_from" to AnalyticsValue.Text(transitionFrom.value),
    ),
)
