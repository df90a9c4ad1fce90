/*
 * Estimates a steady frame interval and frame rate from a stream of nanosecond timestamps.
 * addTimestamp feeds each timestamp to currentWindow. While that window is not synced, it also
 * feeds pendingWindow, which restarts from the previous timestamp whenever it is idle or has just
 * seen an outlier. Once pendingWindow syncs, the two windows swap, so the estimate follows a new
 * steady rate. The getters report values only while currentWindow is synced and return sentinels
 * otherwise; reset clears both windows and the stored timestamp.
 */
package unnamed;

import java.util.Arrays;

public final class FrameTimeEstimator {
    /**
     * Equals Long.MIN_VALUE + 1. It marks that there is no previous timestamp, and it is also what
     * the interval getters return while unsynced.
     */
    private static final long NO_FRAME_RATE_ESTIMATE_US = -9223372036854775807L;
    private static final float UNDEFINED_FRAME_RATE_ESTIMATE = -1.0F;

    /**
     * True while pendingWindow is collecting a candidate run.
     */
    public boolean hasPendingSwitch;
    public boolean switchWhenSynced;
    /**
     * Holds the previous argument of addTimestamp, in the same nanosecond units. It holds the
     * sentinel before the first call and after reset.
     */
    public long lastTimestampUs;
    public SampleWindow currentWindow;
    /**
     * Counts consecutive timestamps added while currentWindow is not synced; it is zero whenever
     * that window is synced.
     */
    public int frameCount;
    public SampleWindow pendingWindow;

    public FrameTimeEstimator() {
        currentWindow = new SampleWindow();
        pendingWindow = new SampleWindow();
        lastTimestampUs = NO_FRAME_RATE_ESTIMATE_US;
    }

    public final float getEstimatedFrameRate() {
        // The average interval is in nanoseconds, so 1e9 divided by it gives frames per second.
        // Example: an average of 16,666,667 ns gives about 60.0.
        return isSynced() ? (float) (1000000000.0d / ((double) currentWindow.getAverageInterval())) : UNDEFINED_FRAME_RATE_ESTIMATE;
    }

    public final int getFrameCount() {
        return frameCount;
    }

    public final long getTotalIntervalNs() {
        return isSynced() ? currentWindow.getTotalInterval() : NO_FRAME_RATE_ESTIMATE_US;
    }

    public boolean isSynced() {
        return currentWindow.isSynced();
    }

    public final void addTimestamp(long timestampNs) {
        currentWindow.addSample(timestampNs);
        // With a synced current window and switchWhenSynced false, any candidate run is dropped.
        if (currentWindow.isSynced() && !switchWhenSynced) {
            hasPendingSwitch = false;
        } else if (lastTimestampUs != NO_FRAME_RATE_ESTIMATE_US) {
            // Restart the candidate window when it is idle or its last sample was an outlier.
            if (!hasPendingSwitch || pendingWindow.isLatestOutlier()) {
                pendingWindow.reset();
                // Seeding the new candidate with the previous timestamp makes its first interval
                // the one just observed.
                pendingWindow.addSample(lastTimestampUs);
                hasPendingSwitch = true;
            }
            // The new timestamp goes into the candidate whether or not it was just restarted.
            pendingWindow.addSample(timestampNs);
        }
        if (hasPendingSwitch && pendingWindow.isSynced()) {
            // The windows are swapped rather than copied, so the old current window becomes
            // pendingWindow. It is not reset here, but the next restart resets it before it is
            // used.
            SampleWindow sampleWindow = currentWindow;
            currentWindow = pendingWindow;
            pendingWindow = sampleWindow;
            hasPendingSwitch = false;
            switchWhenSynced = false;
        }
        lastTimestampUs = timestampNs;
        // Example: from a reset, currentWindow stays unsynced until its 16th sample, so frameCount
        // climbs 1, 2, 3 and so on, then drops to 0 once the window syncs.
        frameCount = currentWindow.isSynced() ? 0 : frameCount + 1;
    }

