/*
 * Builds a ResolverFactory from four injected providers. get() pulls one value from each provider
 * and passes them to newInstance, which calls the ResolverFactory constructor directly. The
 * companion's create only stores the providers, so nothing is resolved until get() runs.
 */
package unnamed

import android.content.Context

import javax.inject.Provider

public class BackgroundWorkerFactory(
    private val contextProvider: Provider<Context>,
    private val dependencyProvider: Provider<NotificationActionIds>,
    private val clientProvider: Provider<ScreenRepository>,
    private val schedulerProvider: Provider<AuthIdentity>
) : Factory<ResolverFactory> {
    /**
     * Each call reads all four providers again and builds a new ResolverFactory from them, in the
     * order context, action ids, repository, identity.
     */
    override fun get(): ResolverFactory = newInstance(contextProvider.get(), dependencyProvider.get(),
            screenRepository = clientProvider.get(), authIdentity = schedulerProvider.get())

    public companion object {
        @JvmStatic
        public fun create(
            contextProvider: Provider<Context>,
            dependencyProvider: Provider<NotificationActionIds>,
            clientProvider: Provider<ScreenRepository>,
            schedulerProvider: Provider<AuthIdentity>
        ): BackgroundWorkerFactory = BackgroundWorkerFactory(
            contextProvider,
            dependencyProvider,
            clientProvider,
            schedulerProvider
        )

        public fun newInstance(
            context: Context,
            notificationActionIds: NotificationActionIds,
            screenRepository: ScreenRepository,
            authIdentity: AuthIdentity
        ): ResolverFactory = ResolverFactory(context, notificationActionIds, screenRepository, authIdentity)
    }
}
