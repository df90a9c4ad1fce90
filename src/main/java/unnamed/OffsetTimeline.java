/*
 * Buffer that forwards cue timeline queries to a wrapped timeline while shifting times by
 * timeOffset. Incoming positions have the offset subtracted, and returned presentation times have
 * it added. initialize must run before any query, and clear drops the wrapped timeline, after
 * which queries fail the not-null check.
 */
package unnamed;

import java.util.List;

/**
 * A wrapping [CueTimeline] that defines a time offset.
 */
public abstract class OffsetTimeline extends DecoderBuffer implements CueTimeline {
    public long timeOffset;
    public CueTimeline wrappedTimeline;

    @Override
    public void clear() {
        super.clear();
        this.wrappedTimeline = null;
    }

    @Override
    public int getWindowIndex(long positionMs) {
        CueTimeline timeline = wrappedTimeline;
        Asserts.checkNotNull(timeline);
        return timeline.getWindowIndex(positionMs - this.timeOffset);
    }

    @Override
    public List getCues(long positionMs) {
        CueTimeline timeline = wrappedTimeline;
        Asserts.checkNotNull(timeline);
        return timeline.getCues(positionMs - this.timeOffset);
    }

    @Override
    public long getPresentationTime(int i) {
        CueTimeline timeline = wrappedTimeline;
        Asserts.checkNotNull(timeline);
        return timeline.getPresentationTime(i) + this.timeOffset;
    }

    @Override
    public int getPeriodCount() {
        CueTimeline timeline = wrappedTimeline;
        Asserts.checkNotNull(timeline);
        return timeline.getPeriodCount();
    }

    public void initialize(long timeUs, CueTimeline timeline, long offsetUs) {
        this.timeUs = timeUs;
        this.wrappedTimeline = timeline;
        // Long.MAX_VALUE means no separate offset, so the buffer's own time is used. For example,
        // initialize(5000, t, Long.MAX_VALUE) gives offset 5000, and getCues(7000) then asks t for
        // 2000.
        this.timeOffset = offsetUs != Long.MAX_VALUE ? offsetUs : timeUs;
    }
}
