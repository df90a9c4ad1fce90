package ru.brirolor.talk.messenger.entryPoint

import android.app.Application
import android.content.Context
import androidx.work.WorkerFactory
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import ru.brirolor.talk.messenger.entryPoint.di.AppComponent
import ru.brirolor.talk.messenger.identity.TalkIdentity
import ru.brirolor.talk.messenger.identity.TalkIdentitySource
import timber.log.Timber
import unnamed.DaggerEntryPoint
import unnamed.DatabaseHandle
import unnamed.LaunchUrl
import unnamed.LicenseRevocationSource
import unnamed.SessionDatabaseCleaner
import unnamed.StorageCleaner
import unnamed.TalkWorkerFactory

/**
 * The single source of truth behind the SDK entry point: owns the lifecycle of at most one [AppComponent] at a time.
 *
 * The component is created lazily on first access under [componentLock] and torn down explicitly when SDK data is
 * reset or the host identity changes.
 *
 * ## Identity switching
 *
 * [resetData] and [dropForeignComponent] both check [uiLifecycle] to avoid tearing down the graph while a UI is
 * anchored to it. If the UI is still attached when a reset is requested, the wipe is **deferred** — the
 * [isResetPending] flag is set and [onAllUiClosed] finishes the work after the last UI closes. A graph built for
 * another identity is kept while a UI is attached.
 */
