/*
 * Models a timeline as an indexed list of windows, each spanning a contiguous, inclusive range of
 * periods. Subclasses supply counts, map period uids to indices and fill TimelineWindow and
 * TimelinePeriod holders passed in by the caller. Every concrete method reads through those calls
 * and reuses the holders it is given, so each call overwrites their contents. Navigation follows a
 * repeat-mode int, and getPeriodPositionUs turns a position within a window into a period uid plus
 * an offset. equals and hashCode compare timelines by walking all windows, all periods and the
 * window order.
 */
package unnamed;
import androidx.media3.common.util.Assertions;

import android.net.Uri;
import android.util.Pair;

import java.util.Objects;

public abstract class MediaTimeline {
    /**
     * These keys are set in the static block from MediaUtil.fieldKey with indices 0, 1 and 2;
     * nothing in this class reads them.
     */
    public static final String FIELD_WINDOWS;
    public static final String FIELD_PERIODS;
    public static final String FIELD_SHUFFLE_INDICES;
    /**
     * A shared instance with zero windows and zero periods; the static block defines how its
     * accessors behave.
     */
    public static final MediaTimeline EMPTY;

    public MediaTimeline() {
    }

    /**
     * isEmpty, every navigation method and the index check in getPeriodPositionUs all rely on this
     * count.
     */
    public abstract int getWindowCount();

    /**
     * Steps one window back. Repeat mode 0 stops with -1 at the first window, mode 2 wraps from
     * first to last, and mode 1 stays on the same index. Any other mode calls
     * PreconditionUtil.unreachable and returns 0. With three windows, index 0 gives -1 in mode 0
     * and 2 in mode 2, and index 2 gives 1 in both. windowIndex is not range-checked.
     */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                if (windowIndex == this.getFirstWindowIndex(shuffleModeEnabled)) {
                    return -1;
                }

                return windowIndex - 1;
            case 2:
                if (windowIndex == this.getFirstWindowIndex(shuffleModeEnabled)) {
                    return this.getLastWindowIndex(shuffleModeEnabled);
                }

