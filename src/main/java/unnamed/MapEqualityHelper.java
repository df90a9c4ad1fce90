/*
 * Compares two maps entry by entry and hashes a map by its entry set, through a shared INSTANCE.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class MapEqualityHelper {
    public static final MapEqualityHelper INSTANCE = new MapEqualityHelper();

    public final boolean mapsEqual(Map other, Map<?, ?> map) {
        other.getClass();
        map.getClass();
        if (other.size() != map.size()) {
            // Maps of different sizes are reported as a failed requirement.
            Requirements.fail("Failed requirement.");
            return false;
        }
        // With equal sizes, finding every entry of map in other with an equal value means both
        // hold the same entries.
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (!INSTANCE.entryMatches(other, entry)) {
                return false;
            }
        }
        return true;
    }

    public final int mapHashCode(Map map) {
        map.getClass();
        return map.entrySet().hashCode();
    }

    public final boolean entryMatches(Map other, Map.Entry<?, ?> entry) {
        other.getClass();
        entry.getClass();
        Object value = other.get(entry.getKey());
        // A null from get is ambiguous, so containsKey tells a key mapped to null from an absent
        // key: for entry a=null, other {a=null} matches but {b=null} does not.
        if (value == null) {
            return entry.getValue() == null && other.containsKey(entry.getKey());
        }
        return Intrinsics.areEqual(value, entry.getValue());
    }
}
