/*
 * React-message domain event; none of its properties, emojiName included, reach params.
 */
package ru.brirolor.talk.analytic.events.domain

@DomainAnalyticsApi
public class ReactMessageEvent(
    public val roomId: String,
    public val isThread: Boolean,
    public val emojiName: String,
) : DomainEvent("react_message")
