/*
 * Splits chunks of fixed-size samples into pieces of at most 8192 bytes. It computes each piece's
 * file offset, byte size and start time, and returns these with the largest piece size, the total
 * duration and the total byte count. A first pass counts the pieces so the arrays can be sized
 * exactly, and a second pass fills them.
 */
package unnamed;

public abstract class ChunkLayout {
    /**
     * chunksSizes holds sample counts, not bytes, and me is the duration of one sample. sampleSize
     * must be between 1 and 8192 so that maxSamplesPerChunk is positive. Example: sampleSize 4
     * gives 2048 samples per piece. A chunk of 5000 samples becomes pieces of 2048, 2048 and 904
     * samples, sized 8192, 8192 and 3616 bytes, at offsets off, off+8192 and off+16384, starting
     * at times 0, 2048·me and 4096·me.
     */
    public static Chunks buildChunks(int sampleSize, long[] chunkOffsets, int[] chunksSizes, long me) {
        int maxSamplesPerChunk = 8192 / sampleSize;
        int chunkCount = 0;
        for (int chunkSize : chunksSizes) {
            chunkCount += MathUtils.ceilDivide(chunkSize, maxSamplesPerChunk);
        }

        int position = 0;
        long[] offsets = new long[chunkCount];
        int[] sizes = new int[chunkCount];
        long[] timeValues = new long[chunkCount];
        int[] timeScales = new int[chunkCount];
        int maxChunkSize = 0;

        // i indexes the output pieces; j counts the samples emitted so far across all chunks and
        // sets each piece's start time.
        int i = 0;
        int j = 0;
        for (int indexFrom = 0; indexFrom < chunksSizes.length; indexFrom++) {
            int samplesLeftInChunk = chunksSizes[indexFrom];
            long chunkOffset = chunkOffsets[indexFrom];

            // Split each input chunk into pieces of at most maxSamplesPerChunk samples.
            while (samplesLeftInChunk > 0) {
                int samplesInChunk = Math.min(maxSamplesPerChunk, samplesLeftInChunk);
                offsets[i] = chunkOffset;
                sizes[i] = sampleSize * samplesInChunk;
                position += sizes[i];
                maxChunkSize = Math.max(maxChunkSize, sizes[i]);

                timeValues[i] = j * me;
                timeScales[i] = 1;

                chunkOffset += sizes[i];
                j += samplesInChunk;

                samplesLeftInChunk -= samplesInChunk;
                i++;
            }
        }

        // The total duration is the full sample count times the per-sample duration.
        long durationUs = j * me;
        return new Chunks(
                offsets,
                sizes,
                maxChunkSize,
                timeValues,
                timeScales,
                durationUs,
                position);
    }

    public static final class Chunks {
        public final long[] offsets;
        public final int[] sizes;
        public final int maxSize;
        public final long[] timestamps;
        /**
         * Holds the per-piece timeScales values, each of which is 1.
         */
        public final int[] durationsUs;
        public final long totalDuration;
        public final long totalSize;

        public Chunks(
                long[] offsets,
                int[] sizes,
                int maxSize,
                long[] timeValues,
                int[] timeScales,
                long totalDuration,
                long totalSize) {
            this.offsets = offsets;
            this.sizes = sizes;
            this.maxSize = maxSize;
            this.timestamps = timeValues;
            this.durationsUs = timeScales;
            this.totalDuration = totalDuration;
            this.totalSize = totalSize;
        }
    }
}
