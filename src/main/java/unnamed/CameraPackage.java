/*
 * Registers the camera bridge with React Native: createNativeModules returns the view module and
 * the devices manager, both bound to the given context, and createViewManagers returns one
 * CameraViewManager.
 */
package unnamed;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.mrousavy.camera.react.CameraDevicesManager;
import com.mrousavy.camera.react.CameraViewManager;
import com.mrousavy.camera.react.CameraViewModule;

import java.util.List;

public final class CameraPackage implements NativeModulePackage {
    @Override
    public List createNativeModules(ReactApplicationContext reactContext) {
        // Both modules are created fresh on each call.
        return CollectionSupport.listOf(new ReactContextBaseJavaModule[]{new CameraViewModule(reactContext), new CameraDevicesManager(reactContext)});
    }

    @Override
    public List createViewManagers(ReactApplicationContext reactContext) {
        return SingleItemLists.of(new CameraViewManager());
    }
}
