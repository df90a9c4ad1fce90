/*
 * Builds and drives a Markdown text field hosted in an Android view inside Compose.
 * MarkdownTextInput caches a factory lambda that creates the edit text through createEditText and
 * an update lambda that resyncs it through updateEditText, rebuilding either only when the inputs
 * it depends on report a change. The view's listeners feed focus, selection, typed text and
 * received image URIs back into the shared MentionComposerState and the callbacks.
 * computeSuggestion turns the word at the cursor into a mention, room or command suggestion when
 * it starts with '@', '#' or '/'.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.Selection;
import android.view.View;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class MarkdownTextInputHelpers {
    /**
     * True only when both start and end lie inside the inclusive range; e.g. with range 0..5, (2,
     * 5) passes and (2, 6) fails.
     */
    public static boolean isSelectionWithinRange(IndexRange range, int start, int end) {
        int first = range.getStart();
        if (start <= range.getEnd() && first <= start) {
            int first2 = range.getStart();
            if (end <= range.getEnd() && first2 <= end) {
                return true;
            }
        }
        return false;
    }

    /**
     * Hands a received URI to the caller's content callback after a null check.
     */
    public static Unit onContentUri(Function1 onContentReceived, Uri uri) {
        uri.getClass();
        onContentReceived.invoke(uri);
        return Unit.INSTANCE;
    }

    /**
     * True when either end of the view's selection differs from the requested one.
     */
    public static boolean selectionDiffers(MarkdownEditText editText, int start, int end) {
        return editText.getSelectionStart() != start || editText.getSelectionEnd() != end;
    }

    /**
     * Restart target for MarkdownTextInput, re-entering it with bit 0 of the changed flags forced
     * on.
     */
    public static Unit recomposeMarkdownTextInput(MentionComposerState state, boolean subcomposing, Function1 onTyping,
            Function1 onSuggestionUpdated, TextStateHolder textStyle, Function1 onContentReceived,
            int changed, ComposerApi composer, int unused) {
        MarkdownTextInput(state, subcomposing, onTyping, onSuggestionUpdated, textStyle, onContentReceived, composer,
                ComposeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Applies the text style, then, if the state has text to display, sets it with spans applied;
     * in interactive mode the state's text is then refreshed from the view's editable.
     */
    public static Unit updateEditText(TextStateHolder textStyle, MentionComposerState state, SpanProvider spanProvider,
            boolean interactive, MarkdownEditText editText) {
        editText.getClass();
        StyleApplier.apply(editText, textStyle);
        if (state.getTextState().needsDisplaying()) {
            CharSequence text = state.getTextState().getDisplayText();
            SpanProviders.apply(spanProvider, text);
            editText.setMarkdownText(text);
            if (interactive) {
                state.getTextState().update(editText.getEditableText(), false);
            }
        }
        // The stored selection is pushed to the view only when it differs and both ends fit the
        // current text, e.g. with 5 characters a stored (3, 7) is left unapplied, so setSelection
        // never gets an out-of-range index.
        if (interactive) {
            int start = state.getSelection().getStart();
            int end = state.getSelection().getEnd();
            IndexRange textRange = new IndexRange(0, editText.getEditableText().length());
            Function0 selectionChanged = () -> selectionDiffers(editText, start, end);
            Function0 selectionInText = () -> isSelectionWithinRange(textRange, start, end);
            if ((Boolean) selectionChanged.invoke() && (Boolean) selectionInText.invoke()) {
                editText.setSelection(state.getSelection().getStart(), state.getSelection().getEnd());
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The selection is stored first so the state matches the view before the suggestion is
     * recomputed from the editable and reported.
     */
    public static Unit onSelectionChanged(MentionComposerState state, MarkdownEditText editText,
            Function1 onSuggestionUpdated, int start, int end) {
        state.setSelection(new IndexRange(start, end));
        Editable editableText = editText.getEditableText();
        editableText.getClass();
        state.setPendingSuggestion(computeSuggestion(editableText));
        onSuggestionUpdated.invoke(state.getPendingSuggestion());
        return Unit.INSTANCE;
    }

    public static Unit focusEditText(MarkdownEditText editText) {
        editText.requestFocus();
        return Unit.INSTANCE;
    }

    public static void onFocusChanged(MentionComposerState state, View view, boolean hasFocus) {
        state.setHasFocus(hasFocus);
    }

    /**
     * Factory for the hosted view: no padding, transparent background, the state's current text
     * and fixed input type and IME option bits. Selection, listeners and the focus hook are added
     * only in interactive mode.
     */
    public static MarkdownEditText createEditText(MentionComposerState state, boolean interactive,
            Function1 onContentReceived, Function1 onTyping, Function1 onSuggestionUpdated, Context context) {
        context.getClass();
        MarkdownEditText editText = new MarkdownEditText(context);
        editText.setTag(TestTags.INSTANCE.getTextEditor());
        editText.setPadding(0, 0, 0, 0);
        editText.setBackgroundColor(0);
        CharSequence text = state.getTextState().getDisplayText();
        editText.setText(text);
        editText.setInputType(180225);
        editText.setImeOptions(editText.getImeOptions() | 0x10000000);
        if (interactive) {
            // Stored selection ends are clamped into 0..length, e.g. 8 becomes 5 for a
            // five-character text.
            IndexRange textRange = new IndexRange(0, text.length());
            editText.setSelection(Ranges.coerceIn(state.getSelection().getStart(), textRange),
                    Ranges.coerceIn(state.getSelection().getEnd(), textRange));
            editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(state, view, hasFocus));
            editText.addTextChangedListener(new MarkdownTextWatcher(onTyping, state, editText, onSuggestionUpdated));
            editText.setOnSelectionChangeListener((start, end) -> onSelectionChanged(state, editText,
                    onSuggestionUpdated, (Integer) start, (Integer) end));
            // Image content is accepted only when a receiver callback is given; each received URI
            // reaches it through onContentUri.
            if (onContentReceived != null) {
                ViewContentCompat.setOnReceiveContentListener(editText, new String[]{"image/*"},
                        new ContentUriListener(uri -> onContentUri(onContentReceived, (Uri) uri)));
            }
            // Lets the state ask the view for focus later.
            state.setRequestFocusAction(() -> focusEditText(editText));
        }
        return editText;
    }

    /**
     * Composable entry: computes per-parameter change bits, runs the body unless all six report
     * unchanged, and registers a restart lambda. Slots are 0xe state, 0x70 subcomposing, 0x380
     * onTyping, 0x1c00 onSuggestionUpdated, 0xe000 textStyle and 0x70000 onContentReceived.
     */
    public static final void MarkdownTextInput(MentionComposerState state, boolean subcomposing, Function1 onTyping,
            Function1 onSuggestionUpdated, TextStateHolder textStyle, Function1 onContentReceived,
            ComposerApi composer, int changed) {
        int dirty = changed;
        state.getClass();
        onTyping.getClass();
        onSuggestionUpdated.getClass();
        textStyle.getClass();
        ComposerApi composer2 = composer.withOffset(1898161162);
        if ((changed & 6) == 0) {
            dirty = (composer2.recordUsed(state) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer2.applyBoolean(subcomposing) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer2.changedInstance(onTyping) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer2.changedInstance(onSuggestionUpdated) ? 2048 : 1024;
        }
        // Bit 0x8000 selects changedInstance instead of recordUsed for the textStyle check.
        if ((changed & 0x6000) == 0) {
            dirty |= ((changed & 0x8000) == 0 ? composer2.recordUsed(textStyle) : composer2.changedInstance(textStyle))
                    ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer2.changedInstance(onContentReceived) ? 131072 : 65536;
        }
        boolean notChanged = false;
        // Mask 0x12493 keeps bit 0 and the low bit of each of the six slots; 74898 (2 | 16 | 128 |
        // 1024 | 8192 | 65536) is the only result for which the first argument is false.
        if (composer2.applyBooleanInt((dirty & 0x12493) != 74898, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1898161162, dirty, -1,
                        "io.element.android.libraries.textcomposer.components.markdown.MarkdownTextInput (MarkdownTextInput.kt:58)");
            }
            // subcomposing turns off interactive mode, so no listeners or selection handling are
            // set up.
            boolean interactive = !subcomposing;
            SpanProvider spanProvider = (SpanProvider) composer2.consume(SpanProviders.getLocal());
            Modifier modifier = SizeKt.h(Modifier.Companion, 0.0F, 1, null);
            int stateBits = dirty & 0xe;
            // The non-short-circuit | makes every term run, so applyBoolean(interactive) is always
            // called; the factory is rebuilt when the state slot reads 4, interactive reports a
            // change, or a callback slot reads its changed value. textStyle does not affect the
            // factory.
            boolean factoryChanged = stateBits == 4 | composer2.applyBoolean(interactive) | (dirty & 0x380) == 256
                    | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072;
            // Reuses the lambda held in the next slot unless a rebuild is needed or the slot is
            // empty; a new lambda is stored back with recordDisposal.
            Object factory = composer2.nextSlot();
            if (factoryChanged || factory == ComposerApi.Companion.getEmpty()) {
                factory = (Function1) context -> createEditText(state, interactive, onContentReceived, onTyping,
                        onSuggestionUpdated, (Context) context);
                composer2.recordDisposal(factory);
            }
            Function1 factoryFunction = (Function1) factory;
            // The update lambda depends on textStyle, state, the span provider read from the
            // composition local and interactive, but not on the callbacks.
            boolean updateChanged = ((0xe000 & dirty) == 16384 || (dirty & 0x8000) != 0 && composer2.changedInstance(textStyle))
                    | (stateBits == 4 ? true : notChanged) | composer2.recordUsed(spanProvider)
                    | composer2.applyBoolean(interactive);
            Object update = composer2.nextSlot();
            if (updateChanged || update == ComposerApi.Companion.getEmpty()) {
                update = (Function1) editText -> updateEditText(textStyle, state, spanProvider, interactive,
                        (MarkdownEditText) editText);
                composer2.recordDisposal(update);
            }
            // The factory builds the MarkdownEditText and the update lambda resyncs it with the
            // state.
            AndroidViewHost.AndroidView(factoryFunction, modifier, (Function1) update, composer2, 48, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateRecord scopeRecord = composer2.getSlotTable();
        if (scopeRecord != null) {
            scopeRecord.updateScope((nextComposer, ignored) -> recomposeMarkdownTextInput(state, subcomposing,
                    onTyping, onSuggestionUpdated, textStyle, onContentReceived, changed,
                    (ComposerApi) nextComposer, (Integer) ignored));
        }
    }

    /**
     * Rejects a null text before building the state.
     */
    public static final MentionComposerState createState(String text, boolean flag) {
        text.getClass();
        return new MentionComposerState(text, flag);
    }

    public static final Suggestion findSuggestionFromEditable(Editable editable) {
        return computeSuggestion(editable);
    }

    public static final Suggestion computeSuggestion(Editable editable) {
        // Empty text has no word to inspect.
        if (editable.length() == 0) {
            return null;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Walk back to the start of the word under the cursor
        for (; (selectionStart > 0 || selectionStart == editable.length())
                && !CharUtils.isWhitespace(editable.charAt(selectionStart - 1)); selectionStart--) {}
        // A negative start, as returned when the editable has no selection, fails this check and
        // gives null.
        if (selectionStart >= 0 && selectionStart < editable.length()) {
            char trigger = editable.charAt(selectionStart);
            int afterTrigger = selectionStart + 1;
            // A trigger already covered by a MentionSpan gives no suggestion.
            if ((editable.getSpans(selectionStart, afterTrigger, MentionSpan.class).length == 0 ? 1 : 0) == 0) {
                return null;
            }
            if (Lists.listOf(new Character[]{'@', '#', '/'}).contains(trigger)) {
                // Extends the end forward to the next whitespace or the end of the text.
                for (; selectionEnd < editable.length() && !CharUtils.isWhitespace(editable.charAt(selectionEnd)); selectionEnd++) {}
                String text = editable.subSequence(afterTrigger, selectionEnd).toString();
                SuggestionType type;
                // '#' maps to Room, '/' to Command and '@' to Mention.
                if (trigger != '#') {
                    if (trigger != '/') {
                        if (trigger != '@') {
                            ErrorReporter.report("Unknown suggestion type. This should never happen.");
                            return null;
                        }
                        type = SuggestionType.Mention.INSTANCE;
                    } else {
                        type = SuggestionType.Command.INSTANCE;
                    }
                } else {
                    type = SuggestionType.Room.INSTANCE;
                }
                return new Suggestion(selectionStart, selectionEnd, type, text);
            }
        }
        return null;
    }
}
