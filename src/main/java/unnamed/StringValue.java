/*
 * Serializable wrapper around one string whose equals, hashCode and toString follow the wrapped
 * text, with static helpers doing the same on a bare string. validate rejects null and returns its
 * argument unchanged.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class StringValue implements Serializable {
    public final String value;

    public StringValue(String v) {
        this.value = v;
    }

    public static final StringValue box(String v) {
        return new StringValue(v);
    }

    @Override
    public boolean equals(Object other) {
        return valueEquals(this.value, other);
    }

    public static boolean valueEquals(String v, Object other) {
        if (!(other instanceof StringValue)) {
            return false;
        }
        // Only another StringValue can match; a plain String with the same text is not equal.
        if (!Intrinsics.areEqual(v, ((StringValue) other).getValue())) {
            return false;
        }
        return true;
    }

    public static String validate(String v) {
        v.getClass();
        if (DebugFlags.isEnabled()) {
            MatrixPatternParser.INSTANCE.isRoomAlias(v);
        }
        return v;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return stringHash(this.value);
    }

    @Override
    public String toString() {
        return stringToString(this.value);
    }

    public static final boolean stringEquals(String v1, String v2) {
        return Intrinsics.areEqual(v1, v2);
    }

    public static int stringHash(String v) {
        // v is dereferenced, so a StringValue holding null throws from hashCode.
        return v.hashCode();
    }

    public static String stringToString(String v) {
        return v;
    }
}
