/*
 * Supplies React Native with one native module, WebRTCModule, and one view manager,
 * RTCVideoViewManager.
 */
package unnamed;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import com.oney.WebRTCModule.RTCVideoViewManager;
import com.oney.WebRTCModule.WebRTCModule;

import java.util.Arrays;
import java.util.List;

public class WebRtcPackage implements NativeModulePackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext context) {
    // Each call builds a new module bound to the given context and returns it in a fixed-size
    // list.
    return Arrays.<NativeModule>asList(new WebRTCModule(context));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // The view manager is created without the context, which is left unused here.
    return Arrays.<ViewManager>asList(
            new RTCVideoViewManager()
    );
  }
}
