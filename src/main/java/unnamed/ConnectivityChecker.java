/*
 * Answers the connectivity status query by asking DeepLinkResolver whether the stored Android
 * context has an active network.
 */
package unnamed;

import android.content.Context;

public final class ConnectivityChecker implements ConnectivityStatus {
    public final Context context;

    public ConnectivityChecker(Context context) {
        context.getClass();
        this.context = context;
    }

    @Override
    public boolean isConnected() {
        return DeepLinkResolver.hasActiveNetwork(this.context);
    }
}
