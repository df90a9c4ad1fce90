/*
 * Abstract type that is both an Android ServiceConnection and a
 * com.google.android.gms.common.api.a.f, and adds no members.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class GmsServiceConnection implements com.google.android.gms.common.api.a.f, ServiceConnection {
}
