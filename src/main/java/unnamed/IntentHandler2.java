/*
 * Callback contract for receiving an Android Intent to handle.
 */
package unnamed;

import android.content.Intent;

public interface IntentHandler2 {
    void handleIntent(Intent intent);
}