                return windowIndex - 1;
            case 1:
                return windowIndex;
            default:
                PreconditionUtil.unreachable();
                return 0;
        }
    }

    /**
     * Mirrors getPreviousWindowIndex. With three windows, index 2 gives -1 in mode 0 and 0 in mode
     * 2, and index 1 gives 2 in both. getNextPeriodIndex, equals and hashCode rely on mode 0
     * returning -1 exactly at the last window to end their walks.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        switch (repeatMode) {
            case 0:
                if (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) {
                    return -1;
                }

                return windowIndex + 1;
            case 1:
                return windowIndex;
            case 2:
                if (windowIndex == this.getLastWindowIndex(shuffleModeEnabled)) {
                    return this.getFirstWindowIndex(shuffleModeEnabled);
                }

                return windowIndex + 1;
            default:
                PreconditionUtil.unreachable();
                return 0;
        }
    }

    /**
     * The base version ignores shuffleModeEnabled and returns 0, or -1 for an empty timeline. Both
     * step methods compare against this value and getLastWindowIndex, so overriding it moves where
     * they stop and wrap.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : 0;
    }

    /**
     * The last index is getWindowCount() - 1, for example 4 for five windows, or -1 when empty.
     */
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return this.isEmpty() ? -1 : this.getWindowCount() - 1;
    }

    public final boolean isEmpty() {
        return this.getWindowCount() == 0;
    }

    /**
     * Passes 0 as defaultPositionProjectionUs. getPeriodPositionUs is the path that passes a
     * caller-chosen projection.
     */
    public final TimelineWindow getWindowByIndex(int windowIndex, TimelineWindow window) {
        return this.getWindow(windowIndex, window, 0L);
    }

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    /**
     * Passes setIds false. Callers that read uid afterwards, such as getPeriodPositionUs and
     * equals, call getPeriod with true instead.
     */
    public final TimelinePeriod getPeriodByIndex(int periodIndex, TimelinePeriod period) {
        return this.getPeriod(periodIndex, period, false);
    }

    /**
     * Resolves the uid to an index through the subclass's getIndexOfPeriod, then fetches that
     * period with setIds true. The index is not checked here, so the result for an unknown uid
     * depends on getPeriod; for EMPTY that means index -1 and an IndexOutOfBoundsException.
     */
    public TimelinePeriod getPeriodByUid(Object periodUid, TimelinePeriod period) {
        int periodIndex = this.getIndexOfPeriod(periodUid);
        return this.getPeriod(periodIndex, period, true);
    }

    public abstract TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    /**
     * True when getNextPeriodIndex finds no following period under the given repeat and shuffle
     * settings. Both holders are overwritten along the way.
     */
    public final boolean isLastPeriod(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        return this.getNextPeriodIndex(periodIndex, period, window, repeatMode, shuffleModeEnabled) == -1;
    }

    /**
     * Inside a window this returns periodIndex + 1. At a window's last period it asks
     * getNextWindowIndex for the following window and returns that window's first period. Example:
     * window 0 covers periods 0-1 and window 1 covers periods 2-4. Period 1 gives 2, and period 4
     * gives -1 in mode 0, 0 in mode 2, and 2 in mode 1 because window 1 repeats.
     */
    public final int getNextPeriodIndex(int periodIndex, TimelinePeriod period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = this.getPeriodByIndex(periodIndex, period).windowIndex;
        // The window holder is filled here and may be refilled for the next window, so on return
        // it describes the window looked up last.
        if (this.getWindowByIndex(windowIndex, window).lastPeriodIndex == periodIndex) {
            int nextWindowIndex = this.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
            if (nextWindowIndex == -1) {
                return -1;
            } else {
                return this.getWindowByIndex(nextWindowIndex, window).firstPeriodIndex;
            }
        } else {
            return periodIndex + 1;
        }
    }

    /**
     * Uses a projection of 0 and requires a result: where getPeriodPositionUs would return null,
     * Assertions.checkNotNull throws instead.
     */
    public final Pair getPeriodPosition(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs) {
        return (Pair) Assertions.checkNotNull(this.getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0L));
    }

    /**
     * Finds the period containing a position within a window and returns a Pair of that period's
     * uid and the boxed Long offset inside it. It returns null only when the requested position
     * and the window's default position are both the sentinel.
     */
    public final Pair getPeriodPositionUs(TimelineWindow window, TimelinePeriod period, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        // Rejects window indices outside 0 to getWindowCount() - 1 before any holder is filled.
        Assertions.checkIndex(windowIndex, 0, this.getWindowCount());
        this.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // When windowPositionUs equals the sentinel -9223372036854775807, the default position
        // from the holder getWindow just filled replaces it.
        if (windowPositionUs == -9223372036854775807L) {
            windowPositionUs = window.getDefaultPositionUs();
            if (windowPositionUs == -9223372036854775807L) {
                return null;
            }
        }

        int startPeriodIndex = window.firstPeriodIndex;
        this.getPeriodByIndex(startPeriodIndex, period);

        // Starting from the window's first period, advances while the next period starts at or
        // before the requested position. It stops early when the current period starts exactly
        // there or is the window's last period. With periods starting at 0 and 10,000,000 us, a
        // request of 12,000,000 us ends on the second period and 9,000,000 us stays on the first.
        while (startPeriodIndex < window.lastPeriodIndex && period.positionInWindowUs != windowPositionUs) {
            int nextPeriodIndex = startPeriodIndex + 1;
            if (this.getPeriodByIndex(nextPeriodIndex, period).positionInWindowUs > windowPositionUs) {
                break;
            }

            startPeriodIndex = nextPeriodIndex;
        }

        // The loop fetched periods with setIds false; this refetch uses true, the flag used
        // wherever period.uid is read afterwards.
        this.getPeriod(startPeriodIndex, period, true);
        // A request of 12,000,000 us in a period starting at 10,000,000 us gives an offset of
        // 2,000,000. If that period lasts 1,500,000 us, the next step caps it at 1,499,999.
        long periodPositionUs = windowPositionUs - period.positionInWindowUs;
        long periodDurationUs = period.durationUs;
        // The cap is skipped when the duration is the sentinel, leaving the offset unbounded
        // above.
        if (periodDurationUs != -9223372036854775807L) {
            periodPositionUs = Math.min(periodPositionUs, periodDurationUs - 1L);
        }

        // Applied after the cap, so a zero duration first yields -1 and then 0, and any negative
        // offset ends at 0.
        periodPositionUs = Math.max(0L, periodPositionUs);
        return Pair.create(Assertions.checkNotNull(period.uid), periodPositionUs);
    }

    /**
     * Timelines are equal when window and period counts match and every window and period holder
     * compares equal, with periods fetched using setIds true. The shuffle-mode first and last
     * window indices must also agree, as must each step of the repeat-mode-0 walk between them.
     * Two empty timelines are equal because both first and last indices are -1, so the walk never
     * runs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof MediaTimeline)) {
            return false;
        } else {
            MediaTimeline other = (MediaTimeline) obj;
            if (other.getWindowCount() == this.getWindowCount() && other.getPeriodCount() == this.getPeriodCount()) {
                TimelineWindow window = new TimelineWindow();
                TimelinePeriod period = new TimelinePeriod();
                TimelineWindow otherWindow = new TimelineWindow();
                TimelinePeriod otherPeriod = new TimelinePeriod();

                int j;
                for (j = 0; j < this.getWindowCount(); ++j) {
                    if (!this.getWindowByIndex(j, window).equals(other.getWindowByIndex(j, otherWindow))) {
                        return false;
                    }
                }

                for (j = 0; j < this.getPeriodCount(); ++j) {
                    if (!this.getPeriod(j, period, true).equals(other.getPeriod(j, otherPeriod, true))) {
                        return false;
                    }
                }

                j = this.getFirstWindowIndex(true);
                if (j != other.getFirstWindowIndex(true)) {
                    return false;
                } else {
                    int lastWindowIndex = this.getLastWindowIndex(true);
                    if (lastWindowIndex != other.getLastWindowIndex(true)) {
                        return false;
                    } else {
                        // Only this timeline's next index is followed, checked against the other's
                        // at each step. The loop ends on reaching lastWindowIndex, which both
                        // sides were just shown to share.
                        while (j != lastWindowIndex) {
                            int nextWindowIndex = this.getNextWindowIndex(j, 0, true);
                            if (nextWindowIndex != other.getNextWindowIndex(j, 0, true)) {
                                return false;
                            }

                            j = nextWindowIndex;
                        }

                        return true;
                    }
                }
            } else {
                return false;
            }
        }
    }

    /**
     * Folds the data equals compares using multiplier 31, starting from 217 (31 * 7) plus the
     * window count. For EMPTY the start is 217, the period count gives 31 * 217 + 0 = 6727, and
     * there are no holders or order walk, so the result is 6727.
     */
    @Override
    public int hashCode() {
        TimelineWindow window = new TimelineWindow();
        TimelinePeriod period = new TimelinePeriod();
        int result = 217 + this.getWindowCount();

        int i;
        for (i = 0; i < this.getWindowCount(); ++i) {
            result = 31 * result + this.getWindowByIndex(i, window).hashCode();
        }

        result = 31 * result + this.getPeriodCount();

        for (i = 0; i < this.getPeriodCount(); ++i) {
            result = 31 * result + this.getPeriod(i, period, true).hashCode();
        }

        // Walks the shuffle-mode order under repeat mode 0 until getNextWindowIndex returns -1. An
        // empty timeline starts at -1 and adds nothing.
        for (i = this.getFirstWindowIndex(true); i != -1; i = this.getNextWindowIndex(i, 0, true)) {
            result = 31 * result + i;
        }

        return result;
    }

    static {
        FIELD_WINDOWS = MediaUtil.fieldKey(0);
        FIELD_PERIODS = MediaUtil.fieldKey(1);
        FIELD_SHUFFLE_INDICES = MediaUtil.fieldKey(2);
        // Only the abstract accessors are overridden. Counts are 0 and getIndexOfPeriod returns
        // -1, and any window, period or uid lookup throws IndexOutOfBoundsException. The inherited
        // first and last window indices are therefore -1.
        EMPTY = new MediaTimeline() {
            @Override
            public int getWindowCount() {
                return 0;
            }

            @Override
            public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
                throw new IndexOutOfBoundsException();
            }

            @Override
            public int getPeriodCount() {
                return 0;
            }

            @Override
            public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
                throw new IndexOutOfBoundsException();
            }

            @Override
            public int getIndexOfPeriod(Object uid) {
                return -1;
            }

            @Override
            public Object getUidOfPeriod(int periodIndex) {
                throw new IndexOutOfBoundsException();
            }
        };
    }

    /**
     * A mutable holder that getPeriod implementations fill and callers reuse across calls. Its ad
     * accessors all delegate to adPlaybackState, indexing ad groups by adGroupIndex.
     */
    public static final class TimelinePeriod {
        public static final String FIELD_ID;
        public static final String FIELD_WINDOW_INDEX;
        public static final String FIELD_DURATION;
        public static final String FIELD_POSITION_IN_WINDOW;
        public static final String FIELD_IS_PLACEHOLDER;
        public Object uid;
        public Object periodId;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public boolean isPlaceholder;
        public AdPlaybackState adPlaybackState;

        /**
         * Starts with AdPlaybackState.NONE so the ad accessors have a state to read before any set
         * call.
         */
        public TimelinePeriod() {
            this.adPlaybackState = AdPlaybackState.NONE;
        }

        /**
         * A shorthand that sets ad state to AdPlaybackState.NONE and marks the period as not a
         * placeholder.
         */
        public TimelinePeriod setPeriod(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs) {
            return this.setPeriodWithAdState(id, uid, windowIndex, durationUs, positionInWindowUs, AdPlaybackState.NONE, false);
        }

        /**
         * Overwrites every field, so nothing from a previous use of the holder survives, and
         * returns this for chaining.
         */
        public TimelinePeriod setPeriodWithAdState(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackState adPlaybackState, boolean isPlaceholder) {
            this.periodId = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }

        public long getDurationUs() {
            return this.durationUs;
        }

        public long getPositionInWindowUs() {
            return this.positionInWindowUs;
        }

        public long getPositionInWindowMs() {
            return MediaUtil.usToMs(this.positionInWindowUs);
        }

        public long getDurationMs() {
            return MediaUtil.usToMs(this.durationUs);
        }

        public int getAdGroupCount() {
            return this.adPlaybackState.adGroupCount;
        }

        public int getIndexOfAdGroupWithTimeUs(long positionUs) {
            return this.adPlaybackState.getAdGroupIndexForPositionUs(positionUs, this.durationUs);
        }

        public int getIndexOfAdGroupWithNextTimeAfterUs(long positionUs) {
            return this.adPlaybackState.getAdGroupIndexAfterPositionUs(positionUs, this.durationUs);
        }

        public long getAdGroupTimeUs(int adGroupIndex) {
            return this.adPlaybackState.getAdGroup(adGroupIndex).timeUs;
        }

        public long getContentDurationUs() {
            return this.adPlaybackState.contentDurationUs;
        }

        public boolean isServerSideInserted(int adGroupIndex) {
            return this.adPlaybackState.getAdGroup(adGroupIndex).serverSideInserted;
        }

        public int getAdCountInAdGroup(int adGroupIndex) {
            return this.adPlaybackState.getAdGroup(adGroupIndex).count;
        }

        public int getAdGroupAdCount(int adGroupIndex) {
            return this.adPlaybackState.getAdGroup(adGroupIndex).getAdCount();
        }

        public int getFirstAdIndexToPlay(int adGroupIndex, int lastPlayedAdIndex) {
            return this.adPlaybackState.getAdGroup(adGroupIndex).getFirstAdIndexToPlay(lastPlayedAdIndex);
        }

        /**
         * Requires both that adGroupIndex is the final index by count (for example 2 when there
         * are three groups) and that AdPlaybackState.isLastAdGroupIndex agrees.
         */
        public boolean isLastAdGroup(int adGroupIndex) {
            return adGroupIndex == this.getAdGroupCount() - 1 && this.adPlaybackState.isLastAdGroupIndex(adGroupIndex);
        }

        /**
         * When the group's count is -1, durationsUs is not read and the sentinel
         * -9223372036854775807 is returned. Otherwise adIndexInAdGroup must be within durationsUs.
         */
        public long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
            AdPlaybackState.AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
            return adGroup.count != -1 ? adGroup.durationsUs[adIndexInAdGroup] : -9223372036854775807L;
        }

        public long getAdResumePositionUs(int adGroupIndex) {
            return this.adPlaybackState.getAdGroup(adGroupIndex).resumePositionUs;
        }

        public int getRemovedAdGroupCount() {
            return this.adPlaybackState.removedAdGroupCount;
        }

        /**
         * Likewise, when the group's count is -1 this returns state 0 without reading states.
         */
        public int getAdState(int adGroupIndex, int adIndexInAdGroup) {
            AdPlaybackState.AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
            return adGroup.count != -1 ? adGroup.states[adIndexInAdGroup] : 0;
        }

        public boolean hasUnplayedAds(int adGroupIndex) {
            AdPlaybackState.AdGroup adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
            return !adGroup.allAdsPlayed();
        }

        /**
         * Requires the exact TimelinePeriod class and compares every field, including
         * isPlaceholder and adPlaybackState.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && TimelinePeriod.class.equals(obj.getClass())) {
                TimelinePeriod that = (TimelinePeriod) obj;
                return Objects.equals(this.periodId, that.periodId)
                        && Objects.equals(this.uid, that.uid)
                        && this.windowIndex == that.windowIndex && this.durationUs == that.durationUs && this.positionInWindowUs == that.positionInWindowUs && this.isPlaceholder == that.isPlaceholder && Objects.equals(this.adPlaybackState, that.adPlaybackState);
            } else {
                return false;
            }
        }

        /**
         * Long fields are folded as (int) (x ^ x >>> 32), the same mix Long.hashCode uses, so
         * periods that are equal under equals hash equally.
         */
        @Override
        public int hashCode() {
            int result = 7;
            result = 31 * result + (this.periodId == null ? 0 : this.periodId.hashCode());
            result = 31 * result + (this.uid == null ? 0 : this.uid.hashCode());
            result = 31 * result + this.windowIndex;
            result = 31 * result + (int) (this.durationUs ^ this.durationUs >>> 32);
            result = 31 * result + (int) (this.positionInWindowUs ^ this.positionInWindowUs >>> 32);
            result = 31 * result + (this.isPlaceholder ? 1 : 0);
            result = 31 * result + this.adPlaybackState.hashCode();
            return result;
        }

        static {
            // Keys come from MediaUtil.fieldKey with indices 0 through 4, in declaration order.
            FIELD_ID = MediaUtil.fieldKey(0);
            FIELD_WINDOW_INDEX = MediaUtil.fieldKey(1);
            FIELD_DURATION = MediaUtil.fieldKey(2);
            FIELD_POSITION_IN_WINDOW = MediaUtil.fieldKey(3);
            FIELD_IS_PLACEHOLDER = MediaUtil.fieldKey(4);
        }
    }

    /**
     * A mutable holder that getWindow implementations fill. firstPeriodIndex through
     * lastPeriodIndex, inclusive, name the periods it spans, and getNextPeriodIndex and
     * getPeriodPositionUs walk that range.
     */
    public static final class TimelineWindow {
        /**
         * Two distinct objects that compare by identity, since Object.equals is identity; a fresh
         * holder starts with PLACEHOLDER_UID.
         */
        public static final Object PLACEHOLDER_UID = new Object();
        public static final Object DUMMY_UID = new Object();
        /**
         * Built once in the static block with a fixed media id and Uri.EMPTY, and used whenever no
         * media item is given.
         */
        public static final MediaItem3 DEFAULT_MEDIA_ITEM;
        public static final String FIELD_MEDIA_ITEM;
        public static final String FIELD_PRESENTATION_START_TIME;
        public static final String FIELD_WINDOW_START_TIME;
        public static final String FIELD_ELAPSED_REALTIME_OFFSET;
        public static final String FIELD_IS_SEEKABLE;
        public static final String FIELD_IS_DYNAMIC;
        public static final String FIELD_IS_LIVE;
        public static final String FIELD_IS_PLACEHOLDER;
        public static final String FIELD_DEFAULT_POSITION;
        public static final String FIELD_DURATION;
        public static final String FIELD_FIRST_PERIOD_INDEX;
        public static final String FIELD_LAST_PERIOD_INDEX;
        public static final String FIELD_POSITION_IN_FIRST_PERIOD;
        public Object uid;
        public MediaItem3 mediaItem;
        public Object tag;
        public Object manifest;
        public long presentationStartTimeMs;
        public long windowStartTimeMs;
        public long elapsedRealtimeEpochOffsetMs;
        public boolean isSeekable;
        public boolean isDynamic;
        public MediaItem3.LiveConfiguration liveConfiguration;
        public boolean isPlaceholder;
        public long defaultPositionUs;
        public long durationUs;
        public int firstPeriodIndex;
        public int lastPeriodIndex;
        public long positionInFirstPeriodUs;

        /**
         * The non-null starting values matter because hashCode calls uid.hashCode() and
         * mediaItem.hashCode() without null checks.
         */
        public TimelineWindow() {
            this.uid = PLACEHOLDER_UID;
            this.mediaItem = DEFAULT_MEDIA_ITEM;
        }

        /**
         * Overwrites every field and always clears isPlaceholder. A null mediaItem becomes
         * DEFAULT_MEDIA_ITEM with a null tag; otherwise tag comes from the item's
         * localConfiguration when present. uid is stored as given and must be non-null for
         * hashCode.
         */
        public TimelineWindow setWindow(Object uid, MediaItem3 mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, MediaItem3.LiveConfiguration liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
            this.uid = uid;
            this.mediaItem = mediaItem != null ? mediaItem : DEFAULT_MEDIA_ITEM;
            this.tag = mediaItem != null && mediaItem.localConfiguration != null ? mediaItem.localConfiguration.tag : null;
            this.manifest = manifest;
            this.presentationStartTimeMs = presentationStartTimeMs;
            this.windowStartTimeMs = windowStartTimeMs;
            this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
            this.isSeekable = isSeekable;
            this.isDynamic = isDynamic;
            this.liveConfiguration = liveConfiguration;
            this.defaultPositionUs = defaultPositionUs;
            this.durationUs = durationUs;
            this.firstPeriodIndex = firstPeriodIndex;
            this.lastPeriodIndex = lastPeriodIndex;
            this.positionInFirstPeriodUs = positionInFirstPeriodUs;
            this.isPlaceholder = false;
            return this;
        }

        public long getElapsedRealtimeEpochOffsetMs() {
            return this.elapsedRealtimeEpochOffsetMs;
        }

        public long getDefaultPositionUs() {
            return this.defaultPositionUs;
        }

        public long getDefaultPositionMs() {
            return MediaUtil.usToMs(this.defaultPositionUs);
        }

        public long getPositionInFirstPeriodUs() {
            return this.positionInFirstPeriodUs;
        }

        public long getDurationMs() {
            return MediaUtil.usToMs(this.durationUs);
        }

        /**
         * Being live depends on liveConfiguration alone, not on isDynamic.
         */
        public boolean isLive() {
            return this.liveConfiguration != null;
        }

        /**
         * Requires the exact class and compares every field except tag, which setWindow derives
         * from mediaItem.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (obj != null && TimelineWindow.class.equals(obj.getClass())) {
                TimelineWindow that = (TimelineWindow) obj;
                return Objects.equals(this.uid, that.uid) && Objects.equals(this.mediaItem, that.mediaItem) && Objects.equals(this.manifest, that.manifest) && Objects.equals(this.liveConfiguration, that.liveConfiguration) && this.presentationStartTimeMs == that.presentationStartTimeMs && this.windowStartTimeMs == that.windowStartTimeMs && this.elapsedRealtimeEpochOffsetMs == that.elapsedRealtimeEpochOffsetMs && this.isSeekable == that.isSeekable && this.isDynamic == that.isDynamic && this.isPlaceholder == that.isPlaceholder && this.defaultPositionUs == that.defaultPositionUs && this.durationUs == that.durationUs && this.firstPeriodIndex == that.firstPeriodIndex && this.lastPeriodIndex == that.lastPeriodIndex && this.positionInFirstPeriodUs == that.positionInFirstPeriodUs;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 7;
            result = 31 * result + this.uid.hashCode();
            result = 31 * result + this.mediaItem.hashCode();
            result = 31 * result + (this.manifest == null ? 0 : this.manifest.hashCode());
            result = 31 * result + (this.liveConfiguration == null ? 0 : this.liveConfiguration.hashCode());
            result = 31 * result + (int) (this.presentationStartTimeMs ^ this.presentationStartTimeMs >>> 32);
            result = 31 * result + (int) (this.windowStartTimeMs ^ this.windowStartTimeMs >>> 32);
            result = 31 * result + (int) (this.elapsedRealtimeEpochOffsetMs ^ this.elapsedRealtimeEpochOffsetMs >>> 32);
            result = 31 * result + (this.isSeekable ? 1 : 0);
            result = 31 * result + (this.isDynamic ? 1 : 0);
            result = 31 * result + (this.isPlaceholder ? 1 : 0);
            result = 31 * result + (int) (this.defaultPositionUs ^ this.defaultPositionUs >>> 32);
            result = 31 * result + (int) (this.durationUs ^ this.durationUs >>> 32);
            result = 31 * result + this.firstPeriodIndex;
            result = 31 * result + this.lastPeriodIndex;
            result = 31 * result + (int) (this.positionInFirstPeriodUs ^ this.positionInFirstPeriodUs >>> 32);
            return result;
        }

        static {
            // Field keys use indices 1 through 13 in declaration order; index 0 is not used in
            // this class.
            DEFAULT_MEDIA_ITEM = (new MediaItem3.MediaItemBuilder()).setMediaId("androidx.media3.common.Timeline").setUri(Uri.EMPTY).build();
            FIELD_MEDIA_ITEM = MediaUtil.fieldKey(1);
            FIELD_PRESENTATION_START_TIME = MediaUtil.fieldKey(2);
            FIELD_WINDOW_START_TIME = MediaUtil.fieldKey(3);
            FIELD_ELAPSED_REALTIME_OFFSET = MediaUtil.fieldKey(4);
            FIELD_IS_SEEKABLE = MediaUtil.fieldKey(5);
            FIELD_IS_DYNAMIC = MediaUtil.fieldKey(6);
            FIELD_IS_LIVE = MediaUtil.fieldKey(7);
            FIELD_IS_PLACEHOLDER = MediaUtil.fieldKey(8);
            FIELD_DEFAULT_POSITION = MediaUtil.fieldKey(9);
            FIELD_DURATION = MediaUtil.fieldKey(10);
            FIELD_FIRST_PERIOD_INDEX = MediaUtil.fieldKey(11);
            FIELD_LAST_PERIOD_INDEX = MediaUtil.fieldKey(12);
            FIELD_POSITION_IN_FIRST_PERIOD = MediaUtil.fieldKey(13);
        }


    }
}
