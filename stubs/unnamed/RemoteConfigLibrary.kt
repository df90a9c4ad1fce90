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

    fun getString(key: String): String = fetcher?.fetch()?.get(key).orEmpty()

    companion object {
        val instance = RemoteConfig()
    }
}

typealias RemoteConfigHolder = RemoteConfig
