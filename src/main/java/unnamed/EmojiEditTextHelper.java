/*
 * Adds emoji handling to an EditText. The constructor builds one EmojiHelperImpl, which at once
 * registers an EmojiTextWatcher on the field and swaps in the emoji editable factory. After that,
 * key listeners and input connections handed to the public methods come back wrapped in
 * emoji-aware versions, and setEnabled switches the watcher on or off. Each public method forwards
 * to that single impl.
 */
package unnamed;

import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

public final class EmojiEditTextHelper {
    public int emojiCount = 0;
    public final EmojiHelperBase impl;
    public int maxEmojiCount = Integer.MAX_VALUE;

    public static class EmojiHelperImpl extends EmojiEditTextHelper.EmojiHelperBase {
        public final EditText editText;
        public final EmojiTextWatcher watcher;

        /**
         * Mutates the given EditText immediately: the watcher is attached and the editable factory
         * replaced during construction.
         */
        public EmojiHelperImpl(EditText editText, boolean enabled) {
            this.editText = editText;
            this.watcher = new EmojiTextWatcher(editText, enabled);
            editText.addTextChangedListener(this.watcher);
            editText.setEditableFactory(EmojiEditableFactory.getInstance());
        }

        @Override
        public KeyListener wrapKeyListener(KeyListener listener) {
            // Returns the listener untouched when it is null, a NumberKeyListener or already an
            // EmojiKeyListener, so repeated calls never stack wrappers; any other listener is
            // wrapped once.
            return ((listener instanceof EmojiKeyListener) || listener == null || (listener instanceof NumberKeyListener)) ? listener : new EmojiKeyListener(listener);
        }

        @Override
        public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
            // A connection that is already wrapped is returned as is, which keeps repeated calls
            // from nesting wrappers.
            return (inputConnection instanceof EmojiInputConnection) ? inputConnection : new EmojiInputConnection(this.editText, inputConnection, editorInfo);
        }

        @Override
        public void setEnabled(boolean enabled) {
            this.watcher.setEnabled(enabled);
        }
    }

    public static abstract class EmojiHelperBase {
        public abstract InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo);

        public abstract KeyListener wrapKeyListener(KeyListener keyListener);

        public abstract void setEnabled(boolean enabled);
    }

    public EmojiEditTextHelper(EditText editText, boolean enabled) {
        // Checks for null before the impl attaches anything to the field.
        NullChecks.checkNotNull(editText, "editText cannot be null");
        this.impl = new EmojiHelperImpl(editText, enabled);
    }

    public KeyListener wrapKeyListener(KeyListener keyListener) {
        return this.impl.wrapKeyListener(keyListener);
    }

    public InputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        // A null connection is returned without reaching the impl, which would otherwise wrap it.
        if (inputConnection == null) {
            return null;
        }
        return this.impl.wrapInputConnection(inputConnection, editorInfo);
    }

    public void setEnabled(boolean enabled) {
        this.impl.setEnabled(enabled);
    }
}
