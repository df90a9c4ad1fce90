package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.events.MessengerAnalyticsEvent
import kotlin.reflect.KClass

/**
 * Maps a specific [MessengerAnalyticsEvent] subtype into a unified payload DTO.
 * Events of any other type are mapped to null.
 */
abstract class TypedMessengerEventMapper<E : MessengerAnalyticsEvent>(
    private val eventClass: KClass<E>
) : MessengerEventMapper {

    final override suspend fun map(event: MessengerAnalyticsEvent): AnalyticsPayload? {
        // isInstance also rejects subclasses of no relation, so the unchecked cast below only runs
        // once the runtime type is confirmed to be E.
        if (!eventClass.isInstance(event)) return null
        @Suppress("UNCHECKED_CAST")
        return mapTyped(event as E)
    }

    /**
     * Called only with events of eventClass; must always return a payload.
     */
    abstract suspend fun mapTyped(event: E): AnalyticsPayload
}
