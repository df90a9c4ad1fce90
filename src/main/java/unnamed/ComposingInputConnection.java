/*
 * Bridges an input method to a Composer. commitText, setComposingText, replaceText,
 * deleteSurroundingText and the key handler onKeyEvent each pick a range of the TextView's
 * Editable. That range becomes an EditOp, built by resolveEdit or the delete helpers, and the
 * composer applies it. When the result is Applied, its text replaces the whole Editable through
 * the ComposerListener. Selection and composing region then move to the composer's cursor, mapped
 * back by clampOffset. The Composer and Editable are shared state, read and written in place on
 * each call, and commits raised by the listener re-enter through commitInternal.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.TextAttribute;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * An {@link InputConnection} wrapper that turns IME edits into {@link Composer} operations and
 * copies the composer's text back into the {@link TextView}.
 */
public final class ComposingInputConnection extends InputConnectionWrapper {
    /**
     * The TextView whose Editable is read for ranges and then overwritten with the composer's text
     * after each applied edit.
     */
    public final TextView textView;
    /**
     * Receives every EditOp built here; its offsets differ from Editable offsets and are converted
     * through ComposingSpanResolver.
     */
    public final Composer composer;
    /**
     * Supplies the before and after change callbacks used by applyComposerEdit, and receives the
     * commit listener in the constructor.
     */
    public final ComposerListener composerListener;

    public ComposingInputConnection(
            InputConnection target,
            TextView textView,
            Composer composer,
            ComposerListener composerListener) {
        // The true flag makes the wrapper mutable, so the wrapped target can later be replaced
        // through setTarget.
        super(target, true);
        this.textView = textView;
        this.composer = composer;
        this.composerListener = composerListener;
        // Commits raised by the listener run through commitInternal, and the listener's updated
        // IME text stands in for the Editable substring as the original text; the callback's
        // untyped arguments are cast to the expected types.
        composerListener.setCommitListener(
                (updatedText, styleStart, styleEnd, updatedImeText) ->
                        onComposerCommit(
                                this,
                                (CharSequence) updatedText,
                                (Integer) styleStart,
                                (Integer) styleEnd,
                                (CharSequence) updatedImeText));
    }

    /**
     * Adapts the listener callback to commitInternal, discarding its boolean result and returning
     * Unit as the Kotlin function type requires.
     */
    public static Unit onComposerCommit(
            ComposingInputConnection ic,
            CharSequence updatedText,
            int styleStart,
            int styleEnd,
            CharSequence updatedImeText) {
        ic.commitInternal(styleStart, styleEnd, updatedText, updatedImeText);
        return Unit.INSTANCE;
    }

    /**
     * Returns the current composing region, or the selection when there is none, with start not
     * after end.
     */
    public final SpanRange getComposingRange() {
        // Composing span offsets are used when present; otherwise the selection stands in.
        final Editable text = getEditable();
        int start = BaseInputConnection.getComposingSpanStart(text);
        int end = BaseInputConnection.getComposingSpanEnd(text);
        // Falls back only when both ends are -1, meaning there is no composing span. Example: no
        // span and a selection anchored at 7 with the cursor at 3 gives 7 and 3, which are swapped
        // below to (3, 7).
        if (start == -1 && end == -1) {
            start = Selection.getSelectionStart(text);
            end = Selection.getSelectionEnd(text);
        }
        if (start > end) {
            // Swap start and end values if necessary
            final int temp = end;
            end = start;
            start = temp;
        }
        return Pair.of(start, end);
    }

