/*
 * Shared stateless function that casts its argument to Event and returns EventConverter.convert of
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class EventMapper implements Function1 {
    public static final EventMapper INSTANCE = new EventMapper();

    @Override
    public Object invoke(Object it) {
        return EventConverter.convert((Event) it);
    }
}
