/*
 * Turns a list of timed cue groups into sorted event times paired with the cue list shown from
 * each time, then answers lookups by binary search over those times. A group whose duration is not
 * the special constant adds a start event plus an end event carrying an empty list; otherwise its
 * cues stay until the next event. Start times equal to that constant are treated as 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A timeline of cue lists, ordered by their start times.
 */
public final class CueTimeline implements TimedSubtitle {
    /**
     * Orders groups by start time after adjustCueTime, so such a start sorts as 0.
     */
    public static final SortOrder CUE_ORDER = SortOrder.natural().onResultOf(cue -> adjustCueTime(((TimedCues) cue).startTimeUs));

    public final FrozenList cues;
    public final long[] cueTimesUs;

    public CueTimeline(List textTracks) {
        // A single group skips sorting and yields one event, or two when it has an end.
        if (textTracks.size() == 1) {
            TimedCues cue = (TimedCues) IterableUtils.last(textTracks);
            long startTimeUs = adjustCueTime(cue.startTimeUs);
            FrozenList text = cue.cues;
            if (cue.durationUs == -9223372036854775807L) {
                this.cues = FrozenList.ofSingle(text);
                this.cueTimesUs = new long[]{startTimeUs};
            } else {
                this.cues = FrozenList.ofPair(text, FrozenList.empty());
                this.cueTimesUs = new long[]{startTimeUs, cue.durationUs + startTimeUs};
            }
        } else {
            // Sized for two events per group; unfilled slots stay at Long.MAX_VALUE, keeping the
            // whole array sorted.
            this.cueTimesUs = new long[textTracks.size() * 2];
            Arrays.fill(cueTimesUs, Long.MAX_VALUE);
            ArrayList<FrozenList> cuesList = new ArrayList<>();
            FrozenList sortedTextTracks = FrozenList.sortedCopyOf(CUE_ORDER, textTracks);
            int cueTimesCount = 0;
            for (int i = 0; i < sortedTextTracks.size(); i++) {
                TimedCues cue = (TimedCues) sortedTextTracks.get(i);
                long startTimeUs = adjustCueTime(cue.startTimeUs);
                long endTimeUs = cue.durationUs + startTimeUs;

                // Overlapping cues: only filling an empty entry with the same start time is supported.
                if (cueTimesCount != 0 && cueTimesUs[cueTimesCount - 1] >= startTimeUs) {
                    // Example: group A at 0 s for 5 s gives [0, 5]; group B at 5 s then replaces
                    // the empty list at 5 instead of adding a duplicate time.
                    if (cueTimesUs[cueTimesCount - 1] == startTimeUs && ((FrozenList) cuesList.get(cueTimesCount - 1)).isEmpty()) {
                        cuesList.set(cueTimesCount - 1, cue.cues);
                    } else {
                        MediaLog.warning("CuesWithTimingSubtitle", "Truncating unsupported overlapping cues.");
                        // Otherwise the previous event moves to this start, cutting the earlier
                        // group's span short.
                        cueTimesUs[cueTimesCount - 1] = startTimeUs;
                        cuesList.set(cueTimesCount - 1, cue.cues);
                    }
                } else {
                    cueTimesUs[cueTimesCount++] = startTimeUs;
                    cuesList.add(cue.cues);
                }

                if (cue.durationUs != -9223372036854775807L) {
                    cueTimesUs[cueTimesCount++] = endTimeUs;
                    cuesList.add(FrozenList.empty());
                }
            }
            this.cues = FrozenList.copyOf(cuesList);
        }
    }

    public static long adjustCueTime(long timeUs) {
        return timeUs == -9223372036854775807L ? 0 : timeUs;
    }

    @Override
    public int getIndexBeforeTime(long timeUs) {
        int index = MediaUtil.binarySearchCeil(cueTimesUs, timeUs, false, false);
        // Indexes past the last cue list, including the Long.MAX_VALUE padding, come back as -1.
        return index < cues.size() ? index : -1;
    }

    @Override
    public long getEventTimeUs(int index) {
        Asserts.checkArgument(index < cues.size());
        return cueTimesUs[index];
    }

    @Override
    public FrozenList getCuesAtTime(long timeUs) {
        int index = MediaUtil.binarySearchFloor(cueTimesUs, timeUs, true, false);
        // A floor result of -1 yields an empty list rather than an index into cues.
        return index == -1 ? FrozenList.empty() : (FrozenList) cues.get(index);
    }

    @Override
    public int getEventTimeCount() {
        return cues.size();
    }
}
