/*
 * Exposes a single React Native native module, under the name "RNPermissions", backed by
 * RNPermissionsModule. getModule builds a module for that name on each call.
 * getReactModuleInfoProvider hands back a function that returns a map from that name to its
 * ReactModuleInfo.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.zoontek.rnpermissions.RNPermissionsModule;

import java.util.HashMap;
import java.util.Map;

public final class x5g extends s9m {
    public static Map getModuleInfos() {
        Map map = new HashMap();
        // The boolean flags are passed to ReactModuleInfo by position. Their meaning is defined by
        // ReactModuleInfo itself, so keep their order when editing.
        map.put("RNPermissions", new ReactModuleInfo("RNPermissions", "RNPermissions", false, true, false, true));
        return map;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // Intrinsics.areEqual is null-safe, so a null name compares false and falls through to the
        // null return. Each matching call creates a new RNPermissionsModule.
        if (Intrinsics.areEqual(name, "RNPermissions")) {
            return new RNPermissionsModule(reactContext);
        }
        return null;
    }

    @Override
    public cig getReactModuleInfoProvider() {
        // The method reference is the returned provider. Each time it is invoked, getModuleInfos
        // builds a new HashMap, so callers do not share one map.
        return x5g::getModuleInfos;
    }
}
