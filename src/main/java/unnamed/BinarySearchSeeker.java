/*
 * Seeks within a stream by repeatedly narrowing a byte range known to bracket a target time.
 * setSeekTargetUs builds a SeekOperationParams from the fixed bounds in the TimestampSeekMap. Each
 * handlePendingSeek call then skips to an interpolated byte position, asks the TimestampSeeker to
 * classify what lies there, and moves the floor or ceiling in. It stops when the range is small
 * enough, no timestamp is found, or an exact position is reported. When a probe needs a jump
 * backward or too far ahead, handlePendingSeek returns 1 with the position in the PositionHolder,
 * so the caller repositions the input and calls again; the narrowed params in seekOperationParams
 * carry the search across calls. finishSeek clears that field, which is what isSeeking reports.
 */
package unnamed;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public abstract class BinarySearchSeeker {
   /**
    * Null when no seek is pending; handlePendingSeek requires it to have been set by
    * setSeekTargetUs first, or checkNotNull fails.
    */
   public BinarySearchSeeker.SeekOperationParams seekOperationParams;
   public final BinarySearchSeeker.TimestampSeeker timestampSeeker;
   /**
    * Once the floor-to-ceiling byte gap is at or below this, the search ends at the floor without
    * probing further.
    */
   public final int minimumSeekBytes;
   /**
    * Holds the initial bounds that every new seek starts from; nothing mutates it.
    */
   public final BinarySearchSeeker.TimestampSeekMap seekMap;

   /**
    * The bounds go into the seek map rather than into a live search, so no seek is pending until
    * setSeekTargetUs is called.
    */
   public BinarySearchSeeker(BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter, BinarySearchSeeker.TimestampSeeker timestampSeeker, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame, int minimumSeekBytes) {
      super();
      this.timestampSeeker = timestampSeeker;
      this.minimumSeekBytes = minimumSeekBytes;
      this.seekMap = new BinarySearchSeeker.TimestampSeekMap(seekTimestampConverter, durationUs, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
   }

   /**
    * Starts a fresh search over the full initial range. The target is converted into the seeker's
    * time scale, while the raw timeUs is kept so a repeated request can be recognised.
    */
   public BinarySearchSeeker.SeekOperationParams createSeekParamsForTargetTimeUs(long timeUs) {
      return new BinarySearchSeeker.SeekOperationParams(timeUs, this.seekMap.timeUsToTargetTime(timeUs), BinarySearchSeeker.TimestampSeekMap.getFloorTimePosition(this.seekMap), BinarySearchSeeker.TimestampSeekMap.getCeilingTimePosition(this.seekMap), BinarySearchSeeker.TimestampSeekMap.getFloorBytePosition(this.seekMap), BinarySearchSeeker.TimestampSeekMap.getCeilingBytePosition(this.seekMap), BinarySearchSeeker.TimestampSeekMap.getApproxBytesPerFrame(this.seekMap));
   }

   public final SeekMap getSeekMap() {
      return this.seekMap;
   }

   /**
    * Loops in memory while each probe is a short forward skip. It returns 0 when the input already
    * sits at the result position, and 1 when the caller must reposition to
    * seekPositionHolder.position and call again.
    */
   public int handlePendingSeek(ExtractorInput input, PositionHolder seekPositionHolder) throws IOException {
      while (true) {
         BinarySearchSeeker.SeekOperationParams params = (BinarySearchSeeker.SeekOperationParams) Preconditions.checkNotNull(this.seekOperationParams);
         long floorBytePosition = BinarySearchSeeker.SeekOperationParams.getFloorBytePosition(params);
         long ceilingBytePosition = BinarySearchSeeker.SeekOperationParams.getCeilingBytePosition(params);
         long searchPosition = BinarySearchSeeker.SeekOperationParams.getNextSearchBytePosition(params);
         // Example: floor 1000, ceiling 1200 and minimumSeekBytes 300 give a 200-byte gap, so the
         // search settles on the floor at once.
         if (ceilingBytePosition - floorBytePosition <= this.minimumSeekBytes) {
            finishSeek(false, floorBytePosition);
            return resultForPosition(input, floorBytePosition, seekPositionHolder);
         }

         // The skip was refused, so the caller is sent to searchPosition; the next call resumes
         // the loop there with the same, still pending, params.
         if (!skipInputUntilPosition(input, searchPosition)) {
            return resultForPosition(input, searchPosition, seekPositionHolder);
         }

         // searchForTimestamp must peek from the current read position, so any earlier peek offset
         // is discarded first.
         input.resetPeekPosition();
         BinarySearchSeeker.TimestampSearchResult result = this.timestampSeeker.searchForTimestamp(input, BinarySearchSeeker.SeekOperationParams.getTargetTimePosition(params));
         switch (BinarySearchSeeker.TimestampSearchResult.getType(result)) {
         // -3 means no timestamp was found in range, so the search ends at the probe position with
         // no target frame.
         case -3:
            finishSeek(false, searchPosition);
            return resultForPosition(input, searchPosition, seekPositionHolder);
         // -2 means the found time lies before the target; it becomes the new floor, and a new
         // probe position is computed inside the smaller range.
         case -2:
            BinarySearchSeeker.SeekOperationParams.updateSeekFloor(params, BinarySearchSeeker.TimestampSearchResult.getTimeUs(result), BinarySearchSeeker.TimestampSearchResult.getPosition(result));
            break;
         // -1 means the found time lies past the target; it becomes the new ceiling.
         case -1:
            BinarySearchSeeker.SeekOperationParams.updateSeekCeiling(params, BinarySearchSeeker.TimestampSearchResult.getTimeUs(result), BinarySearchSeeker.TimestampSearchResult.getPosition(result));
            break;
         // 0 means an exact position was reported. If the skip here fails, the input is not at
         // that position, so resultForPosition redirects the caller instead.
         case 0:
            skipInputUntilPosition(input, BinarySearchSeeker.TimestampSearchResult.getPosition(result));
            finishSeek(true, BinarySearchSeeker.TimestampSearchResult.getPosition(result));
            return resultForPosition(input, BinarySearchSeeker.TimestampSearchResult.getPosition(result), seekPositionHolder);
         default:
            CoroutineErrors.fail("Invalid case");
            return 0;
         }
      }
   }

   /**
    * True from setSeekTargetUs until finishSeek.
    */
   public final boolean isSeeking() {
      boolean seeking;
      if (this.seekOperationParams != null) {
         seeking = true;
      } else {
         seeking = false;
      }

      return seeking;
   }

   /**
    * Clears the pending seek before notifying the timestamp seeker and the subclass hook, so
    * isSeeking is already false during both callbacks.
    */
   public final void finishSeek(boolean foundTargetFrame, long resultPosition) {
      this.seekOperationParams = null;
      this.timestampSeeker.onSeekFinished();
      this.onSeekFinished(foundTargetFrame, resultPosition);
   }

   /**
    * Subclass hook, called after each finished seek; does nothing by default.
    */
   public void onSeekFinished(boolean foundTargetFrame, long resultPosition) {
   }

   /**
    * Returns 0 when the input is already at requestedPosition; otherwise it stores that position
    * for the caller and returns 1.
    */
   public final int resultForPosition(ExtractorInput input, long requestedPosition, PositionHolder seekPositionHolder) {
      int result;
      if (requestedPosition == input.getPosition()) {
         result = 0;
      } else {
         seekPositionHolder.position = requestedPosition;
         result = 1;
      }

      return result;
   }

   /**
    * Repeating the current target keeps the narrowed bounds instead of restarting from the full
    * range; any other time replaces the pending search.
    */
   public final void setSeekTargetUs(long timeUs) {
      BinarySearchSeeker.SeekOperationParams seekOperationParams = this.seekOperationParams;
      if (seekOperationParams != null && BinarySearchSeeker.SeekOperationParams.getSeekTimeUs(seekOperationParams) == timeUs) {
         return;
      }
      this.seekOperationParams = this.createSeekParamsForTargetTimeUs(timeUs);
   }

   /**
    * Skips only when the target is 0 to 262144 bytes ahead. A negative or larger offset returns
    * false and leaves the input untouched; the bound also keeps offset within int range for the
    * cast.
    */
   public final boolean skipInputUntilPosition(ExtractorInput input, long position) throws IOException {
      long offset = position - input.getPosition();
      if (offset >= 0L && offset <= 262144L) {
         input.skipFully((int) offset);
         return true;
      } else {
         return false;
      }
   }

   /**
    * Classifies the stream at the current position against the target timestamp, using the result
    * codes in TimestampSearchResult; finishSeek calls onSeekFinished.
    */
   public interface TimestampSeeker {
      default void onSeekFinished() {
      }

      BinarySearchSeeker.TimestampSearchResult searchForTimestamp(ExtractorInput input, long targetTimestamp) throws IOException;
   }

   /**
    * Fixed snapshot of the initial time and byte bounds; both new searches and getSeekPoints
    * interpolate from it.
    */
   public static class TimestampSeekMap implements SeekMap {
      public final BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter;
      public final long durationUs;
      public final long floorTimePosition;
      public final long ceilingTimePosition;
      public final long floorBytePosition;
      public final long ceilingBytePosition;
      public final long approxBytesPerFrame;

      public TimestampSeekMap(BinarySearchSeeker.SeekTimestampConverter seekTimestampConverter, long durationUs, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
         super();
         this.seekTimestampConverter = seekTimestampConverter;
         this.durationUs = durationUs;
         this.floorTimePosition = floorTimePosition;
         this.ceilingTimePosition = ceilingTimePosition;
         this.floorBytePosition = floorBytePosition;
         this.ceilingBytePosition = ceilingBytePosition;
         this.approxBytesPerFrame = approxBytesPerFrame;
      }

      public static long getFloorTimePosition(BinarySearchSeeker.TimestampSeekMap seekMap) {
         return seekMap.floorTimePosition;
      }

      public static long getCeilingTimePosition(BinarySearchSeeker.TimestampSeekMap seekMap) {
         return seekMap.ceilingTimePosition;
      }

      public static long getFloorBytePosition(BinarySearchSeeker.TimestampSeekMap seekMap) {
         return seekMap.floorBytePosition;
      }

      public static long getCeilingBytePosition(BinarySearchSeeker.TimestampSeekMap seekMap) {
         return seekMap.ceilingBytePosition;
      }

      public static long getApproxBytesPerFrame(BinarySearchSeeker.TimestampSeekMap seekMap) {
         return seekMap.approxBytesPerFrame;
      }

      @Override
      public long getDurationUs() {
         return this.durationUs;
      }

      @Override
      public SeekMap.SeekPoints getSeekPoints(long timeUs) {
         long position = BinarySearchSeeker.SeekOperationParams.calculateNextSearchBytePosition(this.seekTimestampConverter.timeUsToTargetTime(timeUs), this.floorTimePosition, this.ceilingTimePosition, this.floorBytePosition, this.ceilingBytePosition, this.approxBytesPerFrame);
         return new SeekMap.SeekPoints(new SeekPoint(timeUs, position));
      }

      @Override
      public boolean isSeekable() {
         return true;
      }

      public long timeUsToTargetTime(long timeUs) {
         return this.seekTimestampConverter.timeUsToTargetTime(timeUs);
      }
   }

   /**
    * Maps microseconds into the units the timestamp seeker compares; DefaultSeekTimestampConverter
    * returns its input unchanged.
    */
   public interface SeekTimestampConverter {
      long timeUsToTargetTime(long timeUs);
   }

   /**
    * Mutable state of one search. The floor and ceiling narrow as probes report back, and each
    * update method recomputes nextSearchBytePosition from the new bounds.
    */
   public static class SeekOperationParams {
      /**
       * Kept in microseconds only to spot repeated setSeekTargetUs calls; the search itself
       * compares against targetTimePosition.
       */
      public final long seekTimeUs;
      public final long targetTimePosition;
      public long floorTimePosition;
      public long ceilingTimePosition;
      public long floorBytePosition;
      public long ceilingBytePosition;
      public final long approxBytesPerFrame;
      public long nextSearchBytePosition;

      public SeekOperationParams(long seekTimeUs, long targetTimePosition, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
         super();
         this.seekTimeUs = seekTimeUs;
         this.targetTimePosition = targetTimePosition;
         this.floorTimePosition = floorTimePosition;
         this.ceilingTimePosition = ceilingTimePosition;
         this.floorBytePosition = floorBytePosition;
         this.ceilingBytePosition = ceilingBytePosition;
         this.approxBytesPerFrame = approxBytesPerFrame;
         this.nextSearchBytePosition = calculateNextSearchBytePosition(targetTimePosition, floorTimePosition, ceilingTimePosition, floorBytePosition, ceilingBytePosition, approxBytesPerFrame);
      }

      public static long getSeekTimeUs(BinarySearchSeeker.SeekOperationParams params) {
         return params.getSeekTimeUs();
      }

      public static long getFloorBytePosition(BinarySearchSeeker.SeekOperationParams params) {
         return params.getFloorBytePosition();
      }

      public static long getCeilingBytePosition(BinarySearchSeeker.SeekOperationParams params) {
         return params.getCeilingBytePosition();
      }

      public static long getNextSearchBytePosition(BinarySearchSeeker.SeekOperationParams params) {
         return params.getNextSearchBytePosition();
      }

      public static long getTargetTimePosition(BinarySearchSeeker.SeekOperationParams params) {
         return params.getTargetTimePosition();
      }

      public static void updateSeekCeiling(BinarySearchSeeker.SeekOperationParams params, long ceilingTimePosition, long ceilingBytePosition) {
         params.updateSeekCeiling(ceilingTimePosition, ceilingBytePosition);
      }

      public static void updateSeekFloor(BinarySearchSeeker.SeekOperationParams params, long floorTimePosition, long floorBytePosition) {
         params.updateSeekFloor(floorTimePosition, floorBytePosition);
      }

      // Interpolates between floor and ceiling, then backs off by one frame and a twentieth of the estimate.
      public static long calculateNextSearchBytePosition(long targetTimePosition, long floorTimePosition, long ceilingTimePosition, long floorBytePosition, long ceilingBytePosition, long approxBytesPerFrame) {
         // Interpolation needs at least two units of room in both bytes and time; otherwise the
         // probe is the floor itself.
         if (floorBytePosition + 1L < ceilingBytePosition && floorTimePosition + 1L < ceilingTimePosition) {
            // Example: target 500, times 0 to 1000, bytes 0 to 10000 and approxBytesPerFrame 100
            // give estimatedOffset 5000; subtracting 100 and then 250 gives 4650.
            long estimatedOffset = (long) ((targetTimePosition - floorTimePosition) * ((float) (ceilingBytePosition - floorBytePosition) / (ceilingTimePosition - floorTimePosition)));
            // Clamped to the range from floor to ceiling - 1, so a probe never lands on the
            // ceiling.
            return MediaUtil.constrainValue(estimatedOffset + floorBytePosition - approxBytesPerFrame - estimatedOffset / 20L, floorBytePosition, ceilingBytePosition - 1L);
         }
         return floorBytePosition;
      }

      public final long getCeilingBytePosition() {
         return this.ceilingBytePosition;
      }

      public final long getFloorBytePosition() {
         return this.floorBytePosition;
      }

      public final long getNextSearchBytePosition() {
         return this.nextSearchBytePosition;
      }

      public final long getSeekTimeUs() {
         return this.seekTimeUs;
      }

      public final long getTargetTimePosition() {
         return this.targetTimePosition;
      }

      /**
       * Runs after each bound change, so the next loop iteration probes inside the new range.
       */
      public final void updateNextSearchBytePosition() {
         this.nextSearchBytePosition = calculateNextSearchBytePosition(this.targetTimePosition, this.floorTimePosition, this.ceilingTimePosition, this.floorBytePosition, this.ceilingBytePosition, this.approxBytesPerFrame);
      }

      public final void updateSeekCeiling(long ceilingTimePosition, long ceilingBytePosition) {
         this.ceilingTimePosition = ceilingTimePosition;
         this.ceilingBytePosition = ceilingBytePosition;
         this.updateNextSearchBytePosition();
      }

      public final void updateSeekFloor(long floorTimePosition, long floorBytePosition) {
         this.floorTimePosition = floorTimePosition;
         this.floorBytePosition = floorBytePosition;
         this.updateNextSearchBytePosition();
      }
   }

   /**
    * Result codes read by handlePendingSeek: -3 means none in range, -2 raises the floor, -1
    * lowers the ceiling, and 0 is an exact position.
    */
   public static final class TimestampSearchResult {
      /**
       * handlePendingSeek reads neither the time nor the position of a -3 result.
       */
      public static final BinarySearchSeeker.TimestampSearchResult NO_TIMESTAMP_IN_RANGE_RESULT = new BinarySearchSeeker.TimestampSearchResult(-3, -9223372036854775807L, -1L);
      public final int type;
      public final long timeUs;
      public final long position;

      public TimestampSearchResult(int type, long timeUs, long position) {
         super();
         this.type = type;
         this.timeUs = timeUs;
         this.position = position;
      }

      public static int getType(BinarySearchSeeker.TimestampSearchResult result) {
         return result.type;
      }

      public static long getTimeUs(BinarySearchSeeker.TimestampSearchResult result) {
         return result.timeUs;
      }

      public static long getPosition(BinarySearchSeeker.TimestampSearchResult result) {
         return result.position;
      }

      public static BinarySearchSeeker.TimestampSearchResult overestimatedResult(long timeUs, long position) {
         return new BinarySearchSeeker.TimestampSearchResult(-1, timeUs, position);
      }

      public static BinarySearchSeeker.TimestampSearchResult positionResult(long position) {
         // Only the position of a type-0 result is read.
         return new BinarySearchSeeker.TimestampSearchResult(0, -9223372036854775807L, position);
      }

      public static BinarySearchSeeker.TimestampSearchResult underestimatedResult(long timeUs, long position) {
         return new BinarySearchSeeker.TimestampSearchResult(-2, timeUs, position);
      }
   }

   public static final class DefaultSeekTimestampConverter implements BinarySearchSeeker.SeekTimestampConverter {
      @Override
      public long timeUsToTargetTime(long timeUs) {
         return timeUs;
      }
   }
}
