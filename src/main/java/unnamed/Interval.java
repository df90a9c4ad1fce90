/*
 * Immutable value holding an id with start and end bounds, compared by all three fields and tested
 * for overlap with optional debug logging.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Interval {
    public final String id;
    public final int start;
    public final int end;

    public Interval(int start, int end, String id) {
        // A null id throws NullPointerException here, so hashCode can call id.hashCode without a
        // check.
        id.getClass();
        this.start = start;
        this.end = end;
        this.id = id;
    }

    public final int getEnd() {
        return this.end;
    }

    public final String getId() {
        return this.id;
    }

    public final int getStart() {
        return this.start;
    }

    public final boolean overlaps(Interval other) {
        other.getClass();
        if (DebugLogging.isEnabled()) {
            LogFacade.debug(
                "VirtualViewContainerStateExperimental:Interval: intersect",
                this.id + ":(" + this.start + ", " + this.end + ") vs " + other.id + ":(" + other.start + ", " + other.end + ")"
            );
        }
        // Bounds are half-open: (0, 5) and (5, 8) do not overlap because 5 < 5 is false, while (0,
        // 5) and (4, 8) do.
        return this.start < other.end && other.start < this.end;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Interval)) return false;
        Interval interval = (Interval) other;
        if (this.start != interval.start) return false;
        if (this.end != interval.end) return false;
        if (!Intrinsics.areEqual(this.id, interval.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination of start, end and id, matching the fields equals compares.
        return (Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31 + this.id.hashCode();
    }

    @Override
    public String toString() {
        return "Interval(start=" + this.start + ", end=" + this.end + ", id=" + this.id + ")";
    }
}
