/*
 * Audio processor that drops a set number of frames from the start of the stream and holds back a
 * set number from its end. setTrimFrameCount must run before h and i for the counts to take
 * effect. h accepts only linear PCM and returns AudioProcessor.a.e when both counts are zero. The
 * following i sizes the hold-back array as trimEndFrames * b.d bytes and sets how many leading
 * bytes to skip. d skips leading bytes, emits what the hold-back array cannot keep and stores the
 * newest bytes; c writes stored bytes out once super.b() is true.
 */
package unnamed;

import androidx.media3.common.audio.AudioProcessor;

import java.nio.ByteBuffer;

public final class TrimmingAudioProcessor extends androidx.media3.common.audio.b {
    public byte[] buffer;
    public boolean inputEnded;
    public int pendingBytes;
    public int remainingToTrim;
    public int trimEndFrames;
    public int trimStartFrames;
    public long trimmedBytes;

    public TrimmingAudioProcessor() {
        // With an empty array and nothing to skip, d passes all input through until i sizes the
        // array.
        byte[] bytes = MediaUtil.EMPTY_BYTE_ARRAY;
        this.buffer = bytes;
    }

    @Override
    public AudioProcessor.a h(AudioProcessor.a format) throws AudioProcessor.UnhandledAudioFormatException {
        if (MediaUtil.isLinearPcm(format.c)) {
            // The flag tells i to rebuild the trim state, and it is set even when
            // AudioProcessor.a.e is returned.
            this.inputEnded = true;
            if (this.trimStartFrames == 0 && this.trimEndFrames == 0) {
                return AudioProcessor.a.e;
            }
            return format;
        }
        throw new AudioProcessor.UnhandledAudioFormatException(format);
    }

    @Override
    public void i() {
        if (this.inputEnded) {
            this.inputEnded = false;
            // Only after a new h are the array reallocated and the skip reset. Example: 100 start
            // frames with b.d of 4 give 400 bytes to skip.
            this.buffer = new byte[this.trimEndFrames * b.d];
            this.remainingToTrim = this.trimStartFrames * b.d;
        }
        // Held-back bytes are dropped on every i, whether or not the state was rebuilt.
        this.pendingBytes = 0;
    }

    @Override
    public void j() {
        // Held bytes are counted as trimmed and dropped only while the flag from h is still set,
        // that is, before i clears it.
        if (this.inputEnded) {
            int pending = this.pendingBytes;
            if (pending > 0) {
                this.trimmedBytes += pending / b.d;
            }
            this.pendingBytes = 0;
        }
    }

    @Override
    public void k() {
        // Only the array is released; the counts and the flag stay as they are.
        this.buffer = MediaUtil.EMPTY_BYTE_ARRAY;
    }

    public void setTrimFrameCount(int startFrames, int endFrames) {
        this.trimStartFrames = startFrames;
        this.trimEndFrames = endFrames;
    }

    public long getTrimmedFrameCount() {
        // The field holds counts already divided by b.d, so its value is returned as the frame
        // count.
        return this.trimmedBytes;
    }

    public void resetTrimmedFrameCount() {
        this.trimmedBytes = 0L;
    }

    @Override
    public boolean b() {
        // Held bytes keep this false until c writes them out.
        return super.b() && this.pendingBytes == 0;
    }

    @Override
    public ByteBuffer c() {
        // Held bytes are copied into the buffer from l and the count cleared, so the copy happens
        // only once.
        if (super.b() && this.pendingBytes > 0) {
            ByteBuffer output = l(this.pendingBytes);
            output.put(this.buffer, 0, this.pendingBytes).flip();
            this.pendingBytes = 0;
        }
        return super.c();
    }

    // Drops the leading bytes still to trim, then holds back the last trimEndFrames worth of input.
    @Override
    public void d(ByteBuffer buffer) {
        int position = buffer.position();
        int limit = buffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Example with b.d of 4, remainingToTrim of 10 and 16 input bytes: 10 bytes are skipped,
        // the count grows by 2, and 6 bytes go on.
        int trimCount = Math.min(remaining, this.remainingToTrim);
        this.trimmedBytes += trimCount / b.d;
        this.remainingToTrim -= trimCount;
        buffer.position(position + trimCount);
        // While leading bytes remain to skip, nothing is emitted or held.
        if (this.remainingToTrim > 0) {
            return;
        }
        int inputLeft = remaining - trimCount;
        // Output is whatever exceeds the hold-back array. Example: length 8, 3 held and 6 new give
        // 1 byte from the held ones; 2 stay held, and all 6 new bytes are appended, filling it to
        // 8.
        int outputSize = (this.pendingBytes + inputLeft) - this.buffer.length;
        ByteBuffer output = l(outputSize);
        // The oldest bytes leave first: held bytes go before new input, which keeps the audio in
        // order.
        int fromPending = MediaUtil.constrain(outputSize, 0, this.pendingBytes);
        output.put(this.buffer, 0, fromPending);
        int fromInput = MediaUtil.constrain(outputSize - fromPending, 0, inputLeft);
        // The limit is narrowed so that put copies only fromInput bytes, then restored so the rest
        // can be held.
        buffer.limit(buffer.position() + fromInput);
        output.put(buffer);
        buffer.limit(limit);
        int leftover = inputLeft - fromInput;
        int newPending = this.pendingBytes - fromPending;
        this.pendingBytes = newPending;
        byte[] pending = this.buffer;
        // Remaining held bytes move to the front, and the leftover input is appended after them.
        System.arraycopy(pending, fromPending, pending, 0, newPending);
        buffer.get(this.buffer, this.pendingBytes, leftover);
        this.pendingBytes += leftover;
        output.flip();
    }
}
