// Stands in for the remote config library over AppMetrica's remote variations, which no registry
// serves. Values come from the fetcher the app sets at start; on this host the fetcher reaches no
// remote service, so it answers no values and every key reads as empty.
package unnamed

import android.app.Application

interface RemoteConfigFetcher {
    fun fetch(): Map<String, String>
}

class RemoteConfigFetcherConfig(val appId: String, val fetchIntervalSeconds: Long)

object RemoteConfigFetcherFactory {
    fun create(application: Application, configuration: RemoteConfigFetcherConfig): RemoteConfigFetcher =
        object : RemoteConfigFetcher {
            override fun fetch(): Map<String, String> = emptyMap()
        }
}

class RemoteConfig private constructor() {
    private var fetcher: RemoteConfigFetcher? = null

    fun setFetcher(fetcher: RemoteConfigFetcher) {
        this.fetcher = fetcher
    }

    private var values: Map<String, String>? = null

    /** Fetches the values once; later reads use them instead of asking the fetcher again. */
    fun fetch() {
        values = fetcher?.fetch()
    }

    fun getString(key: String): String = (values ?: fetcher?.fetch())?.get(key).orEmpty()

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    companion object {
        val instance = RemoteConfig()
    }
}
