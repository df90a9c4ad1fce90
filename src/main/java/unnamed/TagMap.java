/*
 * Wraps a String-keyed map of tag values. The factories build new ArrayMap-backed instances, and
 * EMPTY is a single shared instance with no entries.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;

import java.util.Map;
import java.util.Set;

public class TagMap {

    public final Map<String, Object> tags;

    /**
     * Stores the given map as is, so later changes to it show through this TagMap.
     */
    public TagMap(Map<String, Object> tags) {
        this.tags = tags;
    }

    /**
     * Builds a one-entry map; a pair.first that is not a String throws ClassCastException.
     */
    public static TagMap of(Pair pair) {
        Map<String, Object> tags = new ArrayMap<>();
        tags.put((String) pair.first, pair.second);
        return new TagMap(tags);
    }

    public static TagMap empty() {
        return EMPTY;
    }

    /**
     * Shallow copy: the keys go into a new map while the values are shared, so later changes to
     * the source map don't reach the copy.
     */
    public static TagMap copyOf(TagMap tagMap) {
        Map<String, Object> tags = new ArrayMap<>();
        for (String s : tagMap.keys()) {
            tags.put(s, tagMap.get(s));
        }
        return new TagMap(tags);
    }

    public static final TagMap EMPTY = new TagMap(new ArrayMap<>());

    public Object get(String str) {
        return tags.get(str);
    }

    public Set<String> keys() {
        return tags.keySet();
    }

    @Override
    public final String toString() {
        return "android.hardware.camera2.CaptureRequest.setTag.CX";
    }

}
