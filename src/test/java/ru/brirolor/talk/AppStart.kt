package ru.brirolor.talk

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import org.robolectric.RuntimeEnvironment

/**
 * What MainApp.onCreate does before a push or a call can arrive: activates AppMetrica (staging and release
 * builds) and creates the scopes. The scopes live as long as the process, so they keep the first test's application.
 */
fun startMainScope(): MainScope {
    val app = RuntimeEnvironment.getApplication()
    AppMetrica.activate(app, AppMetricaConfig.newConfigBuilder("4b1a5c2e-0d3f-4e6a-9b7c-8d2e1f0a3b4c").build())
    return MainScope.createScope(app)
}
