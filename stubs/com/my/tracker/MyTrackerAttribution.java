// Stands in for the MyTracker attribution SDK (not served by a registry): an attribution carries its deep link.
package com.my.tracker;

public final class MyTrackerAttribution {
    public final String deeplink;

    public MyTrackerAttribution(String deeplink) {
        this.deeplink = deeplink;
    }
}
