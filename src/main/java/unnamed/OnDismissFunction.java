/*
 * Zero-argument function reference to a RoomSelectNode's onDismiss. Invoking it calls
 * handleDismiss, which sends onCancel to each of the node's listeners, then returns Unit.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class OnDismissFunction extends FunctionRef implements Function0 {
    public OnDismissFunction(Object receiver) {
        super(0, receiver, RoomSelectNode.class, "onDismiss", "onDismiss()V", 0);
    }

    @Override
    public Object invoke() {
        invoke2();
        return Unit.INSTANCE;
    }

    public final void invoke2() {
        RoomSelectNode.handleDismiss((RoomSelectNode) this.receiver);
    }
}
