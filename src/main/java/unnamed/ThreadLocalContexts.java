/*
 * Wraps a ThreadLocal and a value into a coroutine context element that installs that value on the
 * thread while the coroutine runs.
 */
package unnamed;

import kotlinx.coroutines.ThreadContextElement;
import kotlinx.coroutines.internal.ThreadLocalElement;

public abstract class ThreadLocalContexts {
    public static final ThreadContextElement asContextElement(ThreadLocal threadLocal, Object value) {
        // The constructor takes the value first, then the ThreadLocal.
        return new ThreadLocalElement(value, threadLocal);
    }
}
