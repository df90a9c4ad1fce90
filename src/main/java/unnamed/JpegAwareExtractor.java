/*
 * Extractor that forwards every call to one delegate chosen at construction: a signature-matching
 * extractor for JPEG data or the default extractor.
 */
package unnamed;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

public final class JpegAwareExtractor implements Extractor {
   public final Extractor delegate;

   public JpegAwareExtractor(int flags) {
      // Bit 1 of flags selects JPEG, where the delegate matches a 2-byte signature and reports
      // image/jpeg; other bits are not read.
      if ((flags & 1) != 0) {
         // 65496 is 0xFFD8, the JPEG start-of-image marker.
         delegate = new SignatureExtractor(65496, 2, "image/jpeg");
         return;
      }
      delegate = new DefaultExtractor();
   }

   @Override
   public void seek(long position, long timeUs) {
      this.delegate.seek(position, timeUs);
   }

   @Override
   public void init(ExtractorOutput output) {
      this.delegate.init(output);
   }

   @Override
   public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      return this.delegate.read(input, seekPosition);
   }

   @Override
   public boolean sniff(ExtractorInput input) throws IOException {
      return this.delegate.sniff(input);
   }

   @Override
   public void release() {
      this.delegate.release();
   }
}
