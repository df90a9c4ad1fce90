/*
 * String tags reported to analytics, one fixed value per constant.
 */
package ru.brirolor.talk.analytic.fields

enum class DefaultTag(val value: String) {
    Favourite("favourite"),
    LowPriority("low_priority"),
    Invite("invite"),
    Hidden("hidden"),
    Custom("custom");
}
