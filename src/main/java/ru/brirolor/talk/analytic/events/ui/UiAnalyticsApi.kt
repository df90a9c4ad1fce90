/*
 * Public opt-in marker for UI events; annotated classes, functions or constructors fail to compile
 * unless callers opt in.
 */
package ru.brirolor.talk.analytic.events.ui

@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.CONSTRUCTOR
)
@RequiresOptIn(
    message = "Публичный API  только для аналитики ui.",
    level = RequiresOptIn.Level.ERROR
)
public annotation class UiAnalyticsApi
