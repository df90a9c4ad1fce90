package unnamed;

/**
 * Interface for adding items to and retrieving
 * items from a queue.
 */
public interface ItemQueue {
    /**
     * Adds an item to the queue.
     */
    void offer(Object item);

    /**
     * Interface for a component that accepts an item.
     */
    interface Callback {
        /**
         * Receives one item handed over from the queue.
         */
        void accept(Object item);
    }

    boolean isEmpty();

    /**
     * Retrieves the next queued item; check isEmpty first.
     */
    Object get();
}
