package ru.brirolor.talk.messenger

import android.app.Activity
import android.content.Context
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
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import ru.brirolor.talk.MainApp
import ru.brirolor.talk.core.CoreScope
import ru.brirolor.talk.core.config.AppEnvironment
import ru.brirolor.talk.startMainScope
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

    // MainApp.onCreate stops at AppMetrica's key check in this build (MainAppTest) before it creates the
    // messenger scope; this creates it as onCreate does.
    private fun startMessenger(): MessengerScope {
        startMainScope()
        return MessengerScope(
            application = app,
            installId = CoreScope.scope.sentryManager.getSentryUserId(),
            isDevToolingEnabled = AppEnvironment.isDebug || AppEnvironment.isStaging,
        )
    }

    @Test
    fun theLauncherOpensTheMessengerOnItsAppGraphAndMainAppGivesWorkManagerItsWorkerFactory() {
        val scope = startMessenger()
        val launcher = scope.launcher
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
        // MainApp builds WorkManager's configuration from the scope's launcher.
        val mainApp = MainApp()
        ReflectionHelpers.callInstanceMethod<Any>(mainApp, "attach", ClassParameter.from(Context::class.java, app.baseContext))
        ReflectionHelpers.setField(mainApp, "messengerScope", scope)
        assertTrue(mainApp.workManagerConfiguration.workerFactory is TalkWorkerFactory)
    }

    @Test
    fun revokedLicenceClearsSessionsAndWipesTheMessengerDataEvenWhenTheRecordStays() {
        startMessenger().launcher.launch(activity, "light", "https://talk.example/app/messenger", 1_000L)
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
