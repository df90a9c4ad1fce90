/*
 * Checks a ValidatedInput's string against the values from the provider. Any equal value yields
 * Invalid(Blocked), and otherwise the shared Valid.VALID is returned. Both result types compare by
 * value.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;

public final class ValidationChecker {
    public ValidationChecker(EventLogger provider) {
        // getClass() serves as a null check: a null provider throws NullPointerException here.
        provider.getClass();
        this.provider = provider;
    }

    public final ValidationResult check(ValidatedInput input) {
        input.getClass();
        String value = input.getValue();
        // Each element is cast to String, so a non-string value throws ClassCastException.
        Iterable iterable = (Iterable) provider.getValues();
        // An empty Collection returns Valid at once; other Iterables are always walked.
        if (!(iterable instanceof Collection) || !((Collection<?>) iterable).isEmpty()) {
            for (Object object : iterable) {
                // areEqual is null-safe, so a null input matches a null element. With values
                // ["a","b"], input "b" gives Invalid(Blocked).
                if (Intrinsics.areEqual((String) object, value)) {
                    return new ValidationResult.Invalid(ValidationFailure.Blocked.INSTANCE);
                }
            }
        }
        return ValidationResult.Valid.VALID;
    }

    public final EventLogger provider;

    public interface ValidationResult {

        public static final class Invalid implements ValidationResult {
            /**
             * equals and hashCode both depend only on this failure.
             */
            public final ValidationFailure failure;
            public ValidationFailure getFailure() {
                return failure;
            }
            public Invalid(ValidationFailure failure) {
                failure.getClass();
                this.failure = failure;
            }

            @Override
            public boolean equals(Object value) {
                if (this == value) {
                    return true;
                }
                if (!(value instanceof Invalid)) {
                    return false;
                }
                Invalid invalid = (Invalid) value;
                if (!Intrinsics.areEqual(failure, invalid.failure)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                int out = failure.hashCode();
                return out;
            }

            @Override
            public String toString() {
                return "Invalid(failure=" + failure + ")";
            }
        }


        /**
         * Every Valid equals every other Valid, and the constant hashCode keeps that consistent.
         */
        public static final class Valid implements ValidationResult {
            @Override
            public boolean equals(Object value) {
                if (this == value) {
                    return true;
                }
                if (!(value instanceof Valid)) {
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return -739149376;
            }

            @Override
            public String toString() {
                return "Valid";
            }

            /**
             * The shared instance that check returns on success.
             */
            public static final Valid VALID = new Valid();
        }
    }
}
