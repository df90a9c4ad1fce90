/*
 * Static helpers for React Native views on Android. They find the Activity behind a Context, fetch
 * the device event emitter module, derive a frame interval from a display, classify MotionEvent
 * tool types and actions, and query touch exploration. The helpers share no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Display;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityManager;

import com.facebook.react.bridge.JavaScriptModule;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Objects;

public abstract class ReactViewUtils {
    /**
     * Checks ReactContext first, then Activity, then unwraps ContextWrapper base contexts
     * recursively until one of them matches. Any other Context, including null, gives null.
     */
    public static final Activity getActivity(Context activity) {
        if (activity instanceof ReactContext) {
            return ((ReactContext) activity).getCurrentActivity();
        }
        if (activity instanceof Activity) {
            return (Activity) activity;
        }
        if (activity instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) activity).getBaseContext());
        }
        return null;
    }

    public static final DeviceEventManagerModule.RCTDeviceEventEmitter getEventEmitter(ReactContext context) {
        Objects.requireNonNull(context);
        JavaScriptModule jsModule = context.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        Objects.requireNonNull(jsModule);
        return (DeviceEventManagerModule.RCTDeviceEventEmitter) jsModule;
    }

    /**
     * Uses the highest refresh rate among the supported modes, then the display's current rate,
     * and finally 60 Hz. Example: modes of 60 and 120 Hz give 1000 / 120 ≈ 8.33 ms, and no
     * positive rate gives 16.67 ms.
     */
    public static final float getFrameIntervalMs(Display display) {
        Objects.requireNonNull(display);
        Display.Mode[] supportedModes = display.getSupportedModes();
        Objects.requireNonNull(supportedModes);
        float f = 0.0f;
        for (Display.Mode mode : supportedModes) {
            if (mode.getRefreshRate() > f) {
                f = mode.getRefreshRate();
            }
        }
        if (!(f > 0.0f)) {
            f = display.getRefreshRate() > 0.0f ? display.getRefreshRate() : 60.0f;
        }
        return 1000.0f / f;
    }

    /**
     * Maps Android tool types: finger (1) to 0, stylus (2) or eraser (4) to 1, mouse (3) to 2, and
     * anything else, such as unknown (0), to 4.
     */
    public static final int getPointerType(MotionEvent motionEvent, int i) {
        Objects.requireNonNull(motionEvent);
        int toolType = motionEvent.getToolType(i);
        if (toolType == 1) {
            return 0;
        }
        if (toolType == 2 || toolType == 4) {
            return 1;
        }
        if (toolType == 3) {
            return 2;
        }
        return 4;
    }

    /**
     * When bit 0x1 of i2 is set, the pointer index becomes 0; obj is ignored.
     */
    public static int getPointerType$default(MotionEvent motionEvent, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        return getPointerType(motionEvent, i);
    }

    public static final boolean isButtonEvent(MotionEvent motionEvent) {
        Objects.requireNonNull(motionEvent);
        // Masked actions 11 and 12 are ACTION_BUTTON_PRESS and ACTION_BUTTON_RELEASE.
        return motionEvent.getActionMasked() == 11 || motionEvent.getActionMasked() == 12;
    }

    public static final boolean isHoverEvent(MotionEvent motionEvent) {
        Objects.requireNonNull(motionEvent);
        // Compares the unmasked action with hover move (7), enter (9) and exit (10).
        return motionEvent.getAction() == 7 || motionEvent.getAction() == 9 || motionEvent.getAction() == 10;
    }

    public static final boolean isTouchExplorationActive(Context context) {
        Objects.requireNonNull(context);
        Object systemService = context.getSystemService("accessibility");
        Objects.requireNonNull(systemService);
        return ((AccessibilityManager) systemService).isTouchExplorationEnabled();
    }
}