class MessengerRuntime(
    private val application: Application,
    val environment: MessengerEnvironmentAndroid,
    private val identitySource: TalkIdentitySource,
    private val componentBuilder: AppComponentBuilder,
    private val openSessionDatabaseConnection: () -> DatabaseHandle,
) : DaggerEntryPoint, LicenseRevocationSource, MessengerEntryPoint {

    private var active: ActiveGraph? = null
    private var sessionDatabaseConnection: DatabaseHandle? = null
    private var isResetPending = false

    private fun dropForeignComponent() {
        // Only the graph is captured under the lock. The suspending release runs later on the
        // application scope, so cancelAndJoin never runs while componentLock is held.
        val component = synchronized(componentLock) {
            val active = active ?: return
            // The identity is compared by equality, and a null identity counts as a value. A graph
            // built for the current identity stays in place.
            if (active.identity == identitySource.current()) return
            // An attached UI still holds this graph, so it is kept. A later obtainComponent
            // returns it even though it belongs to another identity.
            if (uiLifecycle.hasAttachedUi()) {
                Timber.e("Talk identity changed while messenger UI is attached, keeping foreign graph")
                return
            }
            detachComponent()
            active.component
        }
        environment.common.applicationScope().launch {
            try {
                releaseGraph(component)
            } catch (error: Throwable) {
                Timber.e(error, "Failed to release messenger graph after Talk identity change")
            }
        }
    }

    private fun obtainComponent(): AppComponent = synchronized(componentLock) {
        // Because the check and the build share one lock, at most one graph exists at a time.
        active?.let { return@synchronized it.component }
        environment.common.tracker().launch.onDiStarted()
        val graph = componentBuilder.create(
            messengerEntryPoint = this,
            uiLifecycle = uiLifecycle,
            sessionDatabaseConnection = sessionDatabaseConnection ?: openSessionDatabaseConnection().also {
                sessionDatabaseConnection = it
            },
        )
        // Set before the initializers run. A re-entrant call on the same thread then gets this
        // graph instead of building a second one, since synchronized is reentrant.
        active = ActiveGraph(graph, identitySource.current())
        try {
            componentBuilder.runProcessInitializers()
        } catch (error: Throwable) {
            // Cleared so the next call rebuilds from scratch. The session connection is kept for
            // that rebuild.
            active = null
            environment.common.applicationScope().launch {
                try {
                    releaseGraph(graph)
                } catch (releaseError: Throwable) {
                    Timber.e(releaseError, "Failed to release half-built messenger graph")
                }
            }
            throw error
        }
        // DI_FINISHED
        environment.common.tracker().launch.onDiFinished()
        graph
    }

    private fun detachComponent(): AppComponent? {
        val graph = active?.component ?: return null
        active = null
        // With no graph left, a deferred reset has nothing to wait for.
        isResetPending = false
        environment.common.tracker().onSessionClosed()
        return graph
    }

    /**
     * Nulling the field hands ownership of the connection to the caller. The next graph then opens
     * a fresh connection.
     */
    private fun detachForWipe(): Detached =
        Detached(detachComponent(), sessionDatabaseConnection.also { sessionDatabaseConnection = null })

    /**
     * Called from [uiLifecycle] after the last attached messenger UI closes.
     * Finishes a reset that was deferred while the UI was attached.
     */
    private fun onAllUiClosed() {
        environment.common.tracker().onMessengerClosed()

        val component = synchronized(componentLock) { active?.component } ?: return
        // Clients are stopped whenever the last UI closes, even if no reset is pending.
        component.matrixClientsHolder().stopClients()

        val detached = synchronized(componentLock) {
            // State is checked again under the lock, because a launch or reset may have run since
            // the first block. Without a pending reset, the graph stays alive with its clients
            // stopped.
            if (!isResetPending) return
            detachForWipe()
        }

        environment.common.applicationScope().launch {
            try {
                releaseAndWipe(application, detached)
            } catch (error: Throwable) {
                Timber.e(error, "Failed to reset messenger data after last screen closed")
            }
        }
    }

    /**
     * Teardown order: graph first, then database connection, then wipe.
     */
    private suspend fun releaseAndWipe(context: Context, detached: Detached) {
        // Graph teardown
        detached.graph?.let { releaseGraph(it) }

        // Database teardown
        try {
            detached.connection?.close()
        } catch (error: Throwable) {
            // A close failure is only logged, so the wipe below still runs.
            Timber.w(error, "Failed to close session database")
        }

        // SDK wipe
        StorageCleaner.clearDatabase(context, "messenger", "messenger_session_database") {
            SessionDatabaseCleaner.delete(it)
        }
    }

    private suspend fun releaseGraph(graph: AppComponent) {
        graph.matrixClientsHolder().stopClients()

        // Joining waits for the graph's coroutines to finish. The database is then closed only
        // after nothing in the graph can still use it.
        graph.coroutineScope().coroutineContext.job.cancelAndJoin()
    }

    override fun getDaggerComponent(): Any = obtainComponent()

    override fun launch(context: Context, talkTheme: String, url: String?, tapUptimeMillis: Long) {
        // This must run before obtainComponent so that a graph for a stale identity is not reused.
        dropForeignComponent()
        environment.common.tracker().launch.onLaunchStarted(tapUptimeMillis, LaunchUrl.parse(url))
        obtainComponent()
        context.startActivity(EntryPointActivity.getIntent(context, talkTheme, url))
    }

    override suspend fun resetData(context: Context) {
        val detached = synchronized(componentLock) {
            // The wipe is deferred only while a live graph has UI attached. Without a graph, it
            // runs right away.
            if (active != null && uiLifecycle.hasAttachedUi()) {
                isResetPending = true
                return
            }
            detachForWipe()
        }
        releaseAndWipe(context, detached)
    }

    override fun workerFactory(): WorkerFactory = TalkWorkerFactory(environment.common.workerDependencies())

    override suspend fun resetData() = resetData(application)

    private val componentLock = Any()

    // tracks attached messenger UI; when the last one detaches, a pending reset is finished
    private val uiLifecycle = MessengerUiLifecycle(::onAllUiClosed)

    // holds the active AppComponent and the identity that built it
    class ActiveGraph(
        val component: AppComponent,
        val identity: TalkIdentity?,
    )

    // holds everything that needs to die together — the AppComponent and the session database connection
    class Detached(
        val graph: AppComponent?,
        val connection: DatabaseHandle?,
    )
}
