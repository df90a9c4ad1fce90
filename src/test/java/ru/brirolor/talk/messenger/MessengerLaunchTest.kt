package ru.brirolor.talk.messenger

import android.app.Activity
import android.net.Uri
import java.util.ServiceLoader
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.talk.messenger.entryPoint.EntryPointActivity
import ru.brirolor.talk.messenger.entryPoint.MessengerRuntime
import ru.brirolor.talk.messenger.entryPoint.di.AppComponent
import unnamed.DatabaseWiper
import unnamed.DeviceKeysStore
import unnamed.LicenseRevocationHandler
import unnamed.RuntimeRegistry
import unnamed.TalkWorkerFactory

@RunWith(RobolectricTestRunner::class)
class MessengerLaunchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    // What MessengerScope does on start: the launcher that ServiceLoader finds gets the process set up.
    private fun startLauncher(): MessengerLauncher {
        val launcher = ServiceLoader.load(MessengerLauncher::class.java).first()
        launcher.initProcess(
            application = app,
            installId = "install-1",
            buildInfo = AppEnvironment.createBuildInfo(),
            isDevToolingEnabled = false,
            identity = { MessengerIdentity.createOrNull("https://talk.example", "user-1") },
            uriRouter = object : UriRouter {
                override suspend fun route(uri: Uri) = UriRouteResult.Browser
            },
        )
        return launcher
    }

    @Test
    fun launcherOpensTheMessengerOnItsAppGraphAndGivesWorkManagerItsFactory() {
        val launcher = startLauncher()
        assertTrue(launcher is DefaultMessengerLauncher)
        // The messenger's activity must resolve from the manifest.
        shadowOf(app).checkActivities(true)

        launcher.launch(activity, "dark", "https://talk.example/app/messenger", 1_000L)

        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(EntryPointActivity::class.java.name, opened.component?.className)
        assertEquals("https://talk.example/app/messenger", opened.getStringExtra(EntryPointActivity.EXTRA_URL))
        assertEquals("dark", opened.getStringExtra(EntryPointActivity.EXTRA_TALK_THEME))
        val runtime = RuntimeRegistry.current as MessengerRuntime
        val graph = runtime.getDaggerComponent() as AppComponent
        // A second launch for the same identity keeps the graph.
        launcher.launch(activity, "dark", "https://talk.example/app/messenger", 2_000L)
        assertSame(graph, runtime.getDaggerComponent())
        assertTrue(launcher.workerFactory() is TalkWorkerFactory)
    }

    @Test
    fun revokedLicenceClearsSessionsAndWipesTheMessengerDataEvenWhenTheRecordStays() {
        startLauncher().launch(activity, "light", "https://talk.example/app/messenger", 1_000L)
        val runtime = RuntimeRegistry.current as MessengerRuntime
        val graph = runtime.getDaggerComponent() as AppComponent
        val database = DatabaseWiper.databaseFile(app, "messenger", "messenger_session_database")
        assertTrue(database.exists())
        val sessionStore = object : DeviceKeysStore {
            override fun isLoggedIn() = true
            override suspend fun removeSessionRecord() = error("store unavailable")
        }

        runBlocking { LicenseRevocationHandler(sessionStore, graph.matrixClientsHolder(), runtime).onLicenseRevoked() }

        assertFalse(graph.coroutineScope().isActive)
        assertFalse(database.exists())
        assertNotSame(graph, runtime.getDaggerComponent())
    }
}
