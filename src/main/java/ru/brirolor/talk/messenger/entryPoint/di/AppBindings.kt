/*
 * Lists the application-level services that the app component hands out through plain no-argument
 * accessors. These range from the lock screen and migration entry points to analytics, tracing,
 * preferences, dev tooling and the messenger UI lifecycle.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import ru.brirolor.talk.messenger.devtooling.api.DevTooling
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle
import ru.brirolor.talk.messenger.telemetry.perf.MessengerPerfMetrics

import unnamed.AnalyticsService
import unnamed.BugReporter
import unnamed.LockScreenEntryPoint
import unnamed.LockScreenService
import unnamed.TracingService
import unnamed.MigrationEntryPoint
import unnamed.PermalinkHandler
import unnamed.PreferencesStore
import unnamed.SnackbarDispatcher

/**
 * MergedAppComponent extends this interface, so every accessor here can be reached from the merged
 * app component.
 */
interface AppBindings {
    fun lockScreenEntryPoint(): LockScreenEntryPoint
    fun migrationEntryPoint(): MigrationEntryPoint
    fun lockScreenService(): LockScreenService
    fun bugReporter(): BugReporter
    fun perfMetrics(): MessengerPerfMetrics
    fun analyticsService(): AnalyticsService
    fun snackbarDispatcher(): SnackbarDispatcher
    fun permalinkHandler(): PermalinkHandler
    fun preferencesStore(): PreferencesStore
    fun tracingService(): TracingService
    fun devTooling(): DevTooling
    fun messengerUiLifecycle(): MessengerUiLifecycle
}
