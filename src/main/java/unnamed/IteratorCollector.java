/*
 * Base for collectors that emit a sequence's elements, with subclasses supplying emitValue and
 * emitAll.
 */
package unnamed;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public abstract class IteratorCollector {
    public final Object emit(Sequence source, Continuation continuation) {
        Object objEmitAll = emitAll(source.iterator(), continuation);
        // A suspended-marker result is returned as is so the caller suspends; any other result
        // completes with Unit.
        if (objEmitAll == CoroutineIntrinsics.getCoroutineSuspended()) {
            return objEmitAll;
        }
        return Unit.INSTANCE;
    }

    public abstract Object emitValue(Object value, Continuation continuation);

    public abstract Object emitAll(Iterator it, Continuation continuation);
}
