/*
 * A value that is either None or Some holding one object. valueOrNull picks the case by type. Some
 * keeps its equality, hashing and text in static helpers that work on the raw value, and its
 * instance methods delegate to them.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public interface Optional2 {
    /**
     * A Some holding null also yields null, so a null result does not tell the two cases apart.
     */
    default Object valueOrNull() {
        if (this instanceof None) {
            return null;
        } else if (this instanceof Some) {
            return ((Some) this).getValue();
        } else {
            // Any other implementation reports the unmatched case through Log2 and gets null.
            Log2.noBranchMatched();
            return null;
        }
    }

    final class None implements Optional2 {
        @Override
        public Object valueOrNull() {
            return Optional2.super.valueOrNull();
        }
    }

    final class Some implements Optional2 {
        public final Object value;

        public Some(Object value) {
            this.value = value;
        }

        public static final Some of(Object v) {
            return new Some(v);
        }

        public static Object unwrap(Object v) {
            return v;
        }

        /**
         * True only when other is a Some whose value equals v; two null values count as equal.
         */
        public static boolean valueEquals(Object v, Object other) {
            if (!(other instanceof Some)) {
                return false;
            }

            if (!Intrinsics.areEqual(v, ((Some) other).getValue())) {
                return false;
            }

            return true;
        }

        /**
         * A null value hashes to 0, in line with null values being equal.
         */
        public static int valueHashCode(Object v) {
            if (v == null) {
                return 0;
            } else {
                return v.hashCode();
            }
        }

        public static String valueToString(Object v) {
            return "Value(value=" + v + ")";
        }

        @Override
        public Object valueOrNull() {
            return Optional2.super.valueOrNull();
        }

        @Override
        public boolean equals(Object other) {
            return valueEquals(value, other);
        }

        public final Object getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return valueHashCode(value);
        }

        @Override
        public String toString() {
            return valueToString(value);
        }
    }
}
