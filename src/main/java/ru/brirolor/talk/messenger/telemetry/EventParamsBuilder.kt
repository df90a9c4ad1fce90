/*
 * Collects string params in insertion order and skips any null value. Int, Long and Boolean values
 * are stored with toString. A repeated key replaces the earlier value but keeps its first
 * position.
 */
package ru.brirolor.talk.messenger.telemetry

public class EventParamsBuilder {
    @PublishedApi
    internal val params: LinkedHashMap<String, String> = LinkedHashMap<String, String>()

    public fun param(key: String, value: Int?) {
        value?.let { params[key] = it.toString() }
    }

    public fun param(key: String, value: String?) {
        value?.let { params[key] = it }
    }

    public fun param(key: String, value: Long?) {
        value?.let { params[key] = it.toString() }
    }

    public fun param(key: String, value: Boolean?) {
        value?.let { params[key] = it.toString() }
    }
}
