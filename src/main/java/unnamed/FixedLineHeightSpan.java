/*
 * Line-height span that pads or trims a line's font metrics so its ascent-to-descent height equals
 * a fixed whole-pixel height.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan, SpanMarker {
   public final int height;

   public FixedLineHeightSpan(float height) {
      this.height = (int)Math.ceil((double)height);
   }

   @Override
   public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
      // Example: height 21, ascent -8 and descent 2 give a difference of 5.5, so ascent becomes
      // -14 and descent becomes 7; an odd extra pixel goes above.
      float difference = (float)(this.height - (-fm.ascent + fm.descent)) / 2.0F;
      fm.ascent -= (int)((float)Math.ceil((double)difference));
      fm.descent += (int)((float)Math.floor((double)difference));
      // Top and bottom move only for the first and last line of the text.
      if (start == 0) {
         fm.top = fm.ascent;
      }

      if (end == text.length()) {
         fm.bottom = fm.descent;
      }

   }
}
