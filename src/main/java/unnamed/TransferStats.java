/*
 * Abstract value for a transfer's byte count, duration and source; create checks both numbers
 * before building a TransferStatsValue.
 */
package unnamed;

/**
 * Contains information about transfer stats.
 */
public abstract class TransferStats {
    public abstract long getBytes();

    public abstract long getDuration();

    public abstract TransferSource getSource();

    public static TransferStats create(long duration, long bytes, TransferSource source) {
        // Zero passes both checks, a negative duration or byte count fails checkArgument, and the
        // source is not checked.
        Checks.checkArgument(duration >= 0, "duration must be positive value.");
        Checks.checkArgument(bytes >= 0, "bytes must be positive value.");
        return new TransferStatsValue(duration, bytes, source);
    }
}
