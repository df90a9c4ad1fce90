/*
 * Wraps an EditText so that its key listeners, input connections and enabled state pass through an
 * EmojiEditTextHelper created for that same view. Callers route listener and connection setup
 * through the filter and wrap methods.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public class EmojiEditTextHelper2 {
    public final EditText editText;
    public final EmojiEditTextHelper textHelper;

    public EmojiEditTextHelper2(EditText editText) {
        this.editText = editText;
        this.textHelper = new EmojiEditTextHelper(editText, false);
    }

    public KeyListener filterKeyListener(KeyListener keyListener) {
        // Number key listeners come back unwrapped; every other listener is wrapped by the emoji
        // helper.
        return isAllowedListener(keyListener) ? this.textHelper.wrapKeyListener(keyListener) : keyListener;
    }

    public boolean isAllowedListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener);
    }

    public void loadEnabledState(AttributeSet attrs, int defStyle) {
        // Reads the enabled attribute from the view's styled attributes. When the attribute is
        // absent it counts as true, so a layout that sets nothing ends up enabled.
        TypedArray typedArray = this.editText.getContext().obtainStyledAttributes(attrs, Styleables.editTextAttributes, defStyle, 0);
        boolean enabled;
        try {
            enabled = typedArray.hasValue(Styleables.editTextAttributesEnabled) ? typedArray.getBoolean(Styleables.editTextAttributesEnabled, true) : true;
        } finally {
            typedArray.recycle();
        }
        setEnabledState(enabled);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        return this.textHelper.wrapInputConnection(inputConnection, editorInfo);
    }

    public void setEnabledState(boolean enabled) {
        this.textHelper.setEnabled(enabled);
    }
}
