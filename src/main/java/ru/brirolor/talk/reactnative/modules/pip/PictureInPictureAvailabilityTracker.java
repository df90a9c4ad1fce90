/*
 * Tracks whether this app can currently use picture-in-picture and notifies listeners when that
 * answer changes. The constructor computes an initial State through a fixed chain of checks and
 * then starts watching the PiP app-op for this package. A reported change is posted to the main
 * looper, recomputed, and passed to listeners only if the new State differs from the stored one.
 * dispose() is what stops the app-op watch.
 */
package ru.brirolor.talk.reactnative.modules.pip;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import timber.log.Timber;

public final class PictureInPictureAvailabilityTracker {

    public interface Subscription {
        void unsubscribe();
    }

    /**
     * An immutable availability result. Equality compares both the flag and the reason, and
     * updateStateIfNeeded relies on this to skip repeat notifications. A state built by
     * available() always has a null reason.
     */
    public static final class State {
        public static State available() {
            return new State(true, null);
        }

        public static State unavailable(UnavailabilityReason reason) {
            return new State(false, reason);
        }

        final boolean isAvailable;
        final UnavailabilityReason reason;

        private State(boolean isAvailable, UnavailabilityReason reason) {
            this.isAvailable = isAvailable;
            this.reason = reason;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }
            final State otherState = (State)other;
            return this.isAvailable == otherState.isAvailable && this.reason == otherState.reason;
        }

        public UnavailabilityReason getReason() {
            return reason;
        }

        @Override
        public int hashCode() {
            int result = Boolean.hashCode(isAvailable);
            result = 31 * result + (reason != null ? reason.hashCode() : 0);
            return result;
        }

        public boolean isAvailable() {
            return isAvailable;
        }

        /**
         * Builds the map sent over the React bridge. The "reason" key is left out rather than set
         * to null, so available() yields only isAvailable set to true.
         */
        public WritableMap toWritableMap() {
            final WritableMap map = Arguments.createMap();
            map.putBoolean("isAvailable", isAvailable);
            if (reason != null) {
                map.putString("reason", reason.name());
            }
            return map;
        }
    }

    public enum UnavailabilityReason {
        MISSING_FEATURE,
        LOW_RAM_DEVICE,
        USER_DISABLED,
        DEVICE_UNSUPPORTED
    }

    public interface Listener {
        void onChanged(State state);
    }

    private final Context context;

    private final ActivityManager activityManager;

    private final PackageManager packageManager;

    private final AppOpsManager appOpsManager;

    private final boolean isPipSupportedByDevice;

    // The same instance has to be passed to stopWatchingMode for it to take effect
    private final AppOpsManager.OnOpChangedListener appOpsListener = (op, packageName) -> onOpChanged(op, packageName);

    /**
     * A concurrent set, so adding or removing a listener during dispatch does not break iteration.
     * Adding the same listener twice keeps a single entry.
     */
    private final Set<Listener> listeners = ConcurrentHashMap.newKeySet();

    /**
     * App-op callbacks are posted here, so the recomputation and listener dispatch they trigger
     * run on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The last computed state. getState and isAvailable read it without recomputing.
     */
    private State current;

    public PictureInPictureAvailabilityTracker(Context context, boolean isPipSupportedByDevice) {
        this.context = context.getApplicationContext();
        this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        this.packageManager = context.getPackageManager();
        this.appOpsManager = (AppOpsManager)context.getSystemService(Context.APP_OPS_SERVICE);
        this.isPipSupportedByDevice = isPipSupportedByDevice;
        // Computed before watching starts, so the first change is compared against a real state
        // and not against null.
        this.current = computeState();

        startWatchingAppOps();
    }

    /**
     * Checks run in this order and the first failing one wins. For example, a low-RAM device whose
     * PiP app-op is also disabled reports LOW_RAM_DEVICE, not USER_DISABLED.
     */
    private State computeState() {
        if (!packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
            return State.unavailable(UnavailabilityReason.MISSING_FEATURE);
        }
        if (activityManager != null && activityManager.isLowRamDevice()) {
            return State.unavailable(UnavailabilityReason.LOW_RAM_DEVICE);
        }
        if (isUserDisabled()) {
            return State.unavailable(UnavailabilityReason.USER_DISABLED);
        }
        if (!isPipSupportedByDevice) {
            return State.unavailable(UnavailabilityReason.DEVICE_UNSUPPORTED);
        }
        return State.available();
    }

    private boolean isUserDisabled() {
        if (appOpsManager == null) {
            return false;
        }
        int mode = AppOpsManager.MODE_DEFAULT;
        try {
            // From Android Q the op is queried with unsafeCheckOpNoThrow, and older releases use
            // checkOpNoThrow with the same arguments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mode = appOpsManager.unsafeCheckOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        android.os.Process.myUid(),
                        context.getPackageName()
                );
            } else {
                mode = appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                        android.os.Process.myUid(),
                        context.getPackageName()
                );
            }
        } catch (RuntimeException e) {
            Timber.w(e, "Failed to query PiP app ops");
            // A failed query counts as allowed, so an error here never yields USER_DISABLED.
            mode = AppOpsManager.MODE_ALLOWED;
        }
        // Only IGNORED and ERRORED count as disabled. MODE_DEFAULT and MODE_ALLOWED leave PiP
        // enabled.
        return mode == AppOpsManager.MODE_IGNORED || mode == AppOpsManager.MODE_ERRORED;
    }

    private void onOpChanged(String op, String packageName) {
        // Callbacks for any other op or any other package are dropped before anything is posted.
        if (!AppOpsManager.OPSTR_PICTURE_IN_PICTURE.equals(op)) {
            return;
        }
        if (!context.getPackageName().equals(packageName)) {
            return;
        }
        handler.post(() -> recompute());
    }

    private void recompute() {
        updateStateIfNeeded(computeState());
    }

    private void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    private void startWatchingAppOps() {
        if (appOpsManager != null) {
            appOpsManager.startWatchingMode(
                    AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    context.getPackageName(),
                    appOpsListener
            );
        }
    }

    private void updateStateIfNeeded(State state) {
        // An equal state notifies nobody. For example, a change that recomputes to the same
        // unavailable reason is dropped.
        if (state.equals(current)) {
            return;
        }
        current = state;
        listeners.forEach(listener -> listener.onChanged(state));
    }

    /**
     * The new listener is not called with the current state, so callers read getState for the
     * starting value. The returned Subscription removes exactly this listener.
     */
    public Subscription addListener(Listener listener) {
        listeners.add(listener);
        return () -> removeListener(listener);
    }

    /**
     * Passes the same listener instance that was registered. Listeners stay in the set, and a
     * recompute that was already posted can still run afterward.
     */
    public void dispose() {
        if (appOpsManager != null) {
            appOpsManager.stopWatchingMode(appOpsListener);
        }
    }

    public State getState() {
        return current;
    }

    public boolean isAvailable() {
        return current.isAvailable;
    }
}
