package ru.brirolor.talk

import android.app.Application
import android.content.Intent
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowContextWrapper

/**
 * What MainApp.onCreate does before a push or a call can arrive: activates AppMetrica (staging and release
 * builds) and creates the scopes. The scopes live as long as the process, so they keep the first test's application.
 */
fun startMainScope(): MainScope {
    val app = RuntimeEnvironment.getApplication()
    activateAppMetrica(app)
    return MainScope.createScope(app)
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
