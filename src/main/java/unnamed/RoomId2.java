/*
 * Wraps a room id string as a serializable value. equals, hashCode and toString all pass through
 * static helpers that work on the raw string. validate returns the string unchanged when debug
 * checks are off or the parser accepts it; otherwise it reports a failure message.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class RoomId2 implements Serializable {
    public final String value;
    public RoomId2(String value) {
        this.value = value;
    }

    /**
     * Wraps the string as given; of and the constructor never call validate.
     */
    public static final RoomId2 of(String str) {
        return new RoomId2(str);
    }

    public static String validate(String str) {
        // Throws NullPointerException for a null id before any check.
        str.getClass();
        // With DebugChecks disabled, any non-null string passes. Only when checks are on does
        // MatrixPatternParser decide.
        if (!DebugChecks.isEnabled() || MatrixPatternParser.INSTANCE.isRoomId(str)) {
            return str;
        }
        // The message is built from three parts around the rejected id and includes an example of
        // the expected shape.
        StateChecks.failWithMessage("`", str, "` is not a valid room id.\n Example room id: `!room_id:domain`.");
        return null;
    }

    public static boolean equalsValue(String str, Object obj) {
        if (!(obj instanceof RoomId2)) {
            return false;
        }
        return Intrinsics.areEqual(str, ((RoomId2) obj).getValue());
    }

    public static final boolean sameValue(String str, String str2) {
        return Intrinsics.areEqual(str, str2);
    }

    @Override
    public boolean equals(Object obj) { return equalsValue(value, obj); }

    public final String getValue() {
        return value;
    }
    public static int hashValue(String value) {
        return value.hashCode();
    }

    public int hashCode() {
        return hashValue(value);
    }
    public static String stringValue(String value) {
        return value;
    }

    public String toString() {
        return stringValue(value);
    }
}
