/*
 * Immutable pair of non-null lists; the constructor's getClass calls reject null. toString renders
 * nc2.B0 of first with ", " as separator, followed by nc2.B0 of second with ";" inside
 * parentheses.
 */
package unnamed;

import java.util.List;

public final class ListPair {
    public final List first;
    public final List second;

    public ListPair(List first, List second) {
        first.getClass();
        second.getClass();
        this.first = first;
        this.second = second;
    }

    public final List getSecond() {
        return this.second;
    }

    public final List getFirst() {
        return this.first;
    }

    @Override
    public String toString() {
        return nc2.B0(this.first, ", ", null, null, 0, null, null, 62, null) + "(" + nc2.B0(this.second, ";", null, null, 0, null, null, 62, null) + ")";
    }
}
