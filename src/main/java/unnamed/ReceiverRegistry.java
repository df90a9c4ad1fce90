/*
 * Registers a broadcast receiver. It passes RECEIVER_EXPORTED when SdkChecks.supportsReceiverFlags
 * reports support and uses the two-argument overload otherwise.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import androidx.core.content.ContextCompat;

public abstract class ReceiverRegistry extends ContextCompat {
    /**
     * The InlinedApi warning is suppressed because the constant is read only inside the SDK check.
     */
    @SuppressWarnings("InlinedApi")
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (SdkChecks.supportsReceiverFlags()) {
            return context.registerReceiver(receiver, filter,
                    SdkChecks.supportsReceiverFlags() ? Context.RECEIVER_EXPORTED : 0);
        } else {
            return context.registerReceiver(receiver, filter);
        }
    }
}
