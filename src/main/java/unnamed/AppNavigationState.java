/*
 * Immutable value pairing a navigation state key with a foreground flag. equals, hashCode and
 * toString all use both fields, so two instances with an equal key and the same flag compare
 * equal. copy always builds a new instance. copy$default fills in any field whose mask bit is set
 * from the source instance.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class AppNavigationState {
    public final OwnerKey navigationState;
    public final boolean isInForeground;

    public AppNavigationState(OwnerKey navigationState, boolean isInForeground) {
        this.navigationState = navigationState;
        this.isInForeground = isInForeground;
    }

    /**
     * Bit 1 of the mask keeps the source's navigationState and bit 2 keeps its isInForeground. For
     * example, mask 2 with a new key yields the new key and the old flag.
     */
    public static AppNavigationState copy$default(AppNavigationState appNavigationState, OwnerKey navigationState, boolean isInForeground, int i, Object obj) {
        OwnerKey navigationState2 = navigationState;
        boolean isInForeground2 = isInForeground;
        if ((i & 1) != 0) {
            navigationState2 = appNavigationState.navigationState;
        }
        if ((i & 2) != 0) {
            isInForeground2 = appNavigationState.isInForeground;
        }
        return appNavigationState.copy(navigationState2, isInForeground2);
    }

    public final AppNavigationState copy(OwnerKey navigationState, boolean isInForeground) {
        return new AppNavigationState(navigationState, isInForeground);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppNavigationState)) {
            return false;
        }
        AppNavigationState appNavigationState = (AppNavigationState) other;
        if (!Intrinsics.areEqual(this.navigationState, appNavigationState.navigationState)) {
            return false;
        }
        return this.isInForeground == appNavigationState.isInForeground;
    }

    public final OwnerKey getNavigationState() {
        return this.navigationState;
    }

    @Override
    public int hashCode() {
        // Combines the key's hash and the flag's hash with the usual 31 multiplier, covering the
        // same two fields that equals compares.
        int hash = this.navigationState.hashCode();
        return (hash * 31) + Boolean.hashCode(this.isInForeground);
    }

    public final boolean isInForeground() {
        return this.isInForeground;
    }

    @Override
    public String toString() {
        return "AppNavigationState(navigationState=" + this.navigationState + ", isInForeground=" + this.isInForeground + ")";
    }
}
