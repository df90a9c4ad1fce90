/*
 * Closed set of outcomes: a singleton Valid and two variants that carry a non-null reason string.
 * Each variant compares equal only to its own type, so a MissingSignature and an Invalid with the
 * same reason are not equal.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface ValidationResult {

    final class Valid implements ValidationResult {
        /**
         * Valid holds no state, so toString and hashCode return constants, and equals accepts any
         * Valid instance, not only INSTANCE.
         */
        public static final Valid INSTANCE = new Valid();

        @Override
        public String toString() {
            return "Valid";
        }

        @Override
        public int hashCode() {
            return 1512163659;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Valid)) {
                return false;
            }
            return true;
        }
    }

    final class MissingSignature implements ValidationResult {
        public final String reason;

        /**
         * getClass throws NullPointerException for a null reason, so hashCode can call
         * reason.hashCode without a null check.
         */
        public MissingSignature(String str) {
            str.getClass();
            this.reason = str;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MissingSignature)) {
                return false;
            }
            MissingSignature missingSignature = (MissingSignature) other;
            // equals and hashCode both use reason alone, so equal objects always have equal hash
            // codes.
            if (!Intrinsics.areEqual(reason, missingSignature.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return "MissingSignature(reason=" + reason + ")";
        }
    }

    /**
     * Invalid follows the same rules as MissingSignature: a non-null reason, equality and hash
     * taken from the reason, and a toString that names the type.
     */
    final class Invalid implements ValidationResult {
        public final String reason;

        public Invalid(String str) {
            str.getClass();
            this.reason = str;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Invalid)) {
                return false;
            }
            Invalid invalid = (Invalid) other;
            if (!Intrinsics.areEqual(reason, invalid.reason)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return reason.hashCode();
        }

        @Override
        public String toString() {
            return "Invalid(reason=" + reason + ")";
        }
    }
}
