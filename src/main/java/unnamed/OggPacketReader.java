/*
 * Reads one packet per readPacket call from input into packetBuffer, walking the lace values in
 * oggPage.j and loading new pages as it needs them. currentSegment records where the next read
 * resumes in the loaded page. packetComplete marks that packetBuffer holds a whole packet, and the
 * next call clears it before reading on. reset puts the page, buffer and both markers back to
 * their start state.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class OggPacketReader {

    public final end oggPage = new end();

    public final y9e packetBuffer = new y9e(new byte[65025], 0);
    /**
     * -1 means a new page must be loaded before any lace is read; any other value is the index of
     * the next lace in oggPage.j.
     */
    public int currentSegment = -1;
    /**
     * Set by readPacketSize to the number of laces it consumed.
     */
    public int lacingIndex;
    public boolean packetComplete;

    // Sums lace values from startIndex until a lace below 255 ends the packet.
    public final int readPacketSize(int startIndex) {
        int size = 0;
        this.lacingIndex = 0;
        while (startIndex + this.lacingIndex < this.oggPage.g) {
            int[] laces = this.oggPage.j;
            int index = this.lacingIndex;
            this.lacingIndex = index + 1;
            int lace = laces[index + startIndex];
            size += lace;
            // Example: laces 255, 255, 10 from startIndex give a size of 520 and a lacingIndex of
            // 3. If the loop reaches oggPage.g while still on 255, the packet runs on into the
            // next page.
            if (lace != 255) {
                break;
            }
        }
        return size;
    }

    public final end getOggPage() {
        return this.oggPage;
    }

    public final y9e getPacketBuffer() {
        return this.packetBuffer;
    }

    public final boolean readPacket(uo7 input) throws IOException {
        e40.g(input != null);
        if (this.packetComplete) {
            this.packetComplete = false;
            this.packetBuffer.X(0);
        }
        while (!this.packetComplete) {
            if (this.currentSegment < 0) {
                if (this.oggPage.c(input)) {
                    if (this.oggPage.a(input, true)) {
                        end oggPage = this.oggPage;
                        int bytesToSkip = oggPage.h;
                        int segment = 0;
                        // On a page with bit 0 of oggPage.b set while packetBuffer.j() is 0, the
                        // leading laces are summed and skipped together with the oggPage.h bytes,
                        // so reading starts at the segment after them.
                        if ((oggPage.b & 1) == 1 && this.packetBuffer.j() == 0) {
                            bytesToSkip += readPacketSize(0);
                            segment = this.lacingIndex + 0;
                        }
                        // If wo7.f returns false, the call returns false with currentSegment still
                        // at -1.
                        if (!wo7.f(input, bytesToSkip)) {
                            return false;
                        }
                        this.currentSegment = segment;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }
            int packetSize = readPacketSize(this.currentSegment);
            int nextSegment = this.currentSegment + this.lacingIndex;
            // A run made of one lace of 0 reads no bytes but still moves nextSegment past that
            // lace.
            if (packetSize > 0) {
                y9e buffer = this.packetBuffer;
                buffer.d(buffer.j() + packetSize);
                if (wo7.e(input, this.packetBuffer.f(), this.packetBuffer.j(), packetSize)) {
                    y9e buffer2 = this.packetBuffer;
                    buffer2.a0(buffer2.j() + packetSize);
                    // The packet is complete only when the last lace consumed is below 255; ending
                    // on 255 means it goes on in the next segment or page.
                    this.packetComplete = this.oggPage.j[nextSegment + (-1)] != 255;
                } else {
                    return false;
                }
            }
            // At the end of the page the marker goes back to -1, so the next pass through the loop
            // loads a new page.
            if (nextSegment == this.oggPage.g) {
                nextSegment = -1;
            }
            this.currentSegment = nextSegment;
        }
        return true;
    }

    /**
     * lacingIndex is not cleared here because readPacketSize zeroes it on every call.
     */
    public final void reset() {
        this.oggPage.b();
        this.packetBuffer.X(0);
        this.currentSegment = -1;
        this.packetComplete = false;
    }

    /**
     * Returns at once while the array length is exactly 65025. Otherwise the array is replaced by
     * an Arrays.copyOf of length max(65025, j()): for example, a 100000-byte array with j() =
     * 70000 becomes a 70000-byte copy.
     */
    public final void ensureBufferCapacity() {
        if (this.packetBuffer.f().length == 65025) {
            return;
        }
        y9e buffer = this.packetBuffer;
        buffer.Z(Arrays.copyOf(buffer.f(), Math.max(65025, this.packetBuffer.j())), this.packetBuffer.j());
    }
}
