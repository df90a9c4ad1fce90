/*
 * Delete-message domain event; its properties stay out of params, which remain empty.
 */
package ru.brirolor.talk.analytic.events.domain

@DomainAnalyticsApi
public class DeleteMessageEvent(
    public val roomId: String,
    public val senderId: String?,
    public val isThread: Boolean,
) : DomainEvent("delete_message")
