/*
 * Builds a remote config fetcher for the application, passing the AppMetrica app id from
 * AppEnvironment and a fixed 3600L setting.
 */
package ru.brirolor.talk.core.remoteconfig

import android.app.Application

import ru.brirolor.talk.core.config.AppEnvironment

import unnamed.RemoteConfigFetcher
import unnamed.RemoteConfigFetcherConfig
import unnamed.RemoteConfigFetcherFactory

internal class KonturRemoteConfigFetcherProvider(private val application: Application) {
    /**
     * Each call creates a new fetcher through the factory and caches nothing.
     */
    fun get(): RemoteConfigFetcher {
        return RemoteConfigFetcherFactory.create(
            application = application,
            configuration = RemoteConfigFetcherConfig(AppEnvironment.appMetricaAppId, 3600L)
        )
    }
}
