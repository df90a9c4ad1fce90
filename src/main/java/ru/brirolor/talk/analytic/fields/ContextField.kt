package ru.brirolor.talk.analytic.fields

/**
 * Контекстные поля, которые можно доливать к событию.
 */
enum class ContextField(val key: String) {
    /**
     * The key, not the constant name, is what identifies the field in enriched params.
     */
    SpaceId("space_id"),
    SpaceName("space_name"),
    UserId("user_id"),
}
