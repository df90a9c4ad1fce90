/*
 * Orders MentionSpans by their end offsets in the given text, for toMarkdown's rewrite loop; the
 * text must be Spanned or compare throws ClassCastException.
 */
package unnamed;

import android.text.Spanned;

import java.util.Comparator;

public final class MentionSpanEndComparator implements Comparator {
    public final CharSequence sequence;

    public MentionSpanEndComparator(CharSequence sequence) {
        this.sequence = sequence;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The arguments are swapped: obj2's end is compared with obj's, which reverses
        // Ints.compare's order.
        MentionSpan mentionSpan = (MentionSpan) obj2;
        Integer spanEnd = ((Spanned) this.sequence).getSpanEnd(mentionSpan);
        Integer spanEnd2 = ((Spanned) this.sequence).getSpanEnd((MentionSpan) obj);
        return Ints.compare(spanEnd, spanEnd2);
    }
}
