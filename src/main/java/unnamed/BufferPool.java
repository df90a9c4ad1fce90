/*
 * A base decoder with fixed buffer pools: ten input buffers and two output buffers are created up
 * front and recycled rather than reallocated. A caller takes one input buffer with
 * dequeueInputBuffer, fills it, and must hand it back with queueInputBuffer before taking another.
 * Queued buffers get a sequence number and wait in FIFO order. dequeueOutputBuffer then passes
 * each buffer whose time is due to the subclass hooks decodeInputBuffer, needsCrypto and
 * createOutputCryptoInfo. Output buffers come back to the pool through their release listener, and
 * flush drops all pending input.
 */
package unnamed;

import java.util.ArrayDeque;

public abstract class BufferPool implements BufferDecoder {

    public abstract boolean needsCrypto();

    public abstract void decodeInputBuffer(DecodeInputBuffer buffer);

    public abstract DecoderOutput createOutputCryptoInfo();

    /**
     * Input buffers available to hand out; dequeueInputBuffer returns null once this is empty.
     */
    public final ArrayDeque freeInputBuffers = new ArrayDeque();

    /**
     * Output buffers available to fill; dequeueOutputBuffer returns null while this is empty, even
     * if input is pending.
     */
    public final ArrayDeque freeOutputBuffers;

    /**
     * Queued input in queue order; only the head's time is checked against streamOffsetUs.
     */
    public final ArrayDeque pendingInputBuffers;

    /**
     * The one input buffer handed out but not yet queued, or null; it enforces the
     * dequeue-then-queue order.
     */
    public InputBuffer currentInputBuffer;

    /**
     * Used in dequeueOutputBuffer as the time limit: pending buffers at or below it are processed.
     */
    public long streamOffsetUs;

    /**
     * Buffers timed before this are dropped on queueing; the constructor's sentinel value disables
     * the check.
     */
    public long lastTimeUs;

    /**
     * Increasing number stamped on each accepted buffer; flush resets it to 0.
     */
    public long nextSequence;

    public BufferPool() {
        for (int i = 0; i < 10; ++i) {
            this.freeInputBuffers.add(new InputBuffer());
        }

        this.freeOutputBuffers = new ArrayDeque();

        for (int i = 0; i < 2; ++i) {
            // Each output buffer's release listener calls releaseOutputBuffer, which clears it and
            // returns it to freeOutputBuffers.
            this.freeOutputBuffers.add(new ReleasableOutputBuffer(buffer -> releaseOutputBuffer((OffsetTimeline) buffer)));
        }
        this.pendingInputBuffers = new ArrayDeque();
        this.lastTimeUs = -9223372036854775807L;
    }

    @Override
    public void setStreamOffsetUs(long streamOffsetUs) {
        this.streamOffsetUs = streamOffsetUs;
    }

    @Override
    public void release() {
    }

    @Override
    public void queueInput(Object buffer) {
        this.queueInputBuffer((DecodeInputBuffer) buffer);
    }

    @Override
    public final void setLastTimeUs(long lastTimeUs) {
        this.lastTimeUs = lastTimeUs;
    }

    @Override
    public void flush() {
        this.nextSequence = 0L;
        this.streamOffsetUs = 0L;

        while(!this.pendingInputBuffers.isEmpty()) {
            InputBuffer pending = Nullness.castNonNull((InputBuffer) this.pendingInputBuffers.poll());
            this.recycleInputBuffer(pending);
        }

        InputBuffer current = this.currentInputBuffer;
        if (current != null) {
            this.recycleInputBuffer(current);
            this.currentInputBuffer = null;
        }

    }

    @Override
    public DecodeInputBuffer dequeueInputBuffer() {
        // Fails if the previous dequeued buffer was never queued.
        Checks.checkState(this.currentInputBuffer == null);
        if (this.freeInputBuffers.isEmpty()) {
            return null;
        }
        return this.currentInputBuffer = (InputBuffer) this.freeInputBuffers.pollFirst();
    }

    public final long getStreamOffsetUs() {
        return this.streamOffsetUs;
    }

    public void queueInputBuffer(DecodeInputBuffer buffer) {
        // Only the buffer most recently returned by dequeueInputBuffer may be queued.
        Checks.checkArgument(buffer == this.currentInputBuffer);
        InputBuffer inputBuffer = (InputBuffer) buffer;
        // Buffers that start before the output start time are dropped, end of stream never is.
        if (!inputBuffer.isEndOfStream() && inputBuffer.timeUs != Long.MIN_VALUE && this.lastTimeUs != -9223372036854775807L && inputBuffer.timeUs < this.lastTimeUs) {
            // Example: with lastTimeUs 5000, a buffer at 4000 is recycled here and gets no
            // sequence number. A buffer with timeUs Long.MIN_VALUE is never dropped.
            this.recycleInputBuffer(inputBuffer);
        } else {
            InputBuffer.setSequenceNumber(inputBuffer, nextSequence++);
            this.pendingInputBuffers.add(inputBuffer);
        }
        // Cleared on both paths, so the next dequeueInputBuffer passes its state check.
        this.currentInputBuffer = null;
    }

