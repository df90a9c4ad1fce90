/*
 * Shared helpers for the app's Robolectric tests. They start the process-wide scopes, launch
 * MainActivity through the manifest's launcher intent, and build web view requests. The scopes and
 * the last launched activity persist across tests in one sandbox, so a launch first tears down the
 * previous activity if it is still alive. The remaining helpers poll or drain what Robolectric
 * recorded, skipping AppMetrica's own service.
 */
package ru.brirolor.talk

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowContextWrapper
import ru.brirolor.talk.core.CoreScope

/**
 * What MainApp.onCreate does before a push or a call can arrive: activates AppMetrica (staging and release
 * builds) and creates the scopes. The scopes live as long as the process, so they keep the first test's application.
 */
fun startMainScope(): MainScope {
    val app = RuntimeEnvironment.getApplication()
    activateAppMetrica(app)
    return MainScope.createScope(app)
}

/**
 * Top-level, so it survives between tests in one sandbox; launchMainActivity reads and replaces
 * it.
 */
private var lastMainActivity: ActivityController<MainActivity>? = null

/**
 * Starts the scopes, then the manifest's launcher activity with [defaultUrl] as the stored address. The scopes
 * outlive a test, so the previous test's activity is destroyed first: its view model no longer takes the call
 * store's effects.
 */
internal fun launchMainActivity(defaultUrl: String): ActivityController<MainActivity> {
    lastMainActivity?.takeUnless { it.get().isDestroyed }?.pause()?.stop()?.destroy()
    startMainScope()
    // Set after the scopes exist and before setup, when the activity reads the stored address.
    CoreScope.scope.talkPreferences.defaultAppUrl = defaultUrl
    val app = RuntimeEnvironment.getApplication()
    val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // Fails if the manifest's launcher entry is not MainActivity.
    assertEquals(MainActivity::class.java.name, launcher.component!!.className)
    // setup drives the activity through create, start, post-create and resume.
    val controller = Robolectric.buildActivity(MainActivity::class.java, launcher).setup()
    // The first launch waits up to 4 s for a deferred deep link before the default page.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    lastMainActivity = controller
    return controller
}

/** A main-frame GET of [url], as the web view asks its client. */
fun mainFrame(url: String) = object : WebResourceRequest {
    override fun getUrl(): Uri = Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = false
    override fun hasGesture() = true
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}

/** Activates AppMetrica with the build's key, as MainApp does in staging and release builds. */
fun activateAppMetrica(app: Application) =
    AppMetrica.activate(app, AppMetricaConfig.newConfigBuilder(BuildConfig.YANDEX_METRICA_KEY).build())

/**
 * The next service started, past AppMetrica's own: once activated (in any earlier test of the sandbox), AppMetrica
 * may start its service at any time.
 */
fun ShadowContextWrapper.nextStartedAppService(): Intent? =
    generateSequence { nextStartedService }.firstOrNull { it.component?.className != "io.appmetrica.analytics.internal.AppMetricaService" }

/** The first value [read] gives within 5 s, idling the main looper between tries (state collected off the main thread). */
fun <T> awaitValue(read: () -> T?): T? {
    // At most 500 tries of 10 ms each, about 5 s. Idling after each sleep runs the work that
    // background collectors posted to the main thread.
    repeat(500) { read()?.let { return it }; Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
    return null
}

/** The intent of the action on [service]'s foreground notification that goes to [target]. */
fun notificationAction(service: android.app.Service, target: Class<*>): Intent =
    shadowOf(service).lastForegroundNotification.actions
        .map { shadowOf(it.actionIntent).savedIntent }
        .single { it.component?.className == target.name }
