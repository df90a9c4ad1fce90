package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.PlaceOfCreate

/**
 * UI event create_dm with a single text param, place_of_create, taken from place.value; everything
 * else uses the defaults.
 */
@UiAnalyticsApi
public class CreateDirectMessageEvent(
    public val place: PlaceOfCreate,
) : UiEvent(
    eventName = "create_dm",
    params = mapOf(
        "place_of_create" to AnalyticsValue.Text(place.value),
    ),
)
