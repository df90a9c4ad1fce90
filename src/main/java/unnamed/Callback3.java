/*
 * Listener contract with one event hook and an empty nested marker interface.
 */
package unnamed;

public interface Callback3 {

    void onEvent(Event event);

    interface Tag {
    }
}
