/*
 * Static helpers over Iterable that take a direct path when the argument is a Collection, a List
 * or a random-access List, and otherwise fall back to iterator-based routines in iw9. removeIf
 * compacts random-access lists in a single pass, and switches to removing element by element if
 * the list rejects writes.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public abstract class IterableUtils {
    public static boolean anyMatch(Iterable iterable, v7f predicate) {
        return iw9.b(iterable.iterator(), predicate);
    }

    public static Collection asCollection(Iterable iterable) {
        // A Collection is returned as the same object; any other iterable is drained into a new
        // collection by oeb.i.
        if (iterable instanceof Collection) {
            return (Collection) iterable;
        }
        return oeb.i(iterable.iterator());
    }

    public static Object contains(Iterable iterable, Object obj) {
        return iw9.m(iterable.iterator(), obj);
    }

    /**
     * For a non-empty List this reads the last element directly; an empty list goes through
     * jxm.a() before null is returned.
     */
    public static Object getLast(Iterable iterable) {
        if (iterable instanceof List) {
            List list = (List) iterable;
            if (!list.isEmpty()) {
                return lastElement(list);
            }
            jxm.a();
            return null;
        }
        return iw9.k(iterable.iterator());
    }

    public static Object last(Iterable iterable) {
        return iw9.n(iterable.iterator());
    }

    public static Object lastElement(List list) {
        // Throws on an empty list, so both callers in this class check for emptiness first.
        return list.get(list.size() - 1);
    }

    public static Object lastOrDefault(Iterable iterable, Object obj) {
        // An empty collection returns the default without creating an iterator; a non-empty List
        // reads its last slot directly, and every other case falls through to iw9.l.
        if (iterable instanceof Collection) {
            if (((Collection) iterable).isEmpty()) {
                return obj;
            }
            if (iterable instanceof List) {
                return lastElement(oeb.a(iterable));
            }
        }
        return iw9.l(iterable.iterator(), obj);
    }

    public static boolean removeIf(Iterable iterable, v7f predicate) {
        // Only random-access lists take the in-place path, because it reads and writes by index
        // inside a loop; the predicate is first passed through u5f.j.
        if ((iterable instanceof RandomAccess) && (iterable instanceof List)) {
            return removeIfInPlace((List) iterable, (v7f) u5f.j(predicate));
        }
        return iw9.r(iterable.iterator(), predicate);
    }

    public static boolean removeIfInPlace(List list, v7f predicate) {
        // from visits every element, and to marks where the next kept element goes, so [0, to)
        // holds the kept elements in their original order.
        int from = 0;
        int to = 0;
        for (; from < list.size(); from++) {
            Object obj = list.get(from);
            if (!predicate.apply(obj)) {
                // A kept element is copied down only when removals have left a gap. For [a, X, b]
                // with X removed, a stays put, b is written to index 1, and the tail from index 2
                // is then cleared.
                if (from > to) {
                    try {
                        list.set(to, obj);
                    } catch (UnsupportedOperationException e) {
                        removeFromRange(list, predicate, to, from);
                        return true;
                    } catch (IllegalArgumentException e) {
                        removeFromRange(list, predicate, to, from);
                        return true;
                    }
                }
                to++;
            }
        }
        // Drops the leftover tail; from != to holds exactly when at least one element was removed.
        list.subList(to, list.size()).clear();
        return from != to;
    }

    // Fallback when the list cannot be written in place: removes matches after "from", then the gap [to, from)
    public static void removeFromRange(List list, v7f predicate, int to, int from) {
        // Walks backwards so each removal leaves the indexes still to be visited unchanged; index
        // from itself is kept because it failed the predicate.
        for (int n = list.size() - 1; n > from; n--) {
            if (predicate.apply(list.get(n))) {
                list.remove(n);
            }
        }
        // Each slot in [to, from) holds either a matched element or one already copied below to,
        // so all of them are removed without testing again.
        for (int n = from - 1; n >= to; n--) {
            list.remove(n);
        }
    }

    public static Object[] toArray(Iterable iterable) {
        return asCollection(iterable).toArray();
    }
}
