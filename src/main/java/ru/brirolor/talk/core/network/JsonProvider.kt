/*
 * Builds a Json that tolerates unknown keys and loose syntax and leaves null properties out when
 * encoding.
 */
package ru.brirolor.talk.core.network

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

internal class JsonProvider {

    private fun configureJsonOptions(jsonOptions: JsonBuilder) {
        jsonOptions.apply {
            ignoreUnknownKeys = true
            isLenient = true
            explicitNulls = false
        }
    }

    fun get(): Json = Json { configureJsonOptions(this) }
}
