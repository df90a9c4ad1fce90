/*
 * Keeps a SpannableString and a needs-displaying flag in two observable state holders, so reads
 * and writes go through those holders; update replaces both, normalizing the text first.
 */
package unnamed;

import android.text.SpannableString;

/**
 * Holds a spannable value and a flag telling whether it still needs displaying,
 * both kept as observable state.
 */
public final class StableCharSequence {
    public final PlaybackStateFlow valueState;
    public final PlaybackStateFlow needsDisplayingState;

    public StableCharSequence(CharSequence initialValue) {
        // A null initial value throws here; the flag starts false.
        initialValue.getClass();
        this.valueState = Deferred2.createState(new SpannableString(initialValue), null, 2, null);
        this.needsDisplayingState = Deferred2.createState(Boolean.FALSE, null, 2, null);
    }

    public final boolean getNeedsDisplaying() {
        return ((Boolean) this.needsDisplayingState.getValue()).booleanValue();
    }

    public final SpannableString getValue() {
        return (SpannableString) this.valueState.getValue();
    }

    /**
     * Same answer as getNeedsDisplaying, read from the flag state.
     */
    public final boolean hasPendingDisplay() {
        return getNeedsDisplaying();
    }

    public final void setNeedsDisplaying(boolean value) {
        this.needsDisplayingState.setValue(Boolean.valueOf(value));
    }

    public final void setValue(SpannableString spannableString) {
        this.valueState.setValue(spannableString);
    }

    public final void update(CharSequence value, boolean needsDisplaying) {
        // Text is set before the flag, so the two state changes happen in that order; the text is
        // always rewrapped in a new SpannableString.
        setValue(new SpannableString(CharSequences.normalize(value)));
        setNeedsDisplaying(needsDisplaying);
    }

    public final CharSequence getCharSequence() {
        return getValue();
    }

    @Override
    public String toString() {
        return "StableCharSequence(value='" + getValue() + "', needsDisplaying=" + getNeedsDisplaying() + ")";
    }
}