    /**
     * Read on every call rather than kept, so each step sees the text left by the previous
     * replaceInComposer.
     */
    public final Editable getEditable() {
        return textView.getEditableText();
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // A request to delete nothing returns false without opening a batch edit.
        if (beforeLength == 0 && afterLength == 0) {
            return false;
        }

        // Both selection ends are captured once, and the before part below uses this original
        // selStart even after the after part has moved the selection.
        final int selStart = Selection.getSelectionStart(getEditable());
        final int selEnd = Selection.getSelectionEnd(getEditable());

        // One batch wraps both parts, so the IME sees a single update.
        beginBatchEdit();
        boolean success = false;

        // Handle after text
        if (afterLength > 0) {
            // Text after the selection is removed first, which leaves the offsets before selStart
            // unchanged for the second part.
            final SpanRange afterDeleteRange =
                    GraphemeBoundaries.INSTANCE.rangeFor(getEditable(), selEnd, afterLength);
            final int startAfter = ((Number) afterDeleteRange.first()).intValue();
            final int endAfter = ((Number) afterDeleteRange.second()).intValue();
            // Editable offsets are mapped to composer offsets. A null mapping becomes -1 on both
            // ends, so the edit below is skipped, but success is still set.
            final SpanRange afterComposerRange =
                    ComposingSpanResolver.INSTANCE.resolve(startAfter, endAfter, getEditable());
            final int afterComposerStart =
                    afterComposerRange != null
                            ? ((UnsignedInt) afterComposerRange.firstUnsigned()).getValue()
                            : -1;
            final int afterComposerEnd =
                    afterComposerRange != null
                            ? ((UnsignedInt) afterComposerRange.secondUnsigned()).getValue()
                            : -1;

            if (afterComposerStart >= 0 && afterComposerEnd >= 0) {
                final EditResult afterResult =
                        (EditResult) runOnComposer(
                                (c) -> createRangeEdit(afterComposerStart, afterComposerEnd, (Composer) c));
                if (afterResult instanceof EditResult.Applied) {
                    final EditResult.Applied result = (EditResult.Applied) afterResult;
                    replaceInComposer(
                            result.text(),
                            /* styleStart= */ selEnd,
                            /* styleEnd= */ selEnd + afterLength,
                            /* newPos= */ selEnd);
                    // The composer's start offset is mapped back to the Editable and capped at its
                    // length; then selection and composing region both collapse onto it.
                    final int newPosition =
                            clampOffset(result.cursor().getStartOffset(), getEditable());
                    setSelection(newPosition, newPosition);
                    setComposingRegion(newPosition, newPosition);
                }
            }
            success = true;
        }

        // Handle before text
        if (beforeLength > 0) {
            // The range starts beforeLength units before the captured selStart and is measured by
            // GraphemeBoundaries.
            final SpanRange beforeDeleteRange =
                    GraphemeBoundaries.INSTANCE.rangeFor(
                            getEditable(), selStart - beforeLength, beforeLength);
            final int startBefore = ((Number) beforeDeleteRange.first()).intValue();
            final int endBefore = ((Number) beforeDeleteRange.second()).intValue();
            // End is passed before start to match createDeleteEdit's parameter order
            // (selectionColumn, cursorColumn).
            final EditResult beforeResult =
                    (EditResult) runOnComposer(
                            (c) -> createDeleteEdit(endBefore, startBefore, this, (Composer) c));

            if (beforeResult instanceof EditResult.Applied) {
                final EditResult.Applied result = (EditResult.Applied) beforeResult;
                // The deleted span [selStart - beforeLength, selStart) is reported as the changed
                // range, with the cursor target at its start.
                replaceInComposer(
                        result.text(),
                        /* styleStart= */ selStart - beforeLength,
                        /* styleEnd= */ selStart,
                        /* newPos= */ selStart - beforeLength);
                final int newPos = result.cursor().getStartOffset();
                final int newPosition = clampOffset(newPos, getEditable());
                setSelection(newPosition, newPosition);
                setComposingRegion(newPosition, newPosition);
            }
            // Set whenever a length was requested, whether or not the composer applied the edit,
            // so false comes back only when neither length is positive.
            success = true;
        }

        endBatchEdit();
        return success;
    }

    /**
     * Converts a composer offset to an Editable offset and caps it at the text length. Example: if
     * offsetOf yields 12 on a 10-character Editable, the result is 10.
     */
    public final int clampOffset(int value, Editable editable) {
        return Math.min(ComposingSpanResolver.INSTANCE.offsetOf(value, editable), editable.length());
    }

    @Override
    public boolean commitText(CharSequence inputText, int newCursorPosition) {
        // Replaces the composing region, or the selection when there is none. newCursorPosition is
        // not consulted; the cursor follows the composer's result instead.
        final SpanRange range = getComposingRange();
        return commitInternal(
                ((Number) range.first()).intValue(), ((Number) range.second()).intValue(), inputText, null);
    }

