package unnamed;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that receives an event together with its state.
 */
public interface EventConsumer {
    void accept(Event event, EventState state);
}
