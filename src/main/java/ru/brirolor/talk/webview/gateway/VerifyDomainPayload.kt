/*
 * Request body holding the origin string that isUrlVerified posts.
 */
package ru.brirolor.talk.webview.gateway

import kotlinx.serialization.Serializable

@Serializable
data class VerifyDomainPayload(
    val origin: String
)
