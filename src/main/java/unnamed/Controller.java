/*
 * Keeps at most one Session per user id, creating it on demand in createSession and dropping it
 * when a session ends or notify is called. The constructor registers a listener on the Dispatcher;
 * when it reports a session end, that user's entry is removed and the removed Session is closed.
 * The map is shared by createSession, notify and the listener, and every change goes through
 * ConcurrentHashMap operations.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

public final class Controller implements SessionFactory {

    public final Context context;

    /**
     * A ConcurrentHashMap, so createSession, notify and the end listener can read and remove
     * entries from several threads without extra locking.
     */
    public final ConcurrentHashMap<UserId, Session> entries;

    public Controller(Context context, Dispatcher listener) {
        this.context = context;
        this.entries = new ConcurrentHashMap();
        // Session start needs no work here; only the end callback changes the map.
        listener.addListener(
                new CleanupListener() {
                    @Override
                    public Object onSessionStart(String string, Continuation continuation) {
                        return Unit.INSTANCE;
                    }

                    @Override
                    public Object onSessionEnd(String str, Continuation continuation) {
                        // The entry is removed before close runs, so a createSession for the same
                        // id after this point builds a fresh Session.
                        Session session = (Session) entries.remove(UserId.box(UserId.create(str)));
                        Object result = session != null ? session.close(continuation) : null;
                        Object suspended = CoroutineIntrinsics.getCoroutineSuspended();
                        // If close suspends, it returns the suspended marker and that marker is
                        // passed back so the caller suspends too; any other result, or no session
                        // for the id (null), gives Unit.
                        return result == suspended ? result : Unit.INSTANCE;
                    }
                }
        );
    }

    /**
     * Returns the live map itself, so callers see and can change the entries directly.
     */
    public static final ConcurrentHashMap entriesOf(Controller controller) {
        return controller.entries;
    }

    @Override
    public void notify(String str) {
        // Drops the cached entry without closing its Session.
        entries.remove(UserId.box(str));
    }

    @Override
    public SessionHandle createSession(String str, CoroutineScope coroutineScope) {
        final UserId userId = UserId.box(str);
        ConcurrentHashMap concurrentHashMap = this.entries;
        Session session = (Session) concurrentHashMap.get(userId);
        if (session == null) {
            session = new Session(this.context, str, coroutineScope, null);
            // Two threads can both miss on get; putIfAbsent stores only the first Session, and the
            // other thread drops its own and returns the stored one, so each id maps to a single
            // Session.
            Session previousValue = (Session) concurrentHashMap.putIfAbsent(userId, session);
            if (previousValue != null) {
                session = previousValue;
            }
        }
        return session;
    }
}
