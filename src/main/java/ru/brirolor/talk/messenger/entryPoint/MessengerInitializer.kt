/*
 * Implements AppComponentBuilder for MessengerRuntime. create builds the Dagger AppComponent from
 * the startup values held here plus the license source, UI lifecycle and database handle passed at
 * call time. runProcessInitializers starts tracing and cache cleaning through AndroidX App
 * Startup, then logs app info.
 */
package ru.brirolor.talk.messenger.entryPoint

import android.content.Context
import androidx.startup.AppInitializer
import io.element.android.features.cachecleaner.api.CacheCleanerInitializer
import ru.brirolor.talk.messenger.entryPoint.di.AppComponent
import ru.brirolor.talk.messenger.entryPoint.di.DaggerAppComponent
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta
import ru.brirolor.talk.messenger.entryPoint.info.logApplicationInfo
import ru.brirolor.talk.messenger.entryPoint.initializer.TracingInitializer
import ru.brirolor.talk.messenger.identity.TalkIdentitySource
import unnamed.DatabaseHandle
import unnamed.EnvironmentSource
import unnamed.LicenseRevocationSource

/**
 * [AppComponentBuilder] that creates the [AppComponent] and runs the
 * process initializers during messenger startup.
 */
internal class MessengerInitializer(
    private val applicationContext: Context,
    private val talkBuildMeta: TalkBuildMeta,
    private val environment: MessengerEnvironmentAndroid,
    private val identitySource: TalkIdentitySource,
    private val permalinkHandler: EnvironmentSource,
): AppComponentBuilder {
    /**
     * Merges the values fixed at construction with the three call-time arguments; each call builds
     * a new component through the Dagger factory.
     */
    override fun create(
        dataOwner: LicenseRevocationSource,
        uiLifecycle: MessengerUiLifecycle,
        sessionDatabaseConnection: DatabaseHandle
    ): AppComponent {
        return DaggerAppComponent.factory().create(
            context = applicationContext,
            identitySource = identitySource,
            dataOwner = dataOwner,
            uiLifecycle = uiLifecycle,
            sessionDatabaseConnection = sessionDatabaseConnection,
            talkBuildMeta = talkBuildMeta,
            permalinkHandler = permalinkHandler,
            environment = environment,
        )
    }

    override fun runProcessInitializers() {
        // AppInitializer runs each initializer at most once per process and resolves its declared
        // dependencies, so calling this again does not repeat the work.
        with (AppInitializer.getInstance(applicationContext)) {
            initializeComponent(TracingInitializer::class.java)
            initializeComponent(CacheCleanerInitializer::class.java)
        }
        // Runs only after both initializers have completed.
        logApplicationInfo(applicationContext)
    }
}
