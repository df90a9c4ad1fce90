/*
 * Stores the main thread's value in a plain field and other threads' values in a map keyed by
 * thread id held in an AtomicReference. Reads take no lock. Writes from other threads hold lock
 * and either update the map in place through tryUpdate or replace it with map.withValue.
 */
package unnamed;
import kotlin.Unit;

import java.util.concurrent.atomic.AtomicReference;

public final class VersionedCell {
    public final AtomicReference state = new AtomicReference(ThreadValueMaps.empty());
    public final Object lock = new Object();
    public Object value;

    public final Object get() {
        long threadId = ThreadIds.current();
        return threadId == MainThreadInfo.getMainThreadId() ? this.value : ((ThreadValueMap) this.state.get()).get(threadId);
    }

    public final void set(Object obj) {
        long threadId = ThreadIds.current();
        if (threadId == MainThreadInfo.getMainThreadId()) {
            this.value = obj;
            return;
        }
        synchronized (this.lock) {
            ThreadValueMap map = (ThreadValueMap) this.state.get();
            if (map.tryUpdate(threadId, obj)) {
                return;
            }
            this.state.set(map.withValue(threadId, obj));
            Unit unit = Unit.INSTANCE;
        }
    }
}
