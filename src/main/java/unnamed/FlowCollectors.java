/*
 * Coroutine flow helpers. wrapIfNeeded wraps a collector in a ContextCollector unless it is
 * already a SendingCollector or UnitEmitter. asResettableFlow reuses a flow that is already a
 * FusedFlow and wraps any other. withContextUndispatched runs a suspending block on the current
 * thread with thread-context values installed, and restores them before returning.
 */
package unnamed;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.functions.Function2;

public abstract class FlowCollectors {

    public static final FlowCollector wrapFlow(FlowCollector collector, CoroutineContext context) {
        return wrapIfNeeded(collector, context);
    }

    public static final FusedFlow asResettableFlow(Flow flow) {
        FusedFlow fusedFlow;
        if (flow instanceof FusedFlow) {
            fusedFlow = (FusedFlow) flow;
        } else {
            fusedFlow = null;
        }
        // An existing FusedFlow is returned as is, not wrapped a second time.
        return fusedFlow != null ? fusedFlow : new FlowOperatorImpl(flow, null, 0, null, 14, null);
    }

    public static final Object withContextUndispatched(CoroutineContext context, Object index,
               Object value, Function2 block, Continuation continuation) {
        // Installs value as the thread-context state for context and keeps the previous state. The
        // finally block restores that state even if the block throws.
        Object valueToRestore = ThreadContexts.update(context, value);
        Object result;
        try {
            // The block completes into this wrapper of the caller's continuation and context, not
            // into the continuation directly.
            UndispatchedCompletion undispatchedCompletion = new UndispatchedCompletion(continuation, context);

            // Blocks that are not BaseContinuation instances start through invokeWithReceiver.
            // Compiled suspend lambdas are called directly as two-argument functions, with index
            // as the receiver.
            if (!(block instanceof BaseContinuation)) {
               result = CoroutineStarts.invokeWithReceiver(block, index, undispatchedCompletion);
            } else {
               result = ((Function2) FunctionArity.cast(block, 2)).invoke(index, undispatchedCompletion);
            }
        } finally {
            // The restore happens before the suspension check, so the thread's context is back to
            // its earlier state whether the block finished or suspended.
            ThreadContexts.restore(context, valueToRestore);
        }
        // If the block suspended, the caller's continuation is notified and the marker is
        // returned. Otherwise the block's result passes straight through.
        if (result == CoroutineIntrinsics.getSuspendedMarker())
            Suspension.onSuspended(continuation);
        return result;
    }
    public static Object withContextUndispatchedDefault(CoroutineContext context, Object index, Object value, Function2 block, Continuation continuation, int mask, Object marker) {
        // Mask bit 4 marks value as omitted, and it is then replaced by
        // ThreadContexts.count(context).
        return withContextUndispatched(context, index, (mask & 4) != 0 ? ThreadContexts.count(context) : value, block, continuation);
    }


    public static final FlowCollector wrapIfNeeded(FlowCollector flowCollector, CoroutineContext coroutineContext) {
        FlowCollector flowCollector2;
        if (!(flowCollector instanceof SendingCollector)) {
            if (!(flowCollector instanceof UnitEmitter)) {
                flowCollector2 = new ContextCollector(flowCollector, coroutineContext);
            } else {
                flowCollector2 = flowCollector;
            }
        } else {
            flowCollector2 = flowCollector;
        }
        return flowCollector2;
    }
}
