/*
 * Four command types built as value classes: the singleton ClearCache plus three classes that
 * carry data. Each defines equals, hashCode and toString in data-class style, so two commands
 * compare equal by type and content rather than by identity. Callers can check the type and read
 * the payload through the getters.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface SyncCommand {

    /**
     * Equality holds for any ClearCache object, not only INSTANCE, and hashCode is a fixed
     * constant, so all instances hash alike.
     */
    public static final class ClearCache implements SyncCommand {
        public static final ClearCache INSTANCE = new ClearCache();

        @Override
        public boolean equals(Object other) {
            return this == other || (other instanceof ClearCache);
        }

        @Override
        public int hashCode() {
            return 1343629441;
        }

        @Override
        public String toString() {
            return "ClearCache";
        }
    }

    public static final class SetCustomElementCallBaseUrl implements SyncCommand {
        public final String baseUrl;

        public SetCustomElementCallBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public final String getBaseUrl() {
            return this.baseUrl;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares baseUrl with Intrinsics.areEqual, which treats two null URLs as equal.
            if (other instanceof SetCustomElementCallBaseUrl) {
                return Intrinsics.areEqual(this.baseUrl, ((SetCustomElementCallBaseUrl) other).baseUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // A null baseUrl hashes to 0, which keeps hashCode consistent with the null-tolerant
            // equals.
            String str = this.baseUrl;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            return "SetCustomElementCallBaseUrl(baseUrl=" + this.baseUrl + ")";
        }
    }

    public static final class SetSimplifiedSlidingSyncEnabled implements SyncCommand {
        public final boolean isEnabled;

        public SetSimplifiedSlidingSyncEnabled(boolean isEnabled) {
            this.isEnabled = isEnabled;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof SetSimplifiedSlidingSyncEnabled) {
                return this.isEnabled == ((SetSimplifiedSlidingSyncEnabled) other).isEnabled;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible
            // commands hash differently.
            return Boolean.hashCode(this.isEnabled);
        }

        @Override
        public String toString() {
            return "SetSimplifiedSlidingSyncEnabled(isEnabled=" + this.isEnabled + ")";
        }
    }

    public static final class UpdateEnabledFeature implements SyncCommand {
        /**
         * Copied from FeatureUiModel.DEFAULT_FLAGS when the class initialises.
         */
        public static final int DEFAULT_VERSION = FeatureUiModel.DEFAULT_FLAGS;
        public final FeatureUiModel feature;
        public final boolean isEnabled;

        public UpdateEnabledFeature(FeatureUiModel feature, boolean isEnabled) {
            this.feature = feature;
            this.isEnabled = isEnabled;
        }

        public final FeatureUiModel getFeature() {
            return this.feature;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other instanceof UpdateEnabledFeature) {
                UpdateEnabledFeature updateEnabledFeature = (UpdateEnabledFeature) other;
                // Equal only when both the feature, compared null-tolerantly with areEqual, and
                // the flag match.
                return Intrinsics.areEqual(this.feature, updateEnabledFeature.feature) && this.isEnabled == updateEnabledFeature.isEnabled;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Combines the two fields data-class style, for example feature.hashCode() * 31 + 1231
            // when enabled. The feature is dereferenced without a guard, so a null feature makes
            // hashCode throw a NullPointerException, while equals accepts null.
            return (this.feature.hashCode() * 31) + Boolean.hashCode(this.isEnabled);
        }

        @Override
        public String toString() {
            FeatureUiModel featureUiModel = this.feature;
            return "UpdateEnabledFeature(feature=" + featureUiModel + ", isEnabled=" + this.isEnabled + ")";
        }
    }
}
