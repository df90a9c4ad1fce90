/*
 * Four ItemEvent hooks for start, stop, update and remove.
 */
package unnamed;

public interface ItemCallback {
    void onStart(ItemEvent event);

    void onStop(ItemEvent event);

    void onUpdate(ItemEvent event);

    void onRemove(ItemEvent event);
}
