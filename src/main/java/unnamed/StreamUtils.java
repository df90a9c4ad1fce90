/*
 * Fills a buffer region from a stream by calling read until the requested length arrives or the
 * stream ends, then returns the number of bytes stored.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public abstract class StreamUtils {
   public static final int read(InputStream stream, byte[] buffer, int offset, int length) throws IOException {
      NullChecks.checkNotNull(stream);
      NullChecks.checkNotNull(buffer);
      int result = 0;
      if (length < 0) {
         // A negative length is logged and 0 is returned without reading; a length of 0 also
         // returns 0.
         Logs.log("len is negative");
      } else {
         int total = 0;
         int count = total;

         // read until the requested length is reached or the stream ends
         while(true) {
            result = count;
            if (total >= length) {
               break;
            }

            // For length 10, reads of 4 then 6 return 10, while 4 followed by end of stream
            // returns 4. A read that returns 0 just loops again.
            int read = stream.read(buffer, offset + total, length - total);
            if (read == -1) {
               break;
            }

            count += read;
            total += read;
         }
      }

      return result;
   }
}
