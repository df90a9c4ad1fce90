/*
 * Immutable snapshot of the PIN unlock screen: the PIN entry, remaining attempts, sign-out prompt
 * and action, biometric unlock result, and the sink that receives UI events. The constructor also
 * derives three display fields from these inputs, so callers never set them directly. Equality,
 * hashing and toString cover only the nine constructor values; the derived fields follow from
 * those and need no separate comparison.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import io.element.android.features.lockscreen.impl.biometric.BiometricUnlockError;

import kotlin.jvm.functions.Function1;

public final class PinUnlockState {
    public final PlaybackResult pinEntry;
    public final boolean showWrongPinTitle;
    public final PlaybackResult remainingAttempts;
    public final boolean showSignOutPrompt;
    public final AsyncState signOutAction;
    public final boolean showBiometricUnlock;
    public final boolean unlocked;
    public final BiometricUnlock.BiometricResult biometricUnlockResult;
    public final Function1 eventSink;
    public final boolean showRemainingAttempts;
    public final String errorMessage;
    public final boolean hasError;

    public PinUnlockState(PlaybackResult pinEntry, boolean showWrongPinTitle, PlaybackResult remainingAttempts, boolean showSignOutPrompt, AsyncState signOutAction, boolean showBiometricUnlock, boolean isUnlocked, BiometricUnlock.BiometricResult biometricUnlockResult, Function1 eventSink) {
        // These four arguments must be non-null. biometricUnlockResult may be null, which hashCode
        // allows for.
        pinEntry.getClass();
        remainingAttempts.getClass();
        signOutAction.getClass();
        eventSink.getClass();
        this.pinEntry = pinEntry;
        this.showWrongPinTitle = showWrongPinTitle;
        this.remainingAttempts = remainingAttempts;
        this.showSignOutPrompt = showSignOutPrompt;
        this.signOutAction = signOutAction;
        this.showBiometricUnlock = showBiometricUnlock;
        this.unlocked = isUnlocked;
        this.biometricUnlockResult = biometricUnlockResult;
        this.eventSink = eventSink;
        // Remaining attempts are hidden only when they are known and used up: Attempts(3) shows
        // them, Attempts(0) hides them, and any other kind of remaining-attempts result shows
        // them.
        this.showRemainingAttempts = !(remainingAttempts instanceof PlaybackResult.Attempts) || ((Number) ((PlaybackResult.Attempts) remainingAttempts).getValue()).intValue() > 0;
        BiometricUnlock.BiometricResult biometricResult = this.biometricUnlockResult;
        // An error message appears only for a biometric Failure whose error is a
        // BiometricUnlockError marked recoverable. A non-recoverable error, another error type, a
        // non-failure result or null all give null.
        this.errorMessage = biometricResult instanceof BiometricUnlock.BiometricResult.Failure ? ((BiometricUnlock.BiometricResult.Failure) biometricResult).getError() instanceof BiometricUnlockError ? ((BiometricUnlockError) ((BiometricUnlock.BiometricResult.Failure) this.biometricUnlockResult).getError()).isRecoverable() ? ((BiometricUnlockError) ((BiometricUnlock.BiometricResult.Failure) this.biometricUnlockResult).getError()).getMessage() : null : null : null;
        // Derived from errorMessage, so the two never disagree.
        this.hasError = this.errorMessage != null;
    }

    public final PlaybackResult getPinEntry() {
        return this.pinEntry;
    }

    public final boolean getShowWrongPinTitle() {
        return this.showWrongPinTitle;
    }

    public final PlaybackResult getRemainingAttempts() {
        return this.remainingAttempts;
    }

    /**
     * Computed once in the constructor; never recalculated.
     */
    public final boolean getShowRemainingAttempts() {
        return this.showRemainingAttempts;
    }

    public final boolean getShowSignOutPrompt() {
        return this.showSignOutPrompt;
    }

    public final AsyncState getSignOutAction() {
        return this.signOutAction;
    }

    public final boolean getShowBiometricUnlock() {
        return this.showBiometricUnlock;
    }

    public final boolean isUnlocked() {
        return this.unlocked;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final boolean hasError() {
        return this.hasError;
    }

    public final Function1 getEventSink() {
        return this.eventSink;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinUnlockState)) {
            return false;
        }
        PinUnlockState otherState = (PinUnlockState) other;
        if (!Intrinsics.areEqual(this.pinEntry, otherState.pinEntry)) {
            return false;
        }
        if (this.showWrongPinTitle != otherState.showWrongPinTitle) {
            return false;
        }
        if (!Intrinsics.areEqual(this.remainingAttempts, otherState.remainingAttempts)) {
            return false;
        }
        if (this.showSignOutPrompt != otherState.showSignOutPrompt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signOutAction, otherState.signOutAction)) {
            return false;
        }
        if (this.showBiometricUnlock != otherState.showBiometricUnlock) {
            return false;
        }
        if (this.unlocked != otherState.unlocked) {
            return false;
        }
        if (!Intrinsics.areEqual(this.biometricUnlockResult, otherState.biometricUnlockResult)) {
            return false;
        }
        // eventSink is compared with equals, so two otherwise equal states built with different
        // lambda instances are unequal.
        if (!Intrinsics.areEqual(this.eventSink, otherState.eventSink)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields that equals compares using the usual multiplier of 31, so equal
        // states hash equally.
        int result = ((((((this.pinEntry.hashCode() * 31 + Boolean.hashCode(this.showWrongPinTitle)) * 31
                + this.remainingAttempts.hashCode()) * 31 + Boolean.hashCode(this.showSignOutPrompt)) * 31
                + this.signOutAction.hashCode()) * 31 + Boolean.hashCode(this.showBiometricUnlock)) * 31
                + Boolean.hashCode(this.unlocked)) * 31;
        // A null biometric result contributes 0.
        return (result + (this.biometricUnlockResult == null ? 0 : this.biometricUnlockResult.hashCode())) * 31 + this.eventSink.hashCode();
    }

    @Override
    public String toString() {
        PlaybackResult pinEntry = this.pinEntry;
        boolean showWrongPinTitle = this.showWrongPinTitle;
        PlaybackResult remainingAttempts = this.remainingAttempts;
        boolean showSignOutPrompt = this.showSignOutPrompt;
        AsyncState action = this.signOutAction;
        boolean showBiometricUnlock = this.showBiometricUnlock;
        boolean unlocked = this.unlocked;
        BiometricUnlock.BiometricResult biometricResult = this.biometricUnlockResult;
        Function1 eventSink = this.eventSink;
        // Prints unlocked under the constructor parameter name isUnlocked.
        return "PinUnlockState(pinEntry=" + pinEntry + ", showWrongPinTitle=" + showWrongPinTitle + ", remainingAttempts=" + remainingAttempts + ", showSignOutPrompt=" + showSignOutPrompt + ", signOutAction=" + action + ", showBiometricUnlock=" + showBiometricUnlock + ", isUnlocked=" + unlocked + ", biometricUnlockResult=" + biometricResult + ", eventSink=" + eventSink + ")";
    }
}
