/*
 * Send-message domain event; roomId, messageType, isThread and withLink are kept only as
 * properties, so params stays empty.
 */
package ru.brirolor.talk.analytic.events.domain

import ru.brirolor.talk.analytic.fields.MessageType

@DomainAnalyticsApi
public class SendMessageEvent(
    public val roomId: String,
    public val messageType: MessageType,
    public val isThread: Boolean,
    public val withLink: Boolean,
) : DomainEvent("send_message")
