/*
 * True when the EditText reports any input type other than 0.
 */
package unnamed;

import android.widget.EditText;

public abstract class EditTextUtils {
    public static boolean hasInputType(EditText editText) {
        return editText.getInputType() != 0;
    }
}
