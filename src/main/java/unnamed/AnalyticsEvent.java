/*
 * Defines an analytics event type with one variant, a value object that carries a single flag
 * saying whether analytics is enabled; its equality, hash and text all derive from that flag
 * alone.
 */
package unnamed;

public interface AnalyticsEvent {
    public static final class EnableAnalytics implements AnalyticsEvent {
        public final boolean isEnabled;

        public EnableAnalytics(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public final boolean isEnabled() {
            return isEnabled;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof EnableAnalytics)) {
                return false;
            } else {
               EnableAnalytics other = (EnableAnalytics) o;
               return isEnabled == other.isEnabled;
            }
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible values
            // always hash differently.
            return Boolean.hashCode(isEnabled);
        }

        @Override
        public String toString() {
            return "EnableAnalytics(isEnabled=" + isEnabled + ")";
        }
    }
}
