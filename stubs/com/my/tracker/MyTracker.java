// Stands in for the MyTracker attribution SDK (not served by a registry): it keeps the listener and the key;
// with no tracking service behind it, no attribution ever arrives.
package com.my.tracker;

import android.content.Context;

public final class MyTracker {
    public interface AttributionListener {
        void onReceiveAttribution(MyTrackerAttribution attribution);
    }

    private static AttributionListener attributionListener;
    private static String trackerKey;

    private MyTracker() {}

    public static void setAttributionListener(AttributionListener listener) {
        attributionListener = listener;
    }

    public static void initTracker(String sdkKey, Context context) {
        trackerKey = sdkKey;
    }
}
