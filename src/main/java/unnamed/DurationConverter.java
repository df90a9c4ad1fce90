/*
 * Turns a long into a DurationValue by delegating directly to Durations.toDuration.
 */
package unnamed;

public abstract class DurationConverter {
    public static final DurationValue toDuration(long input) {
        return Durations.toDuration(input);
    }
}
