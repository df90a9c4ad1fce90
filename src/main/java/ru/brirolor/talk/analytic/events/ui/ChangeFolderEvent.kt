/*
 * UI event change_folder that turns its three constructor values into text params: roomId as
 * given, and defaultTag and placeOfCreate through their value strings. The category and context
 * fields keep the UiEvent defaults.
 */
package ru.brirolor.talk.analytic.events.ui

import ru.brirolor.talk.analytic.fields.AnalyticsValue
import ru.brirolor.talk.analytic.fields.DefaultTag
import ru.brirolor.talk.analytic.fields.PlaceOfCreate

@UiAnalyticsApi
public class ChangeFolderEvent(
    public val roomId: String,
    public val defaultTag: DefaultTag,
    public val placeOfCreate: PlaceOfCreate,
) : UiEvent(
    eventName = "change_folder",
    params = mapOf(
        "room_id" to AnalyticsValue.Text(roomId),
        "default_tag" to AnalyticsValue.Text(defaultTag.value),
        "place_of_create" to AnalyticsValue.Text(placeOfCreate.value),
    ),
)
