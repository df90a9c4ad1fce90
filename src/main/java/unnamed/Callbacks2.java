/*
 * Declares a callback contract over a CallbackTarget for opening, retrying and releasing sources;
 * the description accessors by default only null-check their arguments, store nothing and return
 * null.
 */
package unnamed;

import java.io.IOException;

public interface Callbacks2 extends BaseCallbacks {

    default void setDescription(CallbackTarget callback2, String description) {
        callback2.getClass();
        description.getClass();
    }

    default String getDescription(CallbackTarget callback2) {
        callback2.getClass();
        return null;
    }

    void onStart();

    boolean isReady(CallbackTarget callback2);

    boolean canHandle(CallbackTarget callback2);

    SourceHandle openSource(CallbackTarget callback2, Connection connection) throws IOException;

    boolean shouldRetry(CallbackTarget callback2);

    SourceHandle getSource(CallbackTarget callback2);

    void onRelease(CallbackTarget callback2);
}
