/*
 * Spannable that forwards every read to a wrapped Spannable and delays copying until the first
 * write. setSpan and removeSpan first call ensureWritable, which swaps precomputed text for a
 * SpannableString copy so that the edit can be applied. After the first write, the wrapped object
 * is used as is. Any other Spannable is edited in place, so changes show up in the object the
 * caller passed in.
 */
package unnamed;

import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import java.util.stream.IntStream;
import androidx.core.text.PrecomputedTextCompat;

public class SpannableWrapper implements Spannable {
    public Spannable mSpannable;
    /**
     * Set by the first write whether or not a copy was made, so the immutability check runs at
     * most once per wrapper.
     */
    public boolean mHasCopiedSpannable = false;

    public abstract static class CopyChecker {
        public abstract boolean isImmutable(final CharSequence charSequence);
    }

    public static class PrecomputedCopyChecker extends CopyChecker {
        @Override
        public boolean isImmutable(final CharSequence charSequence) {
            return charSequence instanceof PrecomputedText || charSequence instanceof PrecomputedTextCompat;
        }
    }

    public static CopyChecker defaultChecker() {
        return new PrecomputedCopyChecker();
    }

    /**
     * A plain CharSequence is wrapped in a new SpannableString, so later span edits never reach
     * the caller's text.
     */
    public SpannableWrapper(final CharSequence charSequence) {
        mSpannable = new SpannableString(charSequence);
    }

    /**
     * Chosen when the argument's static type is Spannable. The object is kept by reference, and
     * its spans are changed directly unless it is precomputed text.
     */
    public SpannableWrapper(final Spannable charSequence) {
        mSpannable = charSequence;
    }

    // Precomputed text cannot be changed, so it is copied once before the first span edit.
    public final void ensureWritable() {
        final Spannable spannable = mSpannable;

        // A fresh checker is built on each call. Only PrecomputedText and PrecomputedTextCompat
        // count as immutable.
        if (!mHasCopiedSpannable && defaultChecker().isImmutable(spannable)) {
            mSpannable = new SpannableString(spannable);
        }

        // Setting the flag even when nothing was copied means later writes skip the check.
        mHasCopiedSpannable = true;
    }

    public Spannable getSpannable() {
        return mSpannable;
    }

    @Override
    public char charAt(final int i) {
        return mSpannable.charAt(i);
    }

    @Override
    public IntStream chars() {
        return CharSequenceStreams.charStream(mSpannable);
    }

    @Override
    public IntStream codePoints() {
        return CharSequenceStreams.codePointStream(mSpannable);
    }

    @Override
    public int getSpanEnd(final Object obj) {
        return mSpannable.getSpanEnd(obj);
    }

    @Override
    public int getSpanFlags(final Object obj) {
        return mSpannable.getSpanFlags(obj);
    }

    @Override
    public int getSpanStart(final Object what) {
        return mSpannable.getSpanStart(what);
    }

    @Override
    public <T> T[] getSpans(final int i, final int i1, final Class<T> aClass) {
        return mSpannable.getSpans(i, i1, aClass);
    }

    @Override
    public int length() {
        return mSpannable.length();
    }

    @Override
    public int nextSpanTransition(final int i, final int i1, final Class aClass) {
        return mSpannable.nextSpanTransition(i, i1, aClass);
    }

    @Override
    public void removeSpan(final Object obj) {
        ensureWritable();
        mSpannable.removeSpan(obj);
    }

    @Override
    public void setSpan(final Object obj, final int i, final int i1, final int i2) {
        ensureWritable();

        mSpannable.setSpan(obj, i, i1, i2);
    }

    @Override
    public CharSequence subSequence(final int i, final int i1) {
        return mSpannable.subSequence(i, i1);
    }

    public String toString() {
        return mSpannable.toString();
    }

    /**
     * Forwards to the default chars and codePoints methods of the wrapped text.
     */
    public abstract static class CharSequenceStreams {
        public static IntStream charStream(final CharSequence charSequence) {
            return charSequence.chars();
        }

        public static IntStream codePointStream(final CharSequence charSequence) {
            return charSequence.codePoints();
        }
    }
}
