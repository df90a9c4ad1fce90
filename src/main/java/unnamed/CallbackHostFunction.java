/*
 * Adapts a CallbackHost to a one-argument Kotlin function: each invoke casts its argument to
 * CallbackHost.Event and passes it with the owner to CallbackHost.handle.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class CallbackHostFunction implements Function1 {
    public final CallbackHost owner;

    public CallbackHostFunction(CallbackHost owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object arg) {
        return CallbackHost.handle(this.owner, (CallbackHost.Event) arg);
    }
}
