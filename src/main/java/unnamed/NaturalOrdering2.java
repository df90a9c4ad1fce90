package unnamed;

import java.util.Comparator;
import java.util.Objects;

/**
 * An ordering that uses the natural order of the values. The ordering throws a {@link
 * NullPointerException} when passed a null parameter.
 */
public final class NaturalOrdering2 implements Comparator {
    public static final NaturalOrdering2 instance = new NaturalOrdering2();

    @SuppressWarnings("unchecked")
    public int compareNonNull(Comparable left, Comparable right) {
        Objects.requireNonNull(left);
        Objects.requireNonNull(right);
        return left.compareTo(right);
    }

    @Override
    public int compare(Object o, Object o1) {
        // Arguments that are not Comparable throw ClassCastException here.
        return compareNonNull((Comparable) o, (Comparable) o1);
    }

    @Override
    public final Comparator reversed() {
        return ReverseOrdering.instance;
    }
}
