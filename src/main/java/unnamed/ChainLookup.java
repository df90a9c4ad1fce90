/*
 * Answers questions about moving between integer keys held in a qeh.e container: whether a direct
 * entry exists, and which chain of step objects leads from one key to another, one hop at a time,
 * up or down. canAccess checks a from/to pair against flags and an exclusion set from a uz4
 * config.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ChainLookup {
    public static final boolean hasEntry(qeh.e container, int from, int to) {
        container.getClass();
        // The container's e() map is keyed by the start key, and each value is a map keyed by the
        // end key; a missing start key uses hzb.j() in its place.
        Map map = (Map) container.e().get(Integer.valueOf(from));
        if (map == null) {
            map = hzb.j();
        }
        return map.containsKey(Integer.valueOf(to));
    }

    public static final List collectPath(qeh.e container, int from, int to) {
        container.getClass();
        // Equal keys return ec2.n() without any lookup.
        if (from == to) {
            return ec2.n();
        }
        boolean ascending = to > from;
        return collectPathInto(container, new ArrayList(), ascending, from, to);
    }

    // Steps from version to version towards the target, adding each step's entry; null when no step leads on.
    public static final List collectPathInto(qeh.e container, List path, boolean ascending, int from, int to) {
        int current = from;
        while (true) {
            if (ascending ? current >= to : current <= to) {
                return path;
            }
            u7e span;
            if (ascending) {
                // f gives the hops for moving up and g the hops for moving down. A null span ends
                // the search with null and drops any steps already gathered.
                span = container.f(current);
            } else {
                span = container.g(current);
            }
            if (span == null) {
                return null;
            }
            Map map = (Map) span.a();
            Iterator it = ((Iterable) span.b()).iterator();
            boolean found = false;
            while (it.hasNext()) {
                int intValue = ((Number) it.next()).intValue();
                // Takes the first candidate, in iteration order, that lies in (current, to] when
                // moving up or in [to, current) when moving down. Example, up from 1 to 3 with
                // candidates 4 then 2: 4 is past the target and skipped, 2 is taken, and the
                // search resumes from 2.
                if (ascending ? current + 1 > intValue || intValue > to : to > intValue || intValue >= current) {
                    continue;
                }
                Object step = map.get(Integer.valueOf(intValue));
                step.getClass();
                path.add(step);
                current = intValue;
                found = true;
                break;
            }
            if (!found) {
                return null;
            }
        }
    }

    public static final boolean canAccess(uz4 config, int from, int to) {
        config.getClass();
        // Moving down is refused outright when config.l is set. Otherwise access needs config.k
        // and a from key absent from config.c(); a null set excludes nothing.
        if (from > to && config.l) {
            return false;
        }
        Set set = config.c();
        return config.k && (set == null || !set.contains(Integer.valueOf(from)));
    }
}
