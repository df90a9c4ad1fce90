/*
 * Serializable request body that holds a single origin string.
 */
package ru.brirolor.talk.data.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ApiVerifyDomainRequest(val origin: String)
