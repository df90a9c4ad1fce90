/*
 * Exposes entries of map c as a set-like view. Membership is checked against the map, while
 * iteration and array copying go through the list returned by g().
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class iko extends nio {

    public final transient lio c;

    public final transient Object[] d;

    public final transient int e;

    public iko(lio map, Object[] entries, int i, int i2) {
        c = map;
        d = entries;
        // e is set to 1 whatever i and i2 are, so size() reports 1.
        e = 1;
    }

    public static int i(iko it) {
        return it.e;
    }

    public static Object[] j(iko it) {
        return it.d;
    }

    @Override
    public final int a(Object[] array, int i) {
        return g().a(array, i);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry matches only when its value is non-null and equals c's value for its key,
            // so a null value never matches.
            if (value != null && value.equals(c.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final hio h() {
        return new gko(this);
    }

    @Override
    public final Iterator iterator() {
        return g().listIterator(0);
    }

    @Override
    public final int size() {
        return e;
    }
}
