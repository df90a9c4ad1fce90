package unnamed;

/**
 * Callback that receives a single {@code int} value.
 */
public interface IntCallback {

    /**
     * Callback method.
     *
     * @param value the value passed to the callback.
     */
    void accept(int value);

}
