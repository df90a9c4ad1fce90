/*
 * Static start, stop and error hooks for a call id; every body is empty.
 */
package unnamed;

public abstract class CallScopeTracker {
    public static void onStart(final int callId) {}

    public static void onStop(final int callId) {}

    public static void onError(final int callId) {}
}