    public final void reset() {
        currentWindow.reset();
        pendingWindow.reset();
        hasPendingSwitch = false;
        lastTimestampUs = NO_FRAME_RATE_ESTIMATE_US;
        frameCount = 0;
    }

    public final long getEstimatedIntervalNs() {
        return isSynced() ? currentWindow.getAverageInterval() : NO_FRAME_RATE_ESTIMATE_US;
    }

    /**
     * Tracks one run of timestamps. The first interval becomes the reference, later intervals
     * within 1 ms of it are summed, and the others are marked in a 15-slot ring of outlier flags.
     */
    public static final class SampleWindow {
        public long firstTimestamp;
        public long referenceInterval;
        public long lastTimestamp;
        public long sampleCount;
        public long intervalCount;
        public long intervalSum;
        /**
         * Number of true entries in outlierFlags. It is updated with every flag flip, so isSynced
         * does not need to scan the array.
         */
        public int outlierCount = 0;
        /**
         * Ring buffer in which sample n writes slot n % 15, so each flag is overwritten 15 samples
         * later.
         */
        public final boolean[] outlierFlags = new boolean[15];

        public static int toBufferIndex(long sampleIndex) {
            return (int) (sampleIndex % ((long) 15));
        }

        public long getAverageInterval() {
            long count = intervalCount;
            // With no intervals this returns 0 instead of dividing by zero.
            return count == 0 ? 0L : intervalSum / count;
        }

        public long getTotalInterval() {
            return intervalSum;
        }

        public boolean isLatestOutlier() {
            long count = sampleCount;
            // Sample count - 1 was the last one added, so its slot holds the newest flag. With no
            // samples the result is false.
            return count != 0 && outlierFlags[toBufferIndex(count - 1)];
        }

        public boolean isSynced() {
            // Needs at least 16 samples and no outlier flag set in the ring. Example: after a late
            // frame at sample n, the window stays unsynced until the matching sample n + 15 clears
            // that slot.
            return this.sampleCount > 15 && this.outlierCount == 0;
        }

        public void addSample(long timestampNs) {
            long count = this.sampleCount;
            if (count == 0) {
                this.firstTimestamp = timestampNs;
            } else if (count == 1) {
                // The second sample fixes the reference interval that every later interval in this
                // run is compared against.
                this.intervalSum = timestampNs - this.firstTimestamp;
                this.referenceInterval = timestampNs - this.firstTimestamp;
                this.intervalCount = 1L;
            } else {
                long interval = timestampNs - this.lastTimestamp;
                // Samples 0 and 1 never write a flag, so the first slot written is index 2.
                int index = toBufferIndex(this.sampleCount);
                // Intervals within 1 ms of the reference count as matching; others are flagged as outliers.
                if (Math.abs(interval - this.referenceInterval) <= 1000000L) {
                    // Example: with a reference of 16,666,667 ns, an interval of 17,500,000
                    // differs by 833,333 and is summed, while 33,333,333 is flagged.
                    this.intervalCount++;
                    this.intervalSum += interval;
                    boolean[] flags = this.outlierFlags;
                    // A matching sample clears a flag left in this slot 15 samples earlier and
                    // lowers outlierCount with it.
                    if (flags[index]) {
                        flags[index] = false;
                        this.outlierCount--;
                    }
                } else {
                    boolean[] flags = this.outlierFlags;
                    // A slot is counted only when its flag changes, so outlierCount never counts
                    // the same slot twice.
                    if (!flags[index]) {
                        flags[index] = true;
                        this.outlierCount++;
                    }
                }
            }
            this.sampleCount++;
            this.lastTimestamp = timestampNs;
        }

        public void reset() {
            // firstTimestamp, lastTimestamp and referenceInterval are left unchanged. With
            // sampleCount at 0, the next two samples overwrite them before they are read.
            this.sampleCount = 0L;
            this.intervalCount = 0L;
            this.intervalSum = 0L;
            this.outlierCount = 0;
            Arrays.fill(this.outlierFlags, false);
        }
    }
}
