/*
 * Builds a CallbackResult from a list, with start and stop hooks.
 */
package unnamed;

import java.util.List;

public interface Callbacks {
    CallbackResult createResult(List restrictionEntries);

    void onStart();

    void onStop();
}
