/*
 * Singleton factory that wraps a Compose selection segment finder in a BoundaryFinder to obtain a
 * platform SegmentFinder.
 */
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderFactory {
   public static final SegmentFinderFactory INSTANCE = new SegmentFinderFactory();

   public final SegmentFinder createFinder(androidx.compose.ui.text.android.selection.SegmentFinder source) {
      return new BoundaryFinder(source);
   }
}
