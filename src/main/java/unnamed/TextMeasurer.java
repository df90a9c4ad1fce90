/*
 * Measures text for layout and caches the results. getWidth gives the full single-line width,
 * taken from BoringLayoutFactory metrics or, when there are none, from Layout.getDesiredWidth;
 * half a pixel is added when TextSanitizer asks for it. getLongestLine splits at line-break
 * opportunities, keeps the ten segments with the most characters and returns the widest of them in
 * pixels. Metrics, display text and both widths are computed on first use and then reused.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

import java.text.BreakIterator;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class TextMeasurer {
    public final CharSequence sourceText;
    public final TextPaint textPaint;
    public final int textDirection;

    /**
     * Set only when the sanitizer is enabled; null means the sanitized text has not been built
     * yet.
     */
    public CharSequence displayText;
    /**
     * A separate flag is needed because a null metrics result is a valid answer that is cached
     * too.
     */
    public boolean metricsComputed;
    public BoringLayout.Metrics metrics;
    /**
     * NaN marks a width that has not been computed yet.
     */
    public float cachedWidth;
    public float cachedLongestLine;

    public TextMeasurer(CharSequence text, TextPaint paint, int direction) {
        this.sourceText = text;
        this.textPaint = paint;
        this.textDirection = direction;
        this.cachedWidth = Float.NaN;
        this.cachedLongestLine = Float.NaN;
    }

    /**
     * Orders the heap with the shortest segment by characters first; spans 2..5 and 0..7 give 3 -
     * 7 = -4.
     */
    public static int compareByLength(KeyedValue a, KeyedValue b) {
        int aLen = ((Number) a.getEnd()).intValue() - ((Number) a.getStart()).intValue();
        int bLen = ((Number) b.getEnd()).intValue() - ((Number) b.getStart()).intValue();
        return aLen - bLen;
    }

    public final float computeWidth() {
        BoringLayout.Metrics metricsValue = getMetrics();
        // Null metrics map to -1, which forces the Layout fallback; ceil rounds it up, for example
        // 41.2 to 42.
        float measuredWidth = metricsValue != null ? (float) metricsValue.width : -1;
        if (measuredWidth < 0.0f) {
            measuredWidth = (float) Math.ceil(computeWidthDefault(this, 0, 0, 3, (Object) null));
        }
        // needsPadding decides whether 0.5 is added, so 42 would become 42.5.
        return TextSanitizer.needsPadding(measuredWidth, this.sourceText, this.textPaint) ?
                measuredWidth + 0.5f : measuredWidth;
    }

    public static float computeWidthDefault(TextMeasurer context, int startIndex, int endIndex,
                                            int flags, Object obj) {
        // Bit 1 of flags forces start to 0 and bit 2 forces end to the display text's length, so
        // flags 3 measures the whole display text whatever indexes are passed.
        int start = (flags & 1) != 0 ? 0 : startIndex;
        int end = (flags & 2) != 0 ? context.getDisplayText().length() : endIndex;
        return context.measureText(start, end);
    }

    public final float computeLongestLineWidth() {
        // next() yields -1 (BreakIterator.DONE) after the last boundary; empty text gives no
        // segments and a result of 0.
        BreakIterator wordIterator = BreakIterator.getLineInstance(this.textPaint.getTextLocale());
        wordIterator.setText(new CharSequenceSlice(this.sourceText, 0, this.sourceText.length()));
        // Keeps the ten longest segments between line breaks
        PriorityQueue<KeyedValue> wordHeap = new PriorityQueue<>(10, TextMeasurer::compareByLength);
        int prevBoundary = 0;
        int nextBoundary = wordIterator.next();

        while (nextBoundary != -1) {
            // The heap fills to ten, then the shortest kept segment is replaced only by a strictly
            // longer one, so earlier segments win ties. With the shortest at 3 characters, a
            // 5-character segment evicts it and a 3-character one does not.
            if (wordHeap.size() < 10) {
                wordHeap.add(new KeyedValue(prevBoundary, nextBoundary));
            } else {
                KeyedValue top = wordHeap.peek();
                if (top != null) {
                    int currentLen = ((Number) top.getEnd()).intValue() - ((Number) top.getStart()).intValue();
                    if (currentLen < (nextBoundary - prevBoundary)) {
                        wordHeap.poll();
                        wordHeap.add(new KeyedValue(prevBoundary, nextBoundary));
                    }
                }
            }
            prevBoundary = nextBoundary;
            nextBoundary = wordIterator.next();
        }

        if (wordHeap.isEmpty()) {
            return 0.0f;
        }

        // Character count only picks the candidates; the result is the largest pixel width among
        // them.
        Iterator<KeyedValue> iterator = wordHeap.iterator();
        if (iterator.hasNext()) {
            KeyedValue first = iterator.next();
            float maxWidth = measureText(((Number) first.getFirst()).intValue(),
                    ((Number) first.getSecond()).intValue());

            while (iterator.hasNext()) {
                KeyedValue word = iterator.next();
                maxWidth = Math.max(maxWidth, measureText(((Number) word.getFirst()).intValue(),
                        ((Number) word.getSecond()).intValue()));
            }
            return maxWidth;
        }
        CollectionErrors.noSuchElement();
        return 0.0f;
    }

    public final BoringLayout.Metrics getMetrics() {
        // Computed once, and a null result is kept rather than requested again.
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.toHeuristic(this.textDirection);
            this.metrics = BoringLayoutFactory.Instance.measure(
                    this.sourceText, this.textPaint, heuristic);
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final CharSequence getDisplayText() {
        CharSequence text = this.displayText;
        if (text != null) {
            return text;
        } else if (!TextSanitizer.isEnabled()) {
            return this.sourceText;
        } else {
            CharSequence sanitized = TextSanitizer.sanitize(this.sourceText);
            this.displayText = sanitized;
            return sanitized;
        }
    }

    public final float measureText(int start, int end) {
        // Gives the width of [start, end) of the display text with this paint, measured as one
        // line.
        return Layout.getDesiredWidth(getDisplayText(), start, end, this.textPaint);
    }

    public final float getWidth() {
        // Returns the cached value after the first computation; a NaN result would be recomputed
        // on every call.
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        float computed = computeWidth();
        this.cachedWidth = computed;
        return computed;
    }

    public final float getLongestLine() {
        if (!Float.isNaN(this.cachedLongestLine)) {
            return this.cachedLongestLine;
        }
        float computed = computeLongestLineWidth();
        this.cachedLongestLine = computed;
        return computed;
    }
}
