/*
 * App link module for a fixed target app, given by package id and store link, with no web
 * fallback. An update runs the base handling first and then opens the target.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReadableMap;

public class MessengerUpdateModule extends AppLinkModule {

    public MessengerUpdateModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public String getPackageName() {
        return "com.facebook.orca";
    }

    @Override
    public String getStoreUrl() {
        return "market://details?id=com.facebook.orca";
    }

    @Override
    public void handleUpdate(ReadableMap readableMap) {
        super.handleUpdate(readableMap);
        openTarget();
    }
}
