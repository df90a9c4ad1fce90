/*
 * Contract for decrypting stream segments by index and last-segment flag into an output buffer,
 * with an initialize step taking a header buffer and bytes.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public interface StreamSegmentCipher {
    void decryptSegment(ByteBuffer input, int segmentIndex, boolean isLast, ByteBuffer output) throws GeneralSecurityException;

    void initialize(ByteBuffer header, byte[] bytes) throws GeneralSecurityException;
}
