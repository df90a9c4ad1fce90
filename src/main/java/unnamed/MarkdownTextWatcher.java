/*
 * Keeps the composer state in step with each finished edit: reports whether any text is present,
 * refreshes the stored text, line counter and pending suggestion, then reports that suggestion.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

/**
 * A [TextWatcher] that updates the [MentionComposerState] and
 * notify for certain [state] changes.
 */
public final class MarkdownTextWatcher implements TextWatcher {
    public final Function1 onHasTextChanged;
    public final MentionComposerState state;
    public final MarkdownEditText editText;
    public final Function1 onStateChanged;

    public MarkdownTextWatcher(Function1 onHasTextChanged, MentionComposerState state, MarkdownEditText editText,
            Function1 onStateChanged) {
        this.onHasTextChanged = onHasTextChanged;
        this.state = state;
        this.editText = editText;
        this.onStateChanged = onStateChanged;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Null or empty text reports false.
        this.onHasTextChanged.invoke(!(s == null || s.length() == 0));
        this.state.getTextState().update(s, false);
        // The counter takes the view's current line count.
        this.state.setCounter(this.editText.getLineCount());
        MentionComposerState state = this.state;
        // The suggestion is computed after the text state update, from the same editable; a null
        // editable gives no suggestion.
        state.setPendingSuggestion(s != null ? MarkdownTextInputHelpers.findSuggestionFromEditable(s) : null);
        this.onStateChanged.invoke(this.state.getPendingSuggestion());
    }
}
