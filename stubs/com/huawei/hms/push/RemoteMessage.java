// Stand-in for com.huawei.hms.push.RemoteMessage of Huawei Push Kit (not served by any registry):
// a push message held in a Bundle, "data" (a Bundle of strings) and "urgency" (an int).
package com.huawei.hms.push;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getDataOfMap() {
        Bundle data = bundle.getBundle("data");
        if (data == null) return null;
        Map<String, String> map = new HashMap<>();
        for (String key : data.keySet()) map.put(key, data.getString(key));
        return map;
    }

    public int getUrgency() {
        return bundle.getInt("urgency", 0);
    }
}
