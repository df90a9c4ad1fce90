/*
 * Immutable value holding whether full-screen intent permission is granted and whether a banner
 * should show. It also holds two no-argument callbacks, one to dismiss that banner and one to open
 * the related settings. Equality, hashing and toString all cover the four fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FullScreenIntentPermissionsState {
    /**
     * Both callbacks are stored as given and are never invoked inside this class; callers read and
     * run them.
     */
    public final Function0 dismissFullScreenIntentBanner;
    public final Function0 openFullScreenIntentSettings;
    public final boolean permissionGranted;
    public final boolean shouldDisplayBanner;

    public FullScreenIntentPermissionsState(boolean permissionGranted, boolean shouldDisplayBanner, Function0 dismissFullScreenIntentBanner, Function0 openFullScreenIntentSettings) {
        this.permissionGranted = permissionGranted;
        this.shouldDisplayBanner = shouldDisplayBanner;
        this.dismissFullScreenIntentBanner = dismissFullScreenIntentBanner;
        this.openFullScreenIntentSettings = openFullScreenIntentSettings;
    }

    public final Function0 getOpenFullScreenIntentSettings() {
        return this.openFullScreenIntentSettings;
    }

    public final boolean getPermissionGranted() {
        return this.permissionGranted;
    }

    /**
     * The identity check comes first; any object that is not of this class, null included, is
     * unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FullScreenIntentPermissionsState)) {
            return false;
        }
        FullScreenIntentPermissionsState fullScreenIntentPermissionsState = (FullScreenIntentPermissionsState) obj;
        // Callbacks are compared through Intrinsics.areEqual, so two states with the same flags but
        // distinct callback objects need not be equal.
        return this.permissionGranted == fullScreenIntentPermissionsState.permissionGranted && this.shouldDisplayBanner == fullScreenIntentPermissionsState.shouldDisplayBanner && Intrinsics.areEqual(this.dismissFullScreenIntentBanner, fullScreenIntentPermissionsState.dismissFullScreenIntentBanner) && Intrinsics.areEqual(this.openFullScreenIntentSettings, fullScreenIntentPermissionsState.openFullScreenIntentSettings);
    }

    /**
     * This calls each callback's own hashCode, so both callbacks must be non-null here even though
     * equals accepts null. With permissionGranted true and shouldDisplayBanner false, the flags
     * give 1231 * 31 + 1237 = 39398 before the callback hashes are mixed in.
     */
    public int hashCode() {
        return (((((Boolean.hashCode(this.permissionGranted) * 31) + Boolean.hashCode(this.shouldDisplayBanner)) * 31) + this.dismissFullScreenIntentBanner.hashCode()) * 31) + this.openFullScreenIntentSettings.hashCode();
    }

    @Override
    public String toString() {
        return "FullScreenIntentPermissionsState(permissionGranted=" + this.permissionGranted + ", shouldDisplayBanner=" + this.shouldDisplayBanner + ", dismissFullScreenIntentBanner=" + this.dismissFullScreenIntentBanner + ", openFullScreenIntentSettings=" + this.openFullScreenIntentSettings + ')';
    }
}