    @Override
    public OffsetTimeline dequeueOutputBuffer() {
        if (this.freeOutputBuffers.isEmpty()) {
            return null;
        }
        // Example: streamOffsetUs 1000 and pending times 800, 1200, 900: 800 is processed, then
        // the loop stops at 1200 and leaves 900 behind it.
        while (!this.pendingInputBuffers.isEmpty() && Nullness.castNonNull((InputBuffer) this.pendingInputBuffers.peek()).timeUs <= streamOffsetUs) {
            InputBuffer inputBuffer = Nullness.castNonNull((InputBuffer) this.pendingInputBuffers.poll());
            if (inputBuffer.isEndOfStream()) {
                OffsetTimeline buffer = Nullness.castNonNull((OffsetTimeline) this.freeOutputBuffers.pollFirst());
                // An end-of-stream buffer produces an output buffer carrying only flag 4, with no
                // decoded content.
                buffer.setFlags(4);
                this.recycleInputBuffer(inputBuffer);
                return buffer;
            }
            this.decodeInputBuffer(inputBuffer);
            // When needsCrypto is false, the decoded input yields no output; it is recycled and
            // the loop moves on to the next due buffer.
            if (this.needsCrypto()) {
                DecoderOutput cryptoInfo = this.createOutputCryptoInfo();
                OffsetTimeline buffer = Nullness.castNonNull((OffsetTimeline) this.freeOutputBuffers.pollFirst());
                buffer.setContent(inputBuffer.timeUs, cryptoInfo, Long.MAX_VALUE);
                this.recycleInputBuffer(inputBuffer);
                return buffer;
            }
            this.recycleInputBuffer(inputBuffer);
        }
        // Null means no due buffer produced output; buffers already decoded in this call have been
        // recycled.
        return null;
    }

    /**
     * Returns null when both output buffers are in use.
     */
    public final OffsetTimeline getFreeOutputBuffer() {
        return (OffsetTimeline)this.freeOutputBuffers.pollFirst();
    }

    public final void recycleInputBuffer(InputBuffer inputBuffer) {
        // Cleared before pooling, so a reused buffer starts without old data or flags.
        inputBuffer.clear();
        this.freeInputBuffers.add(inputBuffer);
    }

    public void releaseOutputBuffer(OffsetTimeline buffer) {
        buffer.clear();
        this.freeOutputBuffers.add(buffer);
    }

    public static final class ReleasableOutputBuffer extends OffsetTimeline {

        public OutputBufferBase.Owner listener;

        public ReleasableOutputBuffer(OutputBufferBase.Owner listener) {
            this.listener = listener;
        }

        @Override
        public final void onRelease() {
            // Releasing hands the buffer to the listener, which here is the owning pool's
            // releaseOutputBuffer.
            this.listener.releaseOutputBuffer(this);
        }
    }

    public static final class InputBuffer extends DecodeInputBuffer implements Comparable {
        public long sequenceNumber;

        public InputBuffer() {
        }

        // End of stream sorts last, then by time, then by queue order.
        public int compareToBuffer(InputBuffer other) {
            int result;
            if (this.isEndOfStream() != other.isEndOfStream()) {
                result = this.isEndOfStream() ? 1 : -1;
                return result;
            } else {
                long difference = this.timeUs - other.timeUs;
                if (difference == 0L) {
                    // Example: equal timeUs of 100 with sequence numbers 3 and 5 gives difference
                    // -2, so the earlier-queued buffer compares as smaller.
                    difference = this.sequenceNumber - other.sequenceNumber;
                    if (difference == 0L) {
                        result = 0;
                        return result;
                    }
                }

                if (difference > 0L) {
                    result = 1;
                } else {
                    result = -1;
                }

                return result;
            }
        }

        public static long setSequenceNumber(InputBuffer buffer, long sequenceNumber) {
            buffer.sequenceNumber = sequenceNumber;
            // Returns the value it stored, so it can be used inside an expression.
            return sequenceNumber;
        }

        @Override
        public int compareTo(Object other) {
            return this.compareToBuffer((InputBuffer) other);
        }
    }
}
