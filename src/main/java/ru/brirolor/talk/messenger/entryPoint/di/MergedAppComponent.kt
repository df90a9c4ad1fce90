/*
 * Merges AppComponent into one app-level container together with the binding interfaces for cache
 * cleaning, calls, notifications, unlock, push, test notifications, dev tooling and app services.
 * It also serves as the parent for session graphs through MergedSessionComponent.ParentComponent
 * and SessionComponent.ParentBindings; the latter supplies the SessionComponent.Builder that
 * DefaultSessionComponentFactory takes. Activities and broadcast receivers are created by the
 * platform rather than by the graph, so they receive their dependencies through the inject
 * methods. Factory narrows create so that callers receive the merged type. BindingModule maps the
 * merged component and its factory back to AppComponent and AppComponent.Factory.
 */
package ru.brirolor.talk.messenger.entryPoint.di

import android.content.Context

import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.ElementCallActivity
import io.element.android.features.call.impl.ui.IncomingCallActivity
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver
import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver

import ru.brirolor.talk.messenger.devtooling.impl.di.DevToolingBindings
import ru.brirolor.talk.messenger.entryPoint.MessengerEnvironmentAndroid
import ru.brirolor.talk.messenger.entryPoint.MessengerUiLifecycle
import ru.brirolor.talk.messenger.entryPoint.info.TalkBuildMeta
import ru.brirolor.talk.messenger.identity.TalkIdentitySource

import unnamed.ApplicationStateBoundary
import unnamed.DatabaseHandle
import unnamed.CacheCleaner
import unnamed.CacheCleanerBindings
import unnamed.CallBindings
import unnamed.NotificationBindings
import unnamed.PermalinkHandler
import unnamed.PushBindings
import unnamed.TalkSyncService
import unnamed.TestNotificationBindings
import unnamed.UnlockBindings

/**
 * Объединенный по фиче-модулям контейнер зависимостей уровня приложения.
 */
interface MergedAppComponent : AppComponent,
    CacheCleanerBindings,
    CallBindings,
    NotificationBindings,
    UnlockBindings,
    PushBindings,
    TestNotificationBindings,
    DevToolingBindings,
    AppBindings,
    MergedSessionComponent.ParentComponent,
    SessionComponent.ParentBindings {

    /**
     * Declared only here; the other inject methods override declarations from the inherited
     * binding interfaces.
     */
    fun inject(target: TalkSyncService)

    override fun inject(target: NotificationBroadcastReceiver)

    override fun inject(target: TestNotificationReceiver)

    override fun inject(target: DeclineCallBroadcastReceiver)

    override fun inject(target: ElementCallActivity)

    override fun inject(target: IncomingCallActivity)

    override fun inject(target: PinUnlockActivity)

    override fun inject(target: VectorUnifiedPushMessagingReceiver)

    /**
     * Re-declared from an inherited binding interface so that the merged component exposes a
     * single cacheCleaner accessor.
     */
    override fun cacheCleaner(): CacheCleaner

    interface BindingModule {
        fun bindMergedAppComponent(impl: MergedAppComponent): AppComponent

        fun bindFactory(impl: Factory): AppComponent.Factory
    }

    /**
     * Takes the same parameters as AppComponent.Factory.create; only the return type is narrowed,
     * to MergedAppComponent.
     */
    interface Factory : AppComponent.Factory {
        override fun create(
            context: Context,
            identitySource: TalkIdentitySource,
            dataOwner: ApplicationStateBoundary,
            uiLifecycle: MessengerUiLifecycle,
            sessionDatabaseConnection: DatabaseHandle,
            talkBuildMeta: TalkBuildMeta,
            permalinkHandler: PermalinkHandler,
            environment: MessengerEnvironmentAndroid
        ): MergedAppComponent
    }
}
