/*
 * Zero-argument function reference bound to a RoomDirectoryNode2. Invoking it calls navigateUp on
 * that node and returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class NavigateUpFunction extends FunctionReferenceImpl implements Function0 {
    public NavigateUpFunction(Object target) {
        // Arity 0 and the bound target, plus the method name and JVM signature that describe the
        // referenced method.
        super(0, target, RoomDirectoryNode2.class, "navigateUp", "navigateUp()V", 0);
    }

    @Override
    public Object invoke() {
        invokeUnit();
        return Unit.INSTANCE;
    }

    public final void invokeUnit() {
        ((RoomDirectoryNode2) this.receiver).navigateUp();
    }
}
