/*
 * Holds an immutable snapshot of advanced settings: two feature toggles, the chosen theme, whether
 * the theme dialog is open, and a callback that receives events. Equality and hashing cover all
 * five fields, including the callback. Two snapshots with the same flags and theme but different
 * sink functions therefore compare unequal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class AdvancedSettingsState {

    public final boolean developerModeEnabled;
    public final boolean sharePresenceEnabled;

    public final ThemeOption theme;

    public final boolean showChangeThemeDialog;

    public final Function1 eventSink;

  public AdvancedSettingsState(boolean developerModeEnabled, boolean sharePresenceEnabled, ThemeOption theme, boolean showChangeThemeDialog, Function1 eventSink) {
    // Both object arguments are null-checked first by calling getClass, which throws
    // NullPointerException on null before any field is assigned.
    theme.getClass();
    eventSink.getClass();
        this.developerModeEnabled = developerModeEnabled;
        this.sharePresenceEnabled = sharePresenceEnabled;
        this.theme = theme;
        this.showChangeThemeDialog = showChangeThemeDialog;
        this.eventSink = eventSink;
    }

    public final Function1 getEventSink() {
        return eventSink;
    }

    public final boolean getShowChangeThemeDialog() {
        return showChangeThemeDialog;
    }

    public final ThemeOption getTheme() {
        return theme;
    }

    public final boolean getDeveloperModeEnabled() {
        return developerModeEnabled;
    }

    public final boolean getSharePresenceEnabled() {
        return sharePresenceEnabled;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (! (other instanceof AdvancedSettingsState)) {
            return false;
        }
        AdvancedSettingsState otherState = (AdvancedSettingsState) other;
        if (developerModeEnabled != otherState.developerModeEnabled) {
            return false;
        }

        if (sharePresenceEnabled != otherState.sharePresenceEnabled) {
            return false;
        }
        // Theme is compared by reference, not with equals.
        if (theme != otherState.theme) {
            return false;
        }
        if (showChangeThemeDialog != otherState.showChangeThemeDialog) {
            return false;
        }
        // Intrinsics.areEqual is a null-tolerant equals, so the sink comparison is decided by the
        // sink's own equals.
        if (! Intrinsics.areEqual(eventSink, otherState.eventSink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Uses standard 31-multiplier chaining over the fields in declaration order. Equal fields
        // give equal hashes, so this stays consistent with equals.
        return (((Boolean.hashCode(developerModeEnabled)
            * 31
            + Boolean.hashCode(sharePresenceEnabled)) * 31
            + theme.hashCode()) * 31
            + Boolean.hashCode(showChangeThemeDialog)) * 31
            + eventSink.hashCode();
    }

    public String toString() {
        boolean developerMode = developerModeEnabled;
        boolean sharePresence = sharePresenceEnabled;
        ThemeOption theme = this.theme;
        boolean showDialog = showChangeThemeDialog;
        Function1 eventSink = this.eventSink;
        // The two toggles are labelled isDeveloperModeEnabled and isSharePresenceEnabled here,
        // which differs from the field names.
        return "AdvancedSettingsState(isDeveloperModeEnabled="
            + developerMode + ", "
            + "isSharePresenceEnabled=" + sharePresence
            + ", theme=" + theme + ", "
            + "showChangeThemeDialog=" + showDialog
            + ", eventSink="
            + eventSink + ")";
    }

}
