/*
 * Forwards the system AUDIO_BECOMING_NOISY broadcast to a PlaybackController installed by start.
 * reset swaps back to the no-op controller and unregisters the receiver. Registration and
 * unregistration both go through the application context, so the receiver does not depend on the
 * lifetime of the context passed in.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class BecomingNoisyReceiver extends BroadcastReceiver {

    public final Context appContext;
    /**
     * Starts as the none() controller, so a broadcast that arrives before start or after reset has
     * a controller to call.
     */
    public PlaybackController controller = PlaybackController.Companion.none();

    public BecomingNoisyReceiver(Context context) {
        super();
        context.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.appContext = applicationContext;
    }

    public final void reset() {
        this.controller = PlaybackController.Companion.none();
        try {
            // Unregistering a receiver that is not registered throws; that exception is swallowed
            // so reset can be called repeatedly or before start.
            appContext.unregisterReceiver(this);
        } catch (Exception e) {
            // not registered
        }
    }

    public final void start(PlaybackController controller) {
        controller.getClass();
        this.controller = controller;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.AUDIO_BECOMING_NOISY");
        ContextHelper.registerReceiver(this.appContext, this, intentFilter, 4);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored.
        if (intent != null
                && Intrinsics.areEqual("android.media.AUDIO_BECOMING_NOISY", intent.getAction())) {
            this.controller.onAudioBecomingNoisy();
        }
    }
}
