/*
 * Builds the default set of event mappers, all sharing one enricher over the given domain query.
 */
package ru.brirolor.talk.analytic.mappers

import ru.brirolor.talk.analytic.AnalyticsDomainQuery

/**
 * Набор маперов по умолчанию.
 */
fun defaultMessengerEventMappers(
    domainQuery: AnalyticsDomainQuery,
): Set<MessengerEventMapper> {
    // Every mapper receives this same enricher instance, so any state it holds is shared across
    // all of them.
    val enricher = EventEnricher(domainQuery)

    // setOf keeps this insertion order and keeps only one of any equal entries; a mapper is in the
    // default set only if it is listed here.
    return setOf(
        VisitPageEventMapper(enricher),
        SendMessageEventMapper(enricher),
        EditMessageEventMapper(enricher),
        DeleteMessageEventMapper(enricher),
        ReactMessageEventMapper(enricher),
        ReplyMessageEventMapper(enricher),
        DownloadMediaFromServerEventMapper(enricher),
        ViewRoomEventMapper(enricher),
        ThreadMessageEventMapper(enricher),
        SearchRoomsEventMapper(enricher),
        EnableNotificationsEventMapper(enricher),
        DisableNotificationsEventMapper(enricher),
        ChangeFolderEventMapper(enricher),
        CreateDirectMessageEventMapper(enricher),
        OpenRoomCreateWindowEventMapper(enricher),
        ViewProfileEventMapper(enricher),
        ViewMessageViewsEventMapper(enricher),
    )
}
