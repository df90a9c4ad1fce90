/*
 * Adapts a Compose selection segment finder to the platform android.text.SegmentFinder type. Each
 * of the four boundary queries is forwarded unchanged to the wrapped source, so offsets and
 * results pass straight through.
 */
package unnamed;

import android.text.SegmentFinder;

/**
 * A {@link SegmentFinder} that delegates all boundary lookups to the wrapped finder.
 */
public final class BoundaryFinder extends SegmentFinder {
   /**
    * The constructor stores this without a null check, so a null source fails on the first
    * boundary query.
    */
   public final androidx.compose.ui.text.android.selection.SegmentFinder source;

   public BoundaryFinder(androidx.compose.ui.text.android.selection.SegmentFinder source) {
      super();
      this.source = source;
   }

   @Override
   public int nextEndBoundary(int offset) {
      return source.nextEndBoundary(offset);
   }

   @Override
   public int nextStartBoundary(int offset) {
      return source.nextStartBoundary(offset);
   }

   @Override
   public int previousEndBoundary(int offset) {
      return source.previousEndBoundary(offset);
   }

   @Override
   public int previousStartBoundary(int offset) {
      return source.previousStartBoundary(offset);
   }
}
