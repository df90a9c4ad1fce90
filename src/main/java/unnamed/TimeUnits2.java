/*
 * Passes a long straight to DurationConverter.toDuration and returns the resulting DurationValue.
 */
package unnamed;

public abstract class TimeUnits2 {
    public static final DurationValue toDuration(long j) {
        return DurationConverter.toDuration(j);
    }
}
