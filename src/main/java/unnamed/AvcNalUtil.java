/*
 * Extracts the SPS NAL unit from a MediaFormat's "csd-0" data: the bytes are copied, skipStartCode
 * steps past a three- or four-byte start code, the header byte is checked, and the rest is
 * returned as a slice.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public abstract class AvcNalUtil {
   public static final byte[] SHORT_START_CODE = {0, 0, 1};
   public static final byte[] LONG_START_CODE = {0, 0, 0, 1};

   public static ByteBuffer getSpsBuffer(MediaFormat format) {
      // A read-only view is used, so copying from it leaves the format's own buffer position
      // untouched.
      ByteBuffer csd0 = format.getByteBuffer("csd-0").asReadOnlyBuffer();
      ByteBuffer sps = ByteBuffer.allocate(csd0.limit()).order(csd0.order());
      sps.put(csd0);
      ((Buffer) sps).flip();
      skipStartCode(sps);
      byte nalType = sps.get();
      // Any header byte other than these three values is reported and yields null instead of a
      // buffer.
      if (nalType != 103 && nalType != 39 && nalType != 71) {
         CoroutineGuard.report("Got non SPS NAL data.");
         return null;
      }
      return sps.slice();
   }

   public static void skipStartCode(ByteBuffer buffer) {
      byte[] startCode = new byte[3];
      buffer.get(startCode);
      if (!Arrays.equals(startCode, SHORT_START_CODE)) {
         byte[] start = Arrays.copyOf(startCode, 4);
         // A fourth byte is read only when the first three do not match the short code. A failed
         // match is reported, and the position stays advanced past the bytes read.
         start[3] = buffer.get();
         if (!Arrays.equals(start, LONG_START_CODE)) {
            CoroutineGuard.report("AVC NAL start code not found in csd.");
            return;
         }
      }
   }
}
