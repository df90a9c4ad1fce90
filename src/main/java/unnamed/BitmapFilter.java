/*
 * Contract for a named bitmap filter that has options and turns a source bitmap into a
 * FilterResult.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapFilter {

    String getName();

    FilterOptions getOptions();

    FilterResult process(Bitmap source, FilterParams filterParams);
}
