/*
 * Attaches debug logging to a lifecycle. observeLifecycle hands LifecycleCallbacks.subscribe four
 * callbacks and two null slots. Each callback writes one message under the "Lifecycle" Timber tag:
 * the event name followed by the caller's tag. The two null callback slots produce no logging.
 */
package unnamed;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public abstract class LifecycleLogger {
    /**
     * Each anonymous callback captures tag and uses it only in string concatenation, so a null tag
     * is logged as the text "null" rather than failing.
     */
    public static final void observeLifecycle(final androidx.lifecycle.h lifecycle, final String tag) {
        // 18 is the default-argument mask for the two callbacks passed as null
        LifecycleCallbacks.subscribe(lifecycle, new Function0() {
            @Override
            public final Object invoke() {
                return LifecycleLogger.logCreate(tag);
            }
        }, null, new Function0() {
            @Override
            public final Object invoke() {
                return LifecycleLogger.logResume(tag);
            }
        }, new Function0() {
            @Override
            public final Object invoke() {
                return LifecycleLogger.logPause(tag);
            }
        }, null, new Function0() {
            @Override
            public final Object invoke() {
                return LifecycleLogger.logDestroy(tag);
            }
        }, 18, null);
    }

    /**
     * Each logger returns Unit so it can serve directly as the result of a Function0
     * callback.
     */
    public static Unit logCreate(String tag) {
        // Timber.Forest.tag applies the "Lifecycle" tag to this single call, and an empty argument
        // array supplies no format arguments.
        Timber.Forest.tag("Lifecycle").d("onCreate " + tag, new Object[0]);
        return Unit.INSTANCE;
    }

    public static Unit logResume(String tag) {
        Timber.Forest.tag("Lifecycle").d("onResume " + tag, new Object[0]);
        return Unit.INSTANCE;
    }

    public static Unit logPause(String tag) {
        Timber.Forest.tag("Lifecycle").d("onPause " + tag, new Object[0]);
        return Unit.INSTANCE;
    }

    public static Unit logDestroy(String tag) {
        Timber.Forest.tag("Lifecycle").d("onDestroy " + tag, new Object[0]);
        return Unit.INSTANCE;
    }
}
