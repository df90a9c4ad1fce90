/*
 * Fills Android EditorInfo from an input configuration and the current editing value, and offers
 * EmojiCompat and Choreographer helpers. applyToEditorInfo sets imeOptions from the IME action,
 * then inputType from the keyboard type, then adds multi-line, capitalization and autocorrect
 * flags for text-like types, and last copies selection and initial text. An unknown action or
 * keyboard type reports an error and returns at once, leaving the EditorInfo partly filled.
 * createExecutor runs each command on a Choreographer frame callback.
 */
package unnamed;

import android.view.Choreographer;
import android.view.inputmethod.EditorInfo;

import androidx.emoji2.text.EmojiCompat;

import java.util.concurrent.Executor;

public abstract class ImeEditorInfoHelper {
    public static final void applyToEditorInfo(EditorInfo editorInfo, InputConfiguration newInputConfiguration, EditingValue inputValue) {
        final int imeAction = newInputConfiguration.getImeAction();
        ImeActionKind.Companion actions = ImeActionKind.COMPANION;
        // Starts at the Android IME_ACTION_DONE value, which Done and a single-line Default keep
        // because no branch changes it.
        int ime = 6;
        if (ImeActionKind.isAction(imeAction, actions.getDefault())) {
            if (!newInputConfiguration.isSingleLine()) {
                // A multi-line Default gets IME_ACTION_UNSPECIFIED, so the keyboard picks its own
                // action.
                ime = 0;
            }
        } else if (ImeActionKind.isAction(imeAction, actions.getNone())) {
            ime = 1;
        } else if (ImeActionKind.isAction(imeAction, actions.getGo())) {
            ime = 2;
        } else if (ImeActionKind.isAction(imeAction, actions.getNext())) {
            ime = 5;
        } else if (ImeActionKind.isAction(imeAction, actions.getPrevious())) {
            ime = 7;
        } else if (ImeActionKind.isAction(imeAction, actions.getSearch())) {
            ime = 3;
        } else if (ImeActionKind.isAction(imeAction, actions.getSend())) {
            ime = 4;
        } else if (!ImeActionKind.isAction(imeAction, actions.getDone())) {
            PlatformInputMethodServiceUtils.reportError("invalid ImeAction");
            return;
        }
        // Plain assignment replaces any earlier imeOptions; every later step only ORs flags onto
        // this value.
        editorInfo.imeOptions = ime;
        newInputConfiguration.getPlatformOptions();
        final int keyboardType = newInputConfiguration.getKeyboardType();
        KeyboardKind.Companion types = KeyboardKind.COMPANION;
        if (KeyboardKind.isType(keyboardType, types.getText())) {
            // Values are Android InputType class and variation bits: 129 = 1 | 128 text password,
            // 33 = 1 | 32 email, 17 = 1 | 16 URI, 18 = 2 | 16 number password, 8194 = 2 | 8192
            // signed number.
            editorInfo.inputType = 1;
        } else if (KeyboardKind.isType(keyboardType, types.getAscii())) {
            editorInfo.inputType = 1;
            // force ASCII input
            editorInfo.imeOptions |= 0x80000000;
        } else if (KeyboardKind.isType(keyboardType, types.getNumber())) {
            editorInfo.inputType = 2;
        } else if (KeyboardKind.isType(keyboardType, types.getPhone())) {
            editorInfo.inputType = 3;
        } else if (KeyboardKind.isType(keyboardType, types.getUri())) {
            editorInfo.inputType = 17;
        } else if (KeyboardKind.isType(keyboardType, types.getEmail())) {
            editorInfo.inputType = 33;
        } else if (KeyboardKind.isType(keyboardType, types.getPassword())) {
            editorInfo.inputType = 129;
        } else if (KeyboardKind.isType(keyboardType, types.getNumberPassword())) {
            editorInfo.inputType = 18;
        } else {
            if (!KeyboardKind.isType(keyboardType, types.getDecimal())) {
                PlatformInputMethodServiceUtils.reportError("Invalid Keyboard Type");
                return;
            }
            editorInfo.inputType = 8194;
        }
        // hasFlag with 1 tests only the lowest bit, so it is true for 1, 3, 17, 33 and 129 and
        // false for 2, 18 and 8194.
        if (!newInputConfiguration.isSingleLine() && ImeEditorInfoHelper.hasFlag(editorInfo.inputType, 1)) {
            // multi-line text; the enter key inserts a line break for the default action
            editorInfo.inputType |= 131072;
            // Only the Default action adds this extra imeOptions bit; any other action keeps the
            // value chosen above.
            if (ImeActionKind.isAction(newInputConfiguration.getImeAction(), actions.getDefault())) {
                editorInfo.imeOptions |= 1073741824;
            }
        }
        // Same low-bit test as above; the first matching capitalization adds its CAP flag, none
        // matching adds nothing, and autocorrect is added on its own.
        if (ImeEditorInfoHelper.hasFlag(editorInfo.inputType, 1)) {
            final int capitalization = newInputConfiguration.getCapitalization();
            CapitalizationKind.Companion capitalizations = CapitalizationKind.COMPANION;
            if (CapitalizationKind.isCapitalization(capitalization, capitalizations.getCharacters())) {
                editorInfo.inputType |= 4096;
            } else if (CapitalizationKind.isCapitalization(capitalization, capitalizations.getWords())) {
                editorInfo.inputType |= 8192;
            } else if (CapitalizationKind.isCapitalization(capitalization, capitalizations.getSentences())) {
                editorInfo.inputType |= 16384;
            }
            if (newInputConfiguration.isAutoCorrect()) {
                editorInfo.inputType |= 32768;
            }
        }
        // The IME starts with the same selection and text as the editing value.
        editorInfo.initialSelStart = SelectionRanges.start(inputValue.getSelection());
        editorInfo.initialSelEnd = SelectionRanges.end(inputValue.getSelection());
        EditorInfoSupport.setInitialText(editorInfo, inputValue.getText());
        // no fullscreen editor
        editorInfo.imeOptions |= 33554432;
    }

    public static final void applyEmojiCompat(EditorInfo editorInfo) {
        // EmojiCompat.get() is only reached once EmojiCompat reports it is configured; otherwise
        // editorInfo is left as is.
        if (!EmojiCompat.isConfigured()) return;
        EmojiCompat.get().updateEditorInfo(editorInfo);
    }

    public static final void setupEmojiCompat(EditorInfo editorInfo) {
        applyEmojiCompat(editorInfo);
    }

    public static final boolean hasFlag(int value, int flag) {
        // True only when every bit of flag is set: hasFlag(129, 1) is true, hasFlag(2, 1) is
        // false.
        return (value & flag) == flag;
    }

    public static void runImmediately(Runnable runnable, long frameTimeNanos) {
        // The frame time is ignored; the runnable runs on the thread that delivers the frame
        // callback.
        runnable.run();
    }

    public static void postFrame(Choreographer choreographer, Runnable runnable) {
        // Each call posts one callback, so the runnable runs once, on the next frame.
        choreographer.postFrameCallback(frameTimeNanos -> runImmediately(runnable, frameTimeNanos));
    }

    public static final Executor createExecutor(Choreographer choreographer) {
        // Commands are never run inline; each waits for the next frame of the given Choreographer.
        return command -> postFrame(choreographer, command);
    }
}
