/*
 * Registers one React native module named RNLocalize: the info provider reports it with its flags,
 * and getModule creates a new RNLocalizeModule for that exact name and returns null for any other.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.zoontek.rnlocalize.RNLocalizeModule;

import java.util.HashMap;
import java.util.Map;

public final class LocalizePackage extends ReactModulePackage {

    public static Map getModuleInfos() {
        // A fresh map is built on each call.
        Map moduleInfos = new HashMap();
        moduleInfos.put("RNLocalize", new ReactModuleInfo("RNLocalize", "RNLocalize", false, true, false, true));
        return moduleInfos;
    }

    @Override
    public ModuleInfoProvider getReactModuleInfoProvider() {
        return LocalizePackage::getModuleInfos;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactContext) {
        // getClass() throws NullPointerException on a null name or context before the lookup.
        name.getClass();
        reactContext.getClass();
        return Intrinsics.areEqual(name, "RNLocalize") ? new RNLocalizeModule(reactContext) : null;
    }
}