    public final boolean deleteBackward() {
        final int selStart = Selection.getSelectionStart(getEditable());
        final int selEnd = Selection.getSelectionEnd(getEditable());
        // Collapses the selection to its later end and deletes backward from there: one unit for a
        // caret, or the selection's width. Example: selection 3..7 puts the cursor at 7 and
        // deletes 4 units before it, covering 3..7.
        final int newPos = Math.max(selStart, selEnd);
        final int beforeDeletion = (selStart == selEnd) ? 1 : Math.abs(selStart - selEnd);

        Selection.setSelection(getEditable(), newPos, newPos);
        return deleteSurroundingText(beforeDeletion, 0);
    }

    public final boolean deleteForward() {
        final int selStart = Selection.getSelectionStart(getEditable());
        final int selEnd = Selection.getSelectionEnd(getEditable());

        // If either end lies past the text length, the call does nothing and returns false.
        if (selStart > getEditable().length() || selEnd > getEditable().length()) {
            return false;
        }

        // Mirrors deleteBackward from the earlier end. Example: selection 7..3 puts the cursor at
        // 3 and deletes 4 units after it; a caret deletes 1.
        final int afterDeletion = (selStart == selEnd) ? 1 : Math.abs(selStart - selEnd);

        final int newPos = Math.min(selStart, selEnd);
        Selection.setSelection(getEditable(), newPos, newPos);
        return deleteSurroundingText(/* beforeDeletion= */ 0, afterDeletion);
    }

    public final boolean commitNewline() {
        final int selStart = Selection.getSelectionStart(getEditable());
        final int selEnd = Selection.getSelectionEnd(getEditable());

        // With the cursor at the end of the composing region, recommit that text with the newline
        final SpanRange range = getComposingRange();
        final int rangeStart = ((Number) range.first()).intValue();
        final int rangeEnd = ((Number) range.second()).intValue();
        // Otherwise only a newline is committed over the composing range or selection. Both texts
        // end in a newline, which resolveEdit maps to EditOp.Newline without using the rest of the
        // text.
        final String text =
                selStart == selEnd && selStart == rangeEnd
                        ? (TextUtils2.subSequence(getEditable(), CollectionUtils.range(rangeStart, rangeEnd)) + "\n")
                        : "\n";
        return commitText(text, 1);
    }

    /**
     * Returns resolveEdit's result, which is null when the offsets cannot be mapped to the
     * composer; callers treat null like any result that is not Applied.
     */
    public final EditResult buildEdit(
            CharSequence text,
            int styleStart,
            int styleEnd,
            String composerOriginalText) {
        // Calculate original text within range if not provided
        final String originalText =
                composerOriginalText == null
                        ? TextUtils2.substring(getEditable(), CollectionUtils.range(styleStart, styleEnd))
                        : composerOriginalText;
        final EditResult result =
                (EditResult) runOnComposer(
                        (c) -> resolveEdit(text, styleStart, styleEnd, this, originalText, (Composer) c));
        return result;
    }

    public final void replaceInComposer(
            CharSequence text, int styleStart, int styleEnd, int newComposerPosition) {
        // The target passed to the listener is newComposerPosition capped at the new text length,
        // made relative to styleStart and floored at 0. Example: styleStart 8, newPos 12 and text
        // length 20 give 4; newPos 25 gives 12; styleStart 15 with newPos 10 gives 0.
        final int composerTargetRange =
                CollectionUtils.coerceAtLeast(
                        CollectionUtils.coerceAtMost(newComposerPosition, text.length()) - styleStart,
                        0);
        // Runs the Editable replacement through the listener, so its before and after callbacks
        // bracket the change.
        composerListener.runOn(
                (l) -> applyComposerEdit(this, styleStart, styleEnd, composerTargetRange, text, (ComposerListener) l));
    }

    public final boolean commitInternal(
            int rangeStart,
            int rangeEnd,
            CharSequence inputText,
            CharSequence updatedImeText) {
        // When updatedImeText is given, it becomes the original text for resolveEdit instead of
        // the Editable substring.
        final EditResult result =
                buildEdit(
                        inputText,
                        rangeStart,
                        rangeEnd,
                        updatedImeText != null ? updatedImeText.toString() : null);
        if (result instanceof EditResult.Applied) {
            // The batch groups the text swap, the selection and the composing region into one IME
            // update.
            beginBatchEdit();
            final EditResult.Applied composerResult = (EditResult.Applied) result;
            // The cursor target passed on is the range start plus the inserted length. Example:
            // range 4..9 and input "abc" give 7.
            replaceInComposer(
                    /* text= */ composerResult.text(),
                    /* styleStart= */ rangeStart,
                    /* styleEnd= */ rangeEnd,
                    /* newPos= */ rangeStart + inputText.length());
            // The final caret comes from the composer's end offset, mapped back to the Editable,
            // not from any requested cursor position.
            final int newPos = clampOffset(composerResult.cursor().getEndOffset(), getEditable());
            setSelection(newPos, newPos);
            setComposingRegion(newPos, newPos);
            endBatchEdit();
            return true;
        }

        // A null result, or one that is not Applied, leaves text and selection untouched.
        return false;
    }

