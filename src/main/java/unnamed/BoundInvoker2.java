/*
 * Kotlin one-argument function that forwards each argument, with the captured owner and handler,
 * to Dispatcher.dispatch and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class BoundInvoker2 implements Function1 {
    public final Dispatcher owner;
    public final Dispatcher.Handler handler;

    public BoundInvoker2(Dispatcher owner, Dispatcher.Handler handler) {
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object p1) {
        return Dispatcher.dispatch(this.owner, this.handler, p1);
    }
}
