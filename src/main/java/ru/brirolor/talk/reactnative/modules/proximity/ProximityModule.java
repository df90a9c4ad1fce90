/*
 * React Native module "Proximity" that lets JavaScript turn the screen off while the proximity
 * sensor is covered. It does this through a PROXIMITY_SCREEN_OFF_WAKE_LOCK created once in the
 * constructor. If creating the lock throws, every setEnabled call returns without doing anything.
 */
package ru.brirolor.talk.reactnative.modules.proximity;

import android.content.Context;
import android.os.PowerManager;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.UiThreadUtil;

import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = ProximityModule.NAME)
public class ProximityModule
    extends ReactContextBaseJavaModule {

    public static final String NAME = "Proximity";

    private final PowerManager.WakeLock wakeLock;

    public ProximityModule(ReactApplicationContext context) {
        super(context);
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock temp = null;
        try {
            temp = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, "jitsi:Proximity");
        } catch (Throwable ex) {
            // wakeLock stays null and the module does nothing
        }
        wakeLock = temp;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @ReactMethod
    public void setEnabled(final boolean enabled) {
        // A null lock means the constructor failed to create it.
        if (wakeLock == null) return;

        // Acquire and release run on the UI thread. The isHeld checks make repeated calls with the
        // same value change nothing, so enabling twice still needs only one disable.
        UiThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (enabled) {
                    if (!wakeLock.isHeld()) wakeLock.acquire();
                } else {
                    if (wakeLock.isHeld()) wakeLock.release();
                }
            }
        });
    }
}