    public final boolean commitString(String text) {
        // Any composing text is finished before the single string is committed.
        finishComposingText();
        return commitText(text, 1);
    }

    public final void onKeyEvent(KeyEvent keyEvent) {
        // Space is listed next to printing keys, and both commit the key's character as a
        // one-character string.
        if (keyEvent.isPrintingKey() || keyEvent.getKeyCode() == KeyEvent.KEYCODE_SPACE) {
            final int unicodeChar = keyEvent.getUnicodeChar();
            // Only values that fit in one Java char are committed; anything outside 0..65535 is
            // logged and dropped.
            if (unicodeChar >= 0 && unicodeChar <= 65535) {
                String text = String.valueOf((char) unicodeChar);
                this.commitString(text);
            } else {
                KeyInputLog.report("Invalid Char code: ", unicodeChar);
            }
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            // Enter goes through commitNewline, Delete and Forward Delete map to deleteBackward
            // and deleteForward, and other keys fall through unhandled.
            commitNewline();
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            deleteBackward();
        } else if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_FORWARD_DEL) {
            deleteForward();
        }
    }

    public final Object runOnComposer(Function1 op) {
        // Runs op synchronously on the composer and returns its untyped result, which callers cast
        // to EditResult.
        return op.invoke(this.composer);
    }

    @Override
    public boolean replaceText(int start, int end, CharSequence text, int newCursorPosition, TextAttribute textAttribute) {
        // Handled like a commit over [start, end); newCursorPosition and textAttribute are not
        // used.
        return commitInternal(start, end, text, null);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        SpanRange range = getComposingRange();
        final int rangeStart = ((Number) range.first()).intValue();
        final int rangeEnd = ((Number) range.second()).intValue();
        // Null is passed, so the original text is the Editable's current range.
        EditResult result = buildEdit(text, rangeStart, rangeEnd, null);
        if (result instanceof EditResult.Applied) {
            beginBatchEdit();
            EditResult.Applied composerResult = (EditResult.Applied) result;
            // The new composing region is placed in composer-text offsets: start is clamped to [0,
            // length], and end is start plus the text's length clamped to [start, length].
            // Example: rangeStart 5, text "abc" and a 20-character result give 5..8; a 6-character
            // result gives 5..6.
            final int newComposerTextStart =
                    CollectionUtils.coerceIn(rangeStart, /* min= */ 0, composerResult.text().length());
            final int newComposerTextEnd =
                    CollectionUtils.coerceIn(
                            /* value= */ newComposerTextStart + text.length(),
                            /* min= */ newComposerTextStart,
                            /* max= */ composerResult.text().length());
            replaceInComposer(
                    composerResult.text(),
                    /* styleStart= */ rangeStart,
                    /* styleEnd= */ rangeEnd,
                    /* newPos= */ newComposerTextEnd);
            // The caret uses the mapped end offset, while the composing region below uses the
            // unmapped offsets computed above.
            final int newPos = clampOffset(composerResult.cursor().getEndOffset(), getEditable());
            setSelection(
                    newPos,
                    newPos);
            setComposingRegion(newComposerTextStart, newComposerTextEnd);
            endBatchEdit();
            return true;
        }

        // When the composer did not apply the edit, the wrapped connection handles the call
        // instead.
        return super.setComposingText(text, newCursorPosition);
    }

    /**
     * The Editable range between cursorColumn and selectionColumn goes to composer.remove only
     * when its width is not 1. EditOp.Cancel is then applied in every case and its result
     * returned. Example: 2 and 5 call remove(editable, 2, 5); 4 and 5 call nothing before Cancel.
     */
    public static EditResult createDeleteEdit(
            int selectionColumn, int cursorColumn, ComposingInputConnection ic, Composer composer) {
        int currentA = cursorColumn;
        int currentB = selectionColumn;
        int delta = Math.abs(currentB - currentA);
        if (delta != 1) {
            composer.remove(ic.getEditable(), currentA, currentB);
        }
        return composer.apply(EditOp.Cancel.INSTANCE);
    }

    /**
     * Called with composer offsets; equal or reversed ends produce EditOp.NoOp instead of a range.
     */
    public static EditResult createRangeEdit(int start, int end, Composer composer) {
        return composer.apply(
                (end > start) ? new EditOp.DeleteRange(start, end) : EditOp.NoOp.INSTANCE);
    }

    /**
     * range1 and range2 bound the changed span, and the listener receives its start, its length
     * (range2 - range1) and targetPos. Example: range 4..9 gives start 4 and length 5.
     */
    public static Unit applyComposerEdit(
            ComposingInputConnection ic,
            int range1,
            int range2,
            int targetPos,
            CharSequence text,
            ComposerListener editor) {
        CharSequence composerText = text;
        editor.beforeChange(ic.getEditable(), range1, range2 - range1, targetPos);
        // The undo snapshot must be taken before clear, or it would record an empty Editable.
        UndoTracker.DEFAULT.save(ic.getEditable());
        // The whole content is swapped, not just the changed span, so text outside the span also
        // comes from the composer's result.
        ic.getEditable().clear();
        ic.getEditable().append(composerText);
        // The listener is notified once the new text is in place, and is then told that composing
        // finished.
        editor.afterChange(ic.getEditable(), range1, range2 - range1, targetPos);
        editor.onComposingFinished(ic.getEditable());
        return Unit.INSTANCE;
    }

    /**
     * Maps an IME edit of [styleStart, styleEnd) onto a composer operation: a trailing space, a
     * newline, text appended to or removed from the end of the original text, or a replacement of
     * the whole range.
     */
    public static EditResult resolveEdit(
            CharSequence text,
            int styleStart,
            int styleEnd,
            ComposingInputConnection ic,
            String composerOriginalText,
            Composer composer) {
        // Branch order matters. First comes a text longer than one character that ends in a space,
        // then any text ending in a newline, then append, removal and full replacement. A lone
        // space falls through to the later branches.
        if (text != null && (text.length() > 1)
                && Character.valueOf(' ').equals(CharSequenceUtils.lastCharOrNull(text))) {
            // Commit the text without the trailing space, then add the space separately
            final CharSequence originalText = text;
            // Drops the final character. Example: "hello " becomes "hello".
            final String trimmedText = TextUtils2.substring(
                    originalText, /* range= */ CollectionUtils.range(0, originalText.length() - 1));

            final SpanRange range =
                    ComposingSpanResolver.INSTANCE.resolve(styleStart, styleEnd, ic.getEditable());
            // Offsets the resolver cannot map are logged and yield null, which callers treat as
            // not applied; the other branches do the same.
            if (range == null) {
                ComposerLog.report("Invalid indexes in composer ", styleStart, ", ", styleEnd);
                return null;
            }
            final int composerStart = ((UnsignedInt) range.first()).getValue();
            final int composerEnd = ((UnsignedInt) range.second()).getValue();
            // The space is inserted at the composer end before any replacement, so it stays after
            // the replaced range. If the trimmed text matches the original, only this insertion is
            // returned.
            final EditResult endSpaceResult = composer.apply(new EditOp.Replace(composerEnd, composerEnd, " ", null));
            if (ObjectUtils.areEqual(trimmedText, composerOriginalText)) {
                return endSpaceResult;
            }

            // Replaces the original composer range with the trimmed text.
            final EditResult editResult = composer.apply(new EditOp.Replace(
                    composerStart,
                    composerEnd,
                    trimmedText,
                    /* spanType= */ null));
            final EditResult.Applied editorResultOrNull =
                    editResult instanceof EditResult.Applied ? ((EditResult.Applied) editResult) : null;
            if (editorResultOrNull == null) {
                return null;
            }

            // Place the cursor one past the end of the edit, at most at the end of the text
            final int targetSelectionStart = CollectionUtils.coerceAtMost(
                    editorResultOrNull.cursor().getEndOffset() + 1, editorResultOrNull.text().length());
            // The extra 1 steps over the inserted space. Example: an edit ending at 10 in an
            // 11-character text gives 11; in a 10-character text the cap keeps it at 10.
            final EditResult result = composer.apply(new EditOp.SetSelection(
                    UnsignedInt.constructor(targetSelectionStart),
                    UnsignedInt.constructor(targetSelectionStart),
                    null));
            // Without a Changed result, the replacement result is returned as it is. Otherwise
            // copy$default with mask 1 keeps the Applied result's first property and takes the
            // change from the selection step.
            final EditResult.Changed resultChangeOrNull =
                    result instanceof EditResult.Changed ? (EditResult.Changed) result : null;
            if (resultChangeOrNull == null) {
                return editorResultOrNull;
            }

            // override previous result with change result
            return EditResult.Applied.copy$default(
                    editorResultOrNull, null, resultChangeOrNull.change(), 1, null);
        } else if (text != null
                && Character.valueOf('\n').equals(CharSequenceUtils.lastCharOrNull(text))) {
            // Any text ending in a newline, including the recommitted composing text from
            // commitNewline, becomes a single Newline op, and the rest of the text is not used.
            return composer.apply(EditOp.Newline.INSTANCE);
        } else if ((composerOriginalText.length() > 0)
                && (text != null
                && TextUtils2.startsWith$default(
                text,
                composerOriginalText,
                /* ignoreCase= */ false,
                2,
                null))) {
            // Text was appended after the original text
            final int rangeDelta = styleEnd - styleStart;
            // The added text starts at index rangeDelta, the width of the Editable range. Example:
            // range 4..9 (rangeDelta 5), original "hello" and text "hello!" give substring 5..6,
            // so "!" is inserted at the composer end.
            final String addedText =
                    TextUtils2.substring(
                            text,
                            /* range= */ CollectionUtils.range(
                                    /* startIndex= */ rangeDelta,
                                    /* endIndex= */ text.length()
                                            - composerOriginalText.length()
                                            + rangeDelta));
            final SpanRange range =
                    ComposingSpanResolver.INSTANCE.resolve(styleStart, styleEnd, ic.getEditable());
            if (range == null) {
                ComposerLog.report("Invalid indexes in composer ", styleStart, ", ", styleEnd);
                return null;
            }
            final int composerEnd = ((UnsignedInt) range.second()).getValue();
            // Inserting at composerEnd with an empty replaced range keeps the original text in
            // place.
            return composer.apply(new EditOp.Replace(composerEnd, composerEnd, addedText, null));
        } else if ((text != null && TextUtils2.startsWith$default(composerOriginalText, text, /* ignoreCase= */ false, 2, null))) {
            // Text was removed from the end of the original text
            final int rangeDelta = composerOriginalText.length() - text.length();
            // The removed span ends at styleEnd and is as wide as the characters dropped. Example:
            // original "hello", text "hel" and styleEnd 9 give 7..9. An empty text also lands here
            // when the original is not empty, which removes the whole range.
            final int rangeStart = styleEnd - rangeDelta;
            final SpanRange range =
                    ComposingSpanResolver.INSTANCE.resolve(rangeStart, styleEnd, ic.getEditable());
            if (range == null) {
                ComposerLog.report("Invalid indexes in composer ", rangeStart, ", ", styleEnd);
                return null;
            }
            final int composerStart = ((UnsignedInt) range.first()).getValue();
            final UnsignedInt composerEnd = (UnsignedInt) range.second();
            // The removal is a Replace with empty text over the mapped range.
            return composer.apply(
                new EditOp.Replace(composerStart, composerEnd.getValue(), "", null));
        } else {
            // Otherwise replace the whole range
            final SpanRange range =
                    ComposingSpanResolver.INSTANCE.resolve(styleStart, styleEnd, ic.getEditable());
            if (range == null) {
                ComposerLog.report("Invalid indexes in composer ", styleStart, ", ", styleEnd);
                return null;
            }
            final int composerStart = ((UnsignedInt) range.first()).getValue();
            final int composerEnd = ((UnsignedInt) range.second()).getValue();
            // Reached when neither text is a prefix of the other, or when the original is empty
            // and the new text is not.
            return composer.apply(new EditOp.Replace(composerStart, composerEnd, String.valueOf(text), null));
        }
    }
}
