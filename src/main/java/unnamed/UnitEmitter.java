/*
 * Shared collector that ignores each emitted value and returns Unit immediately instead of
 * suspending.
 */
package unnamed;
import kotlin.Unit;

public final class UnitEmitter implements ValueCollector {
    public static final UnitEmitter INSTANCE = new UnitEmitter();

    @Override
    public Object emit(Object obj, CoroutineContinuation continuation) {
        return Unit.INSTANCE;
    }
}
