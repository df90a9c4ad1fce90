/*
 * Builds NotificationProvider instances from four injected providers. Each get() call reads the
 * current value of every provider and hands the four values to newInstance. create only wraps the
 * providers and resolves nothing. The providers are typed as nullable, and get() asserts that each
 * value is non-null, so a provider returning null makes get() throw NullPointerException before
 * any construction happens.
 */
package unnamed

import android.content.Context
import javax.inject.Provider

class NotificationProviderFactory(
    private val contextProvider: Provider<Context?>,
    private val eventStoreProvider: Provider<EventStore?>,
    private val authIdentityProvider: Provider<AuthIdentity?>,
    private val notificationActionIdsProvider: Provider<NotificationActionIds?>
) : dq7<NotificationProvider?> {
    override fun get(): NotificationProvider {
        return newInstance(
            contextProvider.get()!!, eventStoreProvider.get()!!, authIdentityProvider.get()!!,
            notificationActionIdsProvider.get()!!
        )
    }

    companion object {
        @JvmStatic
        fun create(
            contextProvider: Provider<Context?>,
            eventStoreProvider: Provider<EventStore?>,
            authIdentityProvider: Provider<AuthIdentity?>,
            notificationActionIdsProvider: Provider<NotificationActionIds?>
        ): NotificationProviderFactory {
            return NotificationProviderFactory(contextProvider, eventStoreProvider, authIdentityProvider, notificationActionIdsProvider)
        }

        /**
         * Constructs directly from already-resolved dependencies and bypasses the providers
         * entirely.
         */
        fun newInstance(
            context: Context,
            eventStore: EventStore,
            authIdentity: AuthIdentity,
            notificationActionIds: NotificationActionIds
        ): NotificationProvider {
            return NotificationProvider(context, eventStore, authIdentity, notificationActionIds)
        }
    }
}
