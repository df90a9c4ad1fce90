/*
 * Defines the messenger's public contract (launch, worker factory, data reset) and the companion
 * code that builds it. start turns the build metadata into a telemetry environment and wraps it
 * with dev tooling and optional diagnostics. It then watches the process lifecycle and builds a
 * MessengerRuntime with a MessengerInitializer as its component builder. Finally it publishes that
 * runtime in RuntimeRegistry and returns it. wipeDataWithoutStart deletes the session database and
 * never calls start.
 */
package ru.brirolor.talk.messenger.entryPoint

import android.app.Application
import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import ru.brirolor.talk.messenger.devtooling.api.DevTooling
import ru.brirolor.talk.messenger.diagnostics.impl.DiagnosticsRuntime
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta
import ru.brirolor.talk.messenger.entryPoint.info.toTelemetryEnvironment
import ru.brirolor.talk.messenger.entryPoint.permalink.TalkPermalinkRouteResult
import ru.brirolor.talk.messenger.entryPoint.permalink.map
import ru.brirolor.talk.messenger.entryPoint.sentry.installSentrySensitiveDataFilter
import ru.brirolor.talk.messenger.identity.TalkIdentitySource
import ru.brirolor.talk.messenger.telemetry.impl.createKmetrikaGate
import ru.brirolor.talk.messenger.telemetry.impl.createTelemetry
import unnamed.AndroidMessengerSessionDatabase
import unnamed.AppStateCleaner
import unnamed.DatabaseWiper
import unnamed.EnvironmentSource
import unnamed.MessengerEnvironment
import unnamed.MessengerWorkerFactory
import unnamed.PermalinkRoute
import unnamed.RuntimeRegistry

interface MessengerEntryPoint {
    /**
     * Launches the messenger.
     *
     * @param context The context to launch from.
     * @param talkTheme The app theme to use.
     * @param url A url that will be handled by the messenger.
     * @param tapUptimeMillis The uptime of the tap event that was the source of this call.
     */
    fun launch(
        context: Context,
        talkTheme: String,
        url: String?,
        tapUptimeMillis: Long,
    )

    fun workerFactory(): MessengerWorkerFactory

    /**
     * Resets the messenger data.
     *
     * @param context Application context.
     */
    suspend fun resetData(context: Context)

    companion object {
        // Works without a runtime from start, so the database can be wiped before or instead of
        // starting the messenger; AppStateCleaner::clear is handed over as the onDatabaseWiped
        // callback.
        suspend fun wipeDataWithoutStart(context: Context) {
            DatabaseWiper.wipePerInstanceDatabase(
                context = context,
                fileName = "messenger",
                databaseFolder = "messenger_session_database",
                onDatabaseWiped = AppStateCleaner::clear
            )
        }

        // The order matters: the Sentry filter, the environments and the lifecycle observer all
        // exist before the runtime is built. The runtime is registered globally only after it is
        // fully constructed.
        fun start(
            application: Application,
            talkBuildMeta: TalkBuildMeta,
            installId: String,
            isDevToolingEnabled: Boolean,
            identitySource: TalkIdentitySource,
            onTalkHandleUri: suspend (Uri) -> TalkPermalinkRouteResult
        ): MessengerEntryPoint {
            // Runs first, before any telemetry or runtime object in this method is created.
            installSentrySensitiveDataFilter()

            // Computed once and captured by both factory lambdas below, so the Kmetrika gate and
            // the telemetry share the same environment.
            val telemetryEnvironment = talkBuildMeta.toTelemetryEnvironment()

            // Gets factory lambdas rather than instances, so MessengerEnvironment.create decides
            // when the gate and the telemetry are built; the telemetry lambda receives the gate
            // and an app scope from it.
            val messengerEnvironment =
                MessengerEnvironment.create(
                    installId = installId,
                    telemetryEnvironment = telemetryEnvironment,
                    createKmetrikaGate = { createKmetrikaGate(telemetryEnvironment) },
                    createTelemetry = { kmetrikaGate, appScope -> createTelemetry(telemetryEnvironment, installId, kmetrikaGate, appScope) },
                )

            val messengerAndroidEnvironment =
                MessengerEnvironmentAndroid(
                    common = messengerEnvironment,
                    devTooling = DevTooling(isDevToolingEnabled),
                    diagnostics =
                        if (isDevToolingEnabled) {
                            // Created only when dev tooling is enabled; otherwise diagnostics
                            // stays null, as the nullable property allows.
                            DiagnosticsRuntime(application)
                        } else {
                            null
                        },
                )

            // The observer is attached to the process lifecycle, so ON_STOP means the whole app
            // went to the background, not that a single activity stopped.
            ProcessLifecycleOwner.get().lifecycle.addObserver(
                LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.ON_STOP -> {
                            // Runs on every ON_STOP, so repeated trips to the background each
                            // reach the tracker.
                            messengerAndroidEnvironment.common.tracker().onAppBackgrounded()
                        }

                        else -> {
                            Unit
                        }
                    }
                },
            )

            // The session database is opened through a lambda, so the runtime decides when the
            // connection is made instead of receiving an open one.
            val runtime = MessengerRuntime(
                application = application,
                environment = messengerAndroidEnvironment,
                identitySource = identitySource,
                componentBuilder = MessengerInitializer(
                    applicationContext = application,
                    talkBuildMeta = talkBuildMeta,
                    environment = messengerAndroidEnvironment,
                    identitySource = identitySource,
                    permalinkHandler = createPermalinkHandler(onTalkHandleUri),
                ),
                openSessionDatabaseConnection = { AndroidMessengerSessionDatabase.connectionFor(application) }
            )

            // A second call to start replaces the previously registered runtime.
            RuntimeRegistry.current = runtime
            return runtime
        }

        // Adapts the host's suspend callback to EnvironmentSource: each invoke waits for the
        // host's result and converts it to a PermalinkRoute with map().
        private fun createPermalinkHandler(onTalkHandleUri: suspend (Uri) -> TalkPermalinkRouteResult): EnvironmentSource {
            return object : EnvironmentSource {
                override suspend fun invoke(uri: Uri): PermalinkRoute {
                    return onTalkHandleUri(uri).map()
                }
            }
        }
    }
}
