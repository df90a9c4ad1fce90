/*
 * Time source built on System.nanoTime, counted from startTime, which is captured once when the
 * class is initialized. markNow and getNow convert the elapsed count through
 * TimeSources.Companion. plus and differenceFrom do nanosecond arithmetic through Durations.
 */
package unnamed;

public final class MonotonicTimeSource implements TimeSources {
    public static final MonotonicTimeSource instance = new MonotonicTimeSource();
    public static final long startTime = System.nanoTime();

    public final long plus(long j, long j2) {
        return Durations.add(j, j2, DurationUnit.NANOSECONDS);
    }

    public final long differenceFrom(long j) {
        return Durations.subtract(elapsedNanos(), j, DurationUnit.NANOSECONDS);
    }

    @Override
    public Clock2 markNow() {
        long s = getNow();
        return TimeSources.Companion.INSTANCE.toClock(s);
    }

    public long getNow() {
        return TimeSources.Companion.INSTANCE.toLong(elapsedNanos());
    }

    public final long elapsedNanos() {
        // Subtracting startTime keeps readings relative to class initialization, so they start
        // near zero.
        return System.nanoTime() - startTime;
    }

    @Override
    public String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
