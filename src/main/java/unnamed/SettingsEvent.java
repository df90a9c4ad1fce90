/*
 * Events for settings actions, as nested implementations of one interface. CancelChangeTheme and
 * ChangeTheme carry no data: each has a shared INSTANCE, an equals that accepts any object of its
 * class, and a fixed hash. SetDeveloperModeEnabled and SetSharePresenceEnabled wrap one boolean,
 * and SetTheme wraps a non-null Theme; these compare and hash by their payload, so two events of
 * the same class built from the same data are equal.
 */
package unnamed;

public interface SettingsEvent {

    final class CancelChangeTheme implements SettingsEvent {
        public static final CancelChangeTheme INSTANCE = new CancelChangeTheme();

        @Override
        public String toString() {
            return "CancelChangeTheme";
        }

        @Override
        public int hashCode() {
            // A fixed hash fits the type-only equals, since every instance of this class is equal
            // to every other.
            return -1215663525;
        }

        @Override
        public boolean equals(Object other) {
            // The check is by type, so an instance built apart from INSTANCE still equals it.
            return this == other || (other instanceof CancelChangeTheme);
        }
    }

    final class ChangeTheme implements SettingsEvent {
        public static final ChangeTheme INSTANCE = new ChangeTheme();

        @Override
        public String toString() {
            return "ChangeTheme";
        }

        @Override
        public int hashCode() {
            return 428967477;
        }

        @Override
        public boolean equals(Object other) {
            // Same type-only rule as CancelChangeTheme, so any ChangeTheme equals INSTANCE.
            return this == other || (other instanceof ChangeTheme);
        }
    }

    final class SetDeveloperModeEnabled implements SettingsEvent {
        public final boolean enabled;

        public SetDeveloperModeEnabled(boolean z) {
            this.enabled = z;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public String toString() {
            return "SetDeveloperModeEnabled(enabled=" + this.enabled + ")";
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values
            // occur.
            return Boolean.hashCode(this.enabled);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetDeveloperModeEnabled)) {
                return false;
            }
            if (this.enabled != ((SetDeveloperModeEnabled) other).enabled) {
                return false;
            }
            return true;
        }
    }

    final class SetSharePresenceEnabled implements SettingsEvent {
        public final boolean enabled;

        public SetSharePresenceEnabled(boolean z) {
            this.enabled = z;
        }

        public final boolean getEnabled() {
            return this.enabled;
        }

        @Override
        public String toString() {
            return "SetSharePresenceEnabled(enabled=" + this.enabled + ")";
        }

        @Override
        public int hashCode() {
            // Hashes match SetDeveloperModeEnabled for the same flag, but equals requires this
            // exact class, so SetSharePresenceEnabled(true) never equals
            // SetDeveloperModeEnabled(true).
            return Boolean.hashCode(this.enabled);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetSharePresenceEnabled)) {
                return false;
            }
            if (this.enabled != ((SetSharePresenceEnabled) other).enabled) {
                return false;
            }
            return true;
        }
    }

    final class SetTheme implements SettingsEvent {
        public final Theme theme;

        public SetTheme(Theme theme) {
            // A null theme fails here, so hashCode and toString can dereference theme without a
            // check.
            theme.getClass();
            this.theme = theme;
        }

        public final Theme getTheme() {
            return this.theme;
        }

        @Override
        public String toString() {
            return "SetTheme(theme=" + this.theme + ")";
        }

        @Override
        public int hashCode() {
            return this.theme.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SetTheme)) {
                return false;
            }
            // Uses ==, so two events are equal only when they hold the same Theme object.
            if (this.theme != ((SetTheme) other).theme) {
                return false;
            }
            return true;
        }
    }
}
