// Stand-in for com.huawei.hms.api.ConnectionResult of Huawei Mobile Services (not served by any registry).
package com.huawei.hms.api;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
