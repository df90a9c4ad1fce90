package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.serialization.Configuration
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

// Ktor's and kotlinx.serialization's top-level functions under the names the network files call them by.

/** HttpTimeout, the plugin value. */
object b79 {
    fun m() = HttpTimeout
}

/** HttpClient(engineFactory, block). */
object h49 {
    fun <T : HttpClientEngineConfig> c(engineFactory: HttpClientEngineFactory<T>, block: HttpClientConfig<T>.() -> Unit) =
        io.ktor.client.HttpClient(engineFactory, block)
}

/** Configuration.json(json, contentType); bit 2 of mask stands for the default content type. */
object j8a {
    fun c(config: Configuration, json: Json, contentType: ContentType?, mask: Int, marker: Any?) {
        config.json(json, if (mask and 2 != 0) ContentType.Application.Json else contentType!!)
    }
}

/** HttpMessageBuilder.header(key, value). */
object kym {
    fun b(builder: HttpMessageBuilder, key: String, value: Any?) = builder.header(key, value)
}

/** Json(from, builderAction); bit 1 of mask stands for from = Json.Default. */
object r6a {
    fun b(from: Json?, builderAction: (JsonBuilder) -> Unit, mask: Int, marker: Any?) =
        Json(if (mask and 1 != 0) Json.Default else from!!) { builderAction(this) }
}

/** ContentNegotiation, the plugin value. */
object vh4 {
    fun g() = ContentNegotiation
}
