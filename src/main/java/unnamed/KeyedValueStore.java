/*
 * Keeps entries in insertion order; a() removes the entry keyed by lkh.a(str) and returns its
 * value, or null if there is none.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class KeyedValueStore implements s44 {
    public final Map entries = new LinkedHashMap();

    @Override
    public Object a(String str, ck4 continuation) {
        return this.entries.remove(lkh.a(str));
    }
}
