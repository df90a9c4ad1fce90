/*
 * Adapts a StateHandler to a one-argument function: each call casts its argument to Identifier and
 * passes it with the handler to StateHandler.handleIdentifier; other argument types fail the cast.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class StateCallbackAdapter implements Function1 {
    public final StateHandler handler;

    public StateCallbackAdapter(StateHandler handler) {
        this.handler = handler;
    }

    @Override
    public Object invoke(Object identifier) {
        return StateHandler.handleIdentifier(handler, (Identifier) identifier);
    }
}
