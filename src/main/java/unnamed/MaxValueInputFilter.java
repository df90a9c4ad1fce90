/*
 * Rejects any edit to a text field that would leave content which does not parse as an int no
 * greater than max. It does this by building the would-be text and checking it before Android
 * applies the change.
 */
package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {
    public int max;

    public MaxValueInputFilter(int max) {
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // Removes string that is to be replaced from destination
            // and adds the new string in
            String replacement = source.subSequence(start, end).toString();
            // The new text is built by placing the inserted range into dest at dstart..dend. For
            // example, with max 100, dest "12" and "3" typed at the end, newVal is "123". That is
            // over 100, so the edit is dropped.
            String newVal = new StringBuilder(dest).replace(dstart, dend, replacement).toString();

            // Text that is not an int throws NumberFormatException and is rejected. This covers a
            // lone "-", text past the int range, and empty text. There is no lower bound: a
            // negative number that parses passes whenever it is at most max.
            int input = Integer.parseInt(newVal);
            if (input <= max)
                return null;
        } catch (NumberFormatException nfe) {
        }
        // Returning "" replaces the inserted text with nothing, so typed characters are discarded.
        // For a deletion the inserted range is already empty, so removing text still takes effect
        // even when the remainder is empty.
        return "";
    }
}
