/*
 * Singleton ordering that compares values by their own compareTo and rejects nulls; reverse
 * returns the ReverseNaturalOrdering singleton.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(final Object x0, final Object x1) {
        // Arguments that are not Comparable throw ClassCastException here.
        return this.compareNonNull((Comparable) x0, (Comparable) x1);
    }

    @Override
    public BaseOrdering reverse() {
        return ReverseNaturalOrdering.INSTANCE;
    }

    public int compareNonNull(Comparable left, Comparable right) {
        // Both sides are checked before compareTo runs, so a null on either side fails in
        // NullChecks rather than inside compareTo.
        NullChecks.checkNotNull(left);
        NullChecks.checkNotNull(right);
        return left.compareTo(right);
    }

    @Override
    public String toString() {
        return "Ordering.natural()";
    }
}
