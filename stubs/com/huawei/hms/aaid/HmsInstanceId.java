// Stand-in for com.huawei.hms.aaid.HmsInstanceId of Huawei Push Kit (not served by any registry):
// keeps one push token per app id and scope on the device until it is deleted.
package com.huawei.hms.aaid;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public class HmsInstanceId {
    private final SharedPreferences store;

    private HmsInstanceId(Context context) {
        store = context.getSharedPreferences("hms_instance_id", Context.MODE_PRIVATE);
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    /**
     * The token is a local random UUID. The real call fetches it from HMS and can throw.
     */
    public String getToken(String appId, String scope) {
        String key = appId + "/" + scope;
        String token = store.getString(key, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            store.edit().putString(key, token).apply();
        }
        return token;
    }

    public void deleteToken(String appId, String scope) {
        store.edit().remove(appId + "/" + scope).apply();
    }
}
