/*
 * Combines two measurables so that each intrinsic width and height is the sum of the two parts'
 * values for the same scope and direction. The parts keep their order: equality compares first
 * with first and second with second, so (a + b) does not equal (b + a).
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class SumMeasurable implements Measurable {
    public final Measurable first;
    public final Measurable second;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SumMeasurable)) return false;
        SumMeasurable other = (SumMeasurable) o;
        return Intrinsics.areEqual(other.first, first) && Intrinsics.areEqual(other.second, second);
    }

    @Override
    public int hashCode() {
        // Combines both parts' hashes, so sums that are equal under equals always share a hash.
        return second.hashCode() * 31 + first.hashCode();
    }

    @Override
    public String toString() {
        return "(" + first + " + " + second + ")";
    }

    public SumMeasurable(Measurable a, Measurable b) {
        first = a;
        second = b;
    }

    @Override
    public int maxIntrinsicHeight(MeasureScope intrinsicMeasureScope, Direction direction) {
        // Both parts are measured with the same scope and direction before adding.
        return first.maxIntrinsicHeight(intrinsicMeasureScope, direction) + second.maxIntrinsicHeight(intrinsicMeasureScope, direction);
    }

    @Override
    public int maxIntrinsicWidth(MeasureScope intrinsicMeasureScope) {
        return first.maxIntrinsicWidth(intrinsicMeasureScope) + second.maxIntrinsicWidth(intrinsicMeasureScope);
    }

    @Override
    public int minIntrinsicHeight(MeasureScope intrinsicMeasureScope, Direction direction) {
        return first.minIntrinsicHeight(intrinsicMeasureScope, direction) + second.minIntrinsicHeight(intrinsicMeasureScope, direction);
    }

    @Override
    public int minIntrinsicWidth(MeasureScope intrinsicMeasureScope) {
        return first.minIntrinsicWidth(intrinsicMeasureScope) + second.minIntrinsicWidth(intrinsicMeasureScope);
    }
}
