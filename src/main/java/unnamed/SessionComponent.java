/*
 * Contract for a logged-in session that exposes its services and user ID, runs suspending send,
 * logout and command calls, publishes events on a bus, and is closed through AutoCloseable.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import ru.brirolor.talk.analytic.MessengerEventBus;

public interface SessionComponent extends AutoCloseable {

    PresenceService getAccountService();

    SyncClient getSyncService();

    SettingsSync getRoomService();

    SessionStore getSessionStore();

    MessengerService getPushService();

    MediaApi getNotificationService();

    String getUserId();

    Object sendMessage(String str, Continuation continuation);

    Object logout(Continuation continuation);

    Object execute(SessionCommand command, Continuation continuation);

    MessengerEventBus getEventBus();

    void registerListener(SessionListener listener);

}
