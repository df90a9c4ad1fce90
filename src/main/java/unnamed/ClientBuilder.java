/*
 * Builds an AuthClient for the framework. b passes through the context, looper, settings, a bundle
 * built from those settings and both callbacks, with the third argument fixed to true.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder extends com.google.android.gms.common.api.a.a_2 {
    @Override
    public final com.google.android.gms.common.api.a.f b(Context context, Looper looper, ClientSettings settings, Object obj,
            com.google.android.gms.common.api.c.a connectionCallbacks, com.google.android.gms.common.api.c.b failureListener) {
        // A non-null options object of any other type fails here with ClassCastException.
        AuthOptions options = (AuthOptions) obj;
        return new AuthClient(context, looper, true, settings, AuthClient.createBundle(settings), connectionCallbacks, failureListener);
    }
}
