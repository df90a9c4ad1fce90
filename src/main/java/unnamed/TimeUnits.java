package unnamed;

public abstract class TimeUnits {
    /**
     * Converts milliseconds to whole seconds; -1 is returned unchanged.
     *
     * @param minDurationMs the duration in milli-seconds
     */
    public static int toSeconds(int minDurationMs) {
        if (minDurationMs == -1) {
            return -1;
        }
        // Integer division truncates toward zero, so 1999 gives 1 and -500 gives 0; only exactly
        // -1 passes through unchanged.
        return minDurationMs / 1000;
    }
}
