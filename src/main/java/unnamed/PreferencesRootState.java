/*
 * Immutable state for a preferences root screen: the current user, version, device id, two
 * management URLs, five visibility flags, the logout state, an optional snackbar message and the
 * eventSink callback through which the screen reports actions. Equality compares all thirteen
 * fields, the callback included, and hashCode mixes the same fields with the factor 31. Only some
 * fields have getters; the rest are read through the public final fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class PreferencesRootState {
    /**
     * Combines the stability bits of the three nested state types with bitwise OR, so a bit set by
     * any one of them is also set here.
     */
    public static final int $stable = Flags.$stable | DirectLogoutState.$stable | MatrixUser.$stable;
    public final String accountManagementUrl;
    public final String deviceId;
    public final String devicesManagementUrl;
    public final DirectLogoutState directLogoutState;
    public final Function1 eventSink;
    public final MatrixUser myUser;
    public final boolean showAnalyticsSettings;
    public final boolean showBlockedUsersItem;
    public final boolean showDeveloperSettings;
    public final boolean showLockScreenSettings;
    public final boolean showNotificationSettings;
    public final Flags snackbarMessage;
    public final String version;

    /**
     * Stores every argument as given, with no checks; hashCode later dereferences myUser, version,
     * directLogoutState and eventSink directly, so those four must be non-null for it to work,
     * while deviceId, both URLs and snackbarMessage may be null.
     */
    public PreferencesRootState(MatrixUser user, String version, String deviceId, String accountManagementUrl, String devicesManagementUrl, boolean showAnalyticsSettings, boolean showDeveloperSettings, boolean showLockScreenSettings, boolean showNotificationSettings, boolean showBlockedUsersItem, DirectLogoutState directLogoutState, Flags snackbarMessage, Function1 eventSink) {
        MatrixUser compatUser = user;
        String compatVersion = version;
        Function1 compatAction = eventSink;
        this.myUser = compatUser;
        this.version = compatVersion;
        this.deviceId = deviceId;
        this.accountManagementUrl = accountManagementUrl;
        this.devicesManagementUrl = devicesManagementUrl;
        this.showAnalyticsSettings = showAnalyticsSettings;
        this.showDeveloperSettings = showDeveloperSettings;
        this.showLockScreenSettings = showLockScreenSettings;
        this.showNotificationSettings = showNotificationSettings;
        this.showBlockedUsersItem = showBlockedUsersItem;
        this.directLogoutState = directLogoutState;
        this.snackbarMessage = snackbarMessage;
        this.eventSink = compatAction;
    }

    /**
     * Compares fields in declaration order and returns at the first difference; reference fields
     * go through null-safe equality and booleans through plain comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreferencesRootState)) {
            return false;
        }
        PreferencesRootState preferencesRootState = (PreferencesRootState) obj;
        if (!Intrinsics.areEqual((Object) this.myUser, (Object) preferencesRootState.myUser)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.version, (Object) preferencesRootState.version)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.deviceId, (Object) preferencesRootState.deviceId)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.accountManagementUrl, (Object) preferencesRootState.accountManagementUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.devicesManagementUrl, (Object) preferencesRootState.devicesManagementUrl)) {
            return false;
        }
        if (this.showAnalyticsSettings != preferencesRootState.showAnalyticsSettings) {
            return false;
        }
        if (this.showDeveloperSettings != preferencesRootState.showDeveloperSettings) {
            return false;
        }
        if (this.showLockScreenSettings != preferencesRootState.showLockScreenSettings) {
            return false;
        }
        if (this.showNotificationSettings != preferencesRootState.showNotificationSettings) {
            return false;
        }
        if (this.showBlockedUsersItem != preferencesRootState.showBlockedUsersItem) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.directLogoutState, (Object) preferencesRootState.directLogoutState)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.snackbarMessage, (Object) preferencesRootState.snackbarMessage)) {
            return false;
        }
        // The callback takes part too, so two states with different eventSink instances are
        // unequal even when all displayed data matches.
        if (!Intrinsics.areEqual((Object) this.eventSink, (Object) preferencesRootState.eventSink)) {
            return false;
        }
        return true;
    }

    /**
     * Getters exist only for some fields; accountManagementUrl, devicesManagementUrl,
     * showAnalyticsSettings and showBlockedUsersItem are read through their public fields.
     */
    public final String getDeviceId() {
        return this.deviceId;
    }

    public final DirectLogoutState getDirectLogoutState() {
        return this.directLogoutState;
    }

    public final Function1 getEventSink() {
        return this.eventSink;
    }

    public final MatrixUser getMyUser() {
        return this.myUser;
    }

    public final boolean getShowDeveloperSettings() {
        return this.showDeveloperSettings;
    }

    public final boolean getShowLockScreenSettings() {
        return this.showLockScreenSettings;
    }

    public final boolean getShowNotificationSettings() {
        return this.showNotificationSettings;
    }

    public final Flags getSnackbarMessage() {
        return this.snackbarMessage;
    }

    public final String getVersion() {
        return this.version;
    }

    /**
     * Folds each field into the running value as value * 31 + fieldHash, letting int overflow wrap
     * silently; with myUser hashing to 1 and version to 2, the first step gives (1 * 31 + 2) * 31
     * = 1023, and a null deviceId then gives (1023 + 0) * 31 = 31713.
     */
    @Override
    public int hashCode() {
        int result = ((this.myUser.hashCode() * 31) + this.version.hashCode()) * 31;
        String str = this.deviceId;
        int i = 0;
        // Nullable strings contribute 0 when absent, so a null and an empty-hashing value can
        // collide without affecting equals.
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.accountManagementUrl;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.devicesManagementUrl;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag changes the
        // result even though all five share the same multiplier.
        int hashCode3 = (((((((((((((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + Boolean.hashCode(this.showAnalyticsSettings)) * 31) + Boolean.hashCode(this.showDeveloperSettings)) * 31) + Boolean.hashCode(this.showLockScreenSettings)) * 31) + Boolean.hashCode(this.showNotificationSettings)) * 31) + Boolean.hashCode(this.showBlockedUsersItem)) * 31) + this.directLogoutState.hashCode()) * 31;
        Flags snackbarMessage = this.snackbarMessage;
        // A missing snackbar message contributes 0, matching the null handling used for the
        // strings.
        if (snackbarMessage != null) {
            i = snackbarMessage.hashCode();
        }
        return ((hashCode3 + i) * 31) + this.eventSink.hashCode();
    }

    /**
     * Prints every field in declaration order, including the callback's own string form.
     */
    @Override
    public String toString() {
        MatrixUser user = this.myUser;
        String version = this.version;
        String deviceId = this.deviceId;
        String accountManagementUrl = this.accountManagementUrl;
        String devicesManagementUrl = this.devicesManagementUrl;
        boolean showAnalyticsSettings = this.showAnalyticsSettings;
        boolean showDeveloperSettings = this.showDeveloperSettings;
        boolean showLockScreenSettings = this.showLockScreenSettings;
        boolean showNotificationSettings = this.showNotificationSettings;
        boolean showBlockedUsersItem = this.showBlockedUsersItem;
        DirectLogoutState directLogoutState = this.directLogoutState;
        Flags snackbarMessage = this.snackbarMessage;
        Function1 eventSink = this.eventSink;
        return "PreferencesRootState(myUser=" + user + ", version=" + version + ", deviceId=" + deviceId + ", accountManagementUrl=" + accountManagementUrl + ", devicesManagementUrl=" + devicesManagementUrl + ", showAnalyticsSettings=" + showAnalyticsSettings + ", showDeveloperSettings=" + showDeveloperSettings + ", showLockScreenSettings=" + showLockScreenSettings + ", showNotificationSettings=" + showNotificationSettings + ", showBlockedUsersItem=" + showBlockedUsersItem + ", directLogoutState=" + directLogoutState + ", snackbarMessage=" + snackbarMessage + ", eventSink=" + eventSink + ")";
    }
}
