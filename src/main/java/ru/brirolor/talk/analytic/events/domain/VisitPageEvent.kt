/*
 * Visit-page domain event with no properties; all base defaults apply.
 */
package ru.brirolor.talk.analytic.events.domain

@DomainAnalyticsApi
public class VisitPageEvent : DomainEvent("visit_page")
