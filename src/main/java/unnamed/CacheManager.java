/*
 * Lazily created singleton that forwards item fetches and flag updates to the service returned by
 * getService. A failing call prints its stack trace and yields an empty list or false instead of
 * propagating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class CacheManager extends SdkServiceClient {
    public static CacheManager instance;

    /**
     * Synchronized so that two threads racing on the first call cannot each create an instance.
     */
    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public List fetchItems(int i) {
        try {
            return getService().getItems(i);
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList();
        }
    }

    /**
     * Identical to setSecondaryFlag except that 1 is passed as the first setFlag argument;
     * setSecondaryFlag passes 2.
     */
    public boolean setPrimaryFlag(int i) {
        try {
            return getService().setFlag(1, i);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean setSecondaryFlag(int i) {
        try {
            return getService().setFlag(2, i);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static abstract class Listener {
    }
}
