/*
 * Declares a cancellable, completable deferred value with completion callbacks and resume hooks,
 * and a DefaultImpls.cancel helper that supplies a default argument for cancel through a bitmask.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Deferred4 extends ContinuationBase {
    boolean cancel(Throwable th);

    void complete(Object obj);

    boolean isCancelled();

    void invokeOnCompletion(Function1 function1);

    boolean isActive();

    boolean isCompleted();

    void resumeUndispatchedWith(TaskDispatcher dispatcher, Object obj);

    void resumeWith(Object obj, CancellationHandler handler);

    Object tryResume(Object obj, Object obj2, CancellationHandler handler);

    Object tryResumeException(Throwable th);

    abstract class DefaultImpls {
        /**
         * When bit 0 of i is set, the caller left out the throwable and null is passed, so i=1
         * gives cancel(null). A non-null obj marks a super call, which is reported through
         * ErrorReporter2.fail and answered with false.
         */
        public static boolean cancel(Deferred4 deferred, Throwable th, int i, Object obj) {
            if (obj == null) {
                return deferred.cancel((i & 1) != 0 ? null : th);
            }
            ErrorReporter2.fail("Super calls with default arguments not supported in this target, function: cancel");
            return false;
        }
    }
}
