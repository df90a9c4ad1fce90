/*
 * Opt-in marker for domain events: using annotated classes, functions or constructors without
 * opting in fails compilation.
 */
package ru.brirolor.talk.analytic.events.domain

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR
)
@RequiresOptIn(
    message = "API домена аналитики в разработке, только для тестов",
    level = RequiresOptIn.Level.ERROR
)
annotation class DomainAnalyticsApi
