/*
 * Edit-message domain event; roomId, timeToEditMs and isThread are not copied into params.
 */
package ru.brirolor.talk.analytic.events.domain

@DomainAnalyticsApi
public class EditMessageEvent(
    public val roomId: String,
    public val timeToEditMs: Long?,
    public val isThread: Boolean,
) : DomainEvent("edit_message")
