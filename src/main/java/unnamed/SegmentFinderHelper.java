/*
 * Finds the text ranges that a rectangle covers in a layout. Granularity 1 uses word boundaries
 * from the layout's word iterator, and any other value uses a character finder built from the text
 * and paint. The caller's Function2 predicate is adapted to the platform's rectangle-comparison
 * callback.
 */
package unnamed;

import android.graphics.RectF;
import android.text.SegmentFinder;

import kotlin.jvm.functions.Function2;

public final class SegmentFinderHelper {
    public static final SegmentFinderHelper INSTANCE;

    static {
        INSTANCE = new SegmentFinderHelper();
    }

    /**
     * The result is unboxed from Boolean, so a predicate that returns null throws
     * NullPointerException.
     */
    public static boolean invokeRectPredicate(Function2 predicate, RectF rectF, RectF rectF2) {
        return ((Boolean) predicate.invoke(rectF, rectF2)).booleanValue();
    }

    public final int[] getRangesForRect(TextLayoutHolder layout, RectF rectF, int granularity, Function2 predicate) {
        final SegmentFinder finder;
        if (granularity == 1) {
            finder = SegmentFinderFactory.INSTANCE.createFinder(new WordBoundaryFinder(layout.getText(), layout.getWordIterator()));
        } else {
            CharacterFinderApi.check();
            finder = CharacterFinders.create(layout.getText(), layout.getPaint());
        }

        // Each pair of rectangles the layout compares is passed to the caller's predicate through
        // invokeRectPredicate.
        return layout.getLayout().getRangeForRect(rectF, finder, (first, second) -> invokeRectPredicate(predicate, first, second));
    }
}
