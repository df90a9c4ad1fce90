/*
 * Each get() call builds a new RemoteConfigFetcher for the application, keyed by
 * App.Environment.appMetricaId and fetching at most once per 3600 seconds.
 */
package ru.brirolor.talk.util

import Z8.RemoteConfigFetcher
import a9.FetcherConfig
import a9.RemoteConfigFetcherFactory
import android.app.Application
import ru.brirolor.talk.App

class KonturRemoteConfigFetcherProvider(
    private val application: Application
) {

    fun get(): RemoteConfigFetcher {
        return RemoteConfigFetcherFactory.create(
            application,
            FetcherConfig(
                apiKey = App.Environment.appMetricaId,
                fetchIntervalSeconds = 3600
            )
        )
    }
}
