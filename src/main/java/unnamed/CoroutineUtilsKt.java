/*
 * createJob makes a job under an optional parent, and runWithScope runs a block in a scope built
 * from the caller's context and continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

public abstract class CoroutineUtilsKt {
    public static final CompletableJob createJob(Job parent) {
        return new JobImpl(parent);
    }

    /**
     * A set bit 0 in mask means no parent was given, so null is passed instead of parent.
     */
    public static CompletableJob createJob$default(Job parent, int mask, Object unused) {
        return createJob((mask & 1) != 0 ? null : parent);
    }

    public static final Object runWithScope(Function2 function2, Continuation continuation) {
        ScopedCoroutine standaloneCoroutine = new ScopedCoroutine(continuation.getContext(), continuation);
        Object runBlock = Scoping.runBlock(standaloneCoroutine, standaloneCoroutine, function2);
        // A suspended result is reported, then returned unchanged so the caller suspends too.
        if (runBlock == CoroutineIntrinsics.getCoroutineSuspended()) {
            Suspension.probeCoroutineSuspended(continuation);
        }
        return runBlock;
    }
}
