/*
 * One-argument function reference bound to a RoomSelectNode. invoke casts its argument to List and
 * passes it to handleSubmit, which hands the same list to each of the node's listeners, then
 * returns Unit.
 */
package unnamed;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class OnSubmitFunction extends FunctionRef implements Function1 {
    public OnSubmitFunction(Object receiver) {
        super(1, receiver, RoomSelectNode.class, "onSubmit", "onSubmit(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object list) {
        invokeSubmit((List) list);
        return Unit.INSTANCE;
    }

    public final void invokeSubmit(List list) {
        // A null list throws here before any listener is called.
        list.getClass();
        RoomSelectNode.handleSubmit((RoomSelectNode) this.receiver, list);
    }
}
