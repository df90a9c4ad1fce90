/*
 * Registers one React Native native module named "RNSound". The info provider lists it, and
 * getModule builds a SoundModule with the given context when asked for that name.
 */
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfo;
import com.zmxv.RNSound.SoundModule;

import java.util.HashMap;
import java.util.Map;

public final class SoundPackage extends s9m {
    public static Map<String, ReactModuleInfo> getModuleInfos() {
        HashMap hashMap = new HashMap();
        hashMap.put("RNSound", new ReactModuleInfo("RNSound", "RNSound", false, false, false, true));
        return hashMap;
    }

    @Override
    public NativeModule getModule(String name, ReactApplicationContext reactApplicationContext) {
        name.getClass();
        reactApplicationContext.getClass();
        // Any other module name returns null.
        if (pu9.c(name, "RNSound")) {
            return new SoundModule(reactApplicationContext);
        }
        return null;
    }

    @Override
    public cig getReactModuleInfoProvider() {
        // The provider is a method reference, so each call builds a new map.
        return SoundPackage::getModuleInfos;
    }
}
