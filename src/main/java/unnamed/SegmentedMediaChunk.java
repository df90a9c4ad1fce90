/*
 * Media chunk that adds a time offset and end time to the base chunk. After setSegmentIndex it
 * also holds a segment index together with that index's offsets array. getOffset and
 * getSegmentIndex pass their field through checkStateNotNull, so setSegmentIndex must run before
 * either of them.
 */
package unnamed;

public abstract class SegmentedMediaChunk extends MediaChunkBase {
   public final long timeEndUs;
   public final long timeOffsetUs;
   public int[] offsets;

   public SegmentIndex segmentIndex;

   public SegmentedMediaChunk(androidx.media3.datasource.a dataSource, ChunkSpec trackFormat, TrackSelectionInfo trackSelectionInfo, int selectionReason, Object selectionData, long startOffsetUs, long endOffsetUs, long timeOffsetUs, long timeEndUs, long chunkIndex) {
      super(dataSource, trackFormat, trackSelectionInfo, selectionReason, selectionData, startOffsetUs, endOffsetUs, chunkIndex);
      this.timeOffsetUs = timeOffsetUs;
      this.timeEndUs = timeEndUs;
   }

   public final int getOffset(int sampleIndex) {
      // Indexes the array directly, so a sampleIndex outside it throws
      // ArrayIndexOutOfBoundsException.
      return ((int[]) StateChecks.checkStateNotNull(this.offsets))[sampleIndex];
   }

   public void setSegmentIndex(SegmentIndex segmentIndex) {
      this.segmentIndex = segmentIndex;
      this.offsets = segmentIndex.getOffsets();
   }

   public final SegmentIndex getSegmentIndex() {
      return (SegmentIndex) StateChecks.checkStateNotNull(this.segmentIndex);
   }
}
