/*
 * Single-method callback interface that hands an EventPayload to its implementer.
 */
package unnamed;

public interface EventListener {
    void onEvent(EventPayload payload);
}
