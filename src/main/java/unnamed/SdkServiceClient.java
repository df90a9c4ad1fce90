/*
 * Fetches a list from an SdkService, looked up by name through ServiceManager, and caches it in
 * cachedItems. containsItem triggers the fetch when nothing is cached yet. A failed fetch is
 * printed and leaves the cache null, so a later call tries again.
 */
package unnamed;

import android.os.IBinder;

import java.util.List;

public abstract class SdkServiceClient {
    public final IBinder binder = BinderProvider.getBinder();
    public List cachedItems;

    public SdkService getService() {
        return (SdkService) ServiceManager.getDefault().getService("com.yealink.android.SDK_SERVICE", SdkService.class);
    }

    public final List getItems() {
        // A null cache covers three cases: never fetched, a fetch that threw, or a service that
        // returned null. Each case fetches again, and getItems can still return null.
        if (this.cachedItems == null) {
            try {
                this.cachedItems = getService().fetchItems();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return this.cachedItems;
    }

    public boolean containsItem(String item) {
        if (this.cachedItems == null) {
            getItems();
        }
        List list = this.cachedItems;
        // The answer is false when no list could be fetched, rather than an exception.
        if (list == null) {
            return false;
        }
        return list.contains(item);
    }
}
