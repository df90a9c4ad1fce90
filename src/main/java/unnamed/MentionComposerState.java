/*
 * Holds a composer's text, selection, active flag, click callback, counter and pending suggestion
 * as observable state. insertSuggestion is the write path: it replaces a suggestion's range with a
 * one-character placeholder carrying a MentionSpan and moves the cursor past it. getMentions and
 * toMarkdown read those spans back from the current text. SavedState is a Parcelable snapshot of
 * the text and selection bounds.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MentionComposerState {
    /**
     * Each $delegate field holds one observable value that its getter reads and its setter
     * replaces.
     */
    public final IntStateValue counter$delegate;
    public final PlaybackStateFlow isActive$delegate;
    public final PlaybackStateFlow onClick$delegate;
    public final PlaybackStateFlow pendingSuggestion$delegate;
    public final PlaybackStateFlow selectionState$delegate;
    public final PlaybackStateFlow textState$delegate;

    /**
     * writeToParcel and createFromParcel use the same order (text, selectionStart, selectionEnd),
     * so a new field must be added to both at the same position.
     */
    public static final class SavedState implements Parcelable {
        public static final Creator<SavedState> CREATOR = new SavedStateCreator();
        public final int selectionEnd;
        public final int selectionStart;
        public final CharSequence text;

        public static final class SavedStateCreator implements Creator {
            @Override // android.os.Parcelable.Creator
            public final SavedState createFromParcel(Parcel parcel) {
                parcel.getClass();
                // Java evaluates arguments left to right, so the first readInt becomes
                // selectionStart and the second selectionEnd, matching the write order.
                return new SavedState(TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt());
            }

            @Override // android.os.Parcelable.Creator
            public final SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        }

        public SavedState(CharSequence charSequence, int i, int i2) {
            // A null text is rejected with a NullPointerException from getClass().
            charSequence.getClass();
            this.text = charSequence;
            this.selectionStart = i;
            this.selectionEnd = i2;
        }

        public final int getSelectionEnd() {
            return this.selectionEnd;
        }

        public final int getSelectionStart() {
            return this.selectionStart;
        }

        public final CharSequence getText() {
            return this.text;
        }

        @Override // android.os.Parcelable
        public final int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SavedState)) {
                return false;
            }
            SavedState savedState = (SavedState) obj;
            return Intrinsics.areEqual(this.text, savedState.text) && this.selectionStart == savedState.selectionStart && this.selectionEnd == savedState.selectionEnd;
        }

        public int hashCode() {
            // Multiplier-31 combination; a text hash of 1 with selection 2 and 3 gives (1*31 +
            // 2)*31 + 3 = 1026.
            return (((this.text.hashCode() * 31) + Integer.hashCode(this.selectionStart)) * 31) + Integer.hashCode(this.selectionEnd);
        }

        public String toString() {
            CharSequence charSequence = this.text;
            return "SavedState(text=" + ((Object) charSequence) + ", selectionStart=" + this.selectionStart + ", selectionEnd=" + this.selectionEnd + ")";
        }

        @Override // android.os.Parcelable
        public final void writeToParcel(Parcel parcel, int flags) {
            parcel.getClass();
            TextUtils.writeToParcel(this.text, parcel, flags);
            parcel.writeInt(this.selectionStart);
            parcel.writeInt(this.selectionEnd);
        }
    }

    public MentionComposerState(String initialText, boolean isActive) {
        // A null initialText becomes an empty StableCharSequence; the selection starts at (0, 0),
        // the counter at 1, onClick at a no-op and pendingSuggestion at null.
        this.textState$delegate = Deferred2.mutableStateOf(new StableCharSequence(initialText == null ? "" : initialText), null, 2, null);
        this.selectionState$delegate = Deferred2.mutableStateOf(new SelectFragmentRule(0, 0), null, 2, null);
        this.isActive$delegate = Deferred2.mutableStateOf(isActive, null, 2, null);
        this.onClick$delegate = Deferred2.mutableStateOf((Function0) MentionComposerState::defaultOnClick, null, 2, null);
        this.counter$delegate = IntStates.createIntState(1);
        this.pendingSuggestion$delegate = Deferred2.mutableStateOf(null, null, 2, null);
    }

    public final List getMentions() {
        // Spans are read from a SpannableString copy of the current text, in the order getSpans
        // returns them.
        SpannableString spannableString = new SpannableString(getTextState().getText());
        MentionSpan[] mentionSpanArr = spannableString.getSpans(0, spannableString.length(), MentionSpan.class);
        ArrayList arrayList = new ArrayList<>();
        for (MentionSpan mentionSpan : mentionSpanArr) {
            Object mention = null;
            // USER spans become Mention.User built from the span id, EVERYONE becomes the shared
            // Everyone instance, and ROOM spans are left out. Any other type calls
            // Errors.reportError and makes the whole call return null rather than a partial list.
            switch (mentionSpan.getType()) {
                case USER:
                    mention = new Mention.User(Serializers.asUserId(mentionSpan.getId()), null);
                    break;
                case EVERYONE:
                    mention = Mention.Everyone.INSTANCE;
                    break;
                case ROOM:
                    break;
                default:
                    Errors.reportError();
                    return null;
            }
            if (mention != null) {
                arrayList.add(mention);
            }
        }
        return arrayList;
    }

    public final Suggestion getPendingSuggestion() {
        return (Suggestion) this.pendingSuggestion$delegate.getValue();
    }

    public final Function0 getOnClick() {
        return (Function0) this.onClick$delegate.getValue();
    }

    public final int getCounter() {
        return this.counter$delegate.getIntValue();
    }

    public final String toMarkdown(UiState uiState) {
        uiState.getClass();
        CharSequence enteredHtml = getTextState().getText();
        // Text without spans is returned as plain text, with no mention handling.
        if (!(enteredHtml instanceof Spanned)) {
            return enteredHtml.toString();
        }
        List mentionSpans = MentionSpans.collect(enteredHtml);
        StringBuilder sb = new StringBuilder();
        sb.append(enteredHtml.toString());
        if (!mentionSpans.isEmpty()) {
            // Replace from the last span backwards so earlier offsets stay valid
            for (MentionSpan mentionSpan : (List<MentionSpan>) CollectionUtils.sortedCopy(mentionSpans, new MentionSpanEndComparator(enteredHtml))) {
                // Offsets come from the original text, not from sb. With spans at [0, 5) and [10,
                // 15), [10, 15) is rewritten first, so [0, 5) still points at the same characters
                // in sb.
                int spanStart = ((Spanned) enteredHtml).getSpanStart(mentionSpan);
                int spanEnd = ((Spanned) enteredHtml).getSpanEnd(mentionSpan);
                switch (mentionSpan.getType()) {
                    case USER:
                        Object obj2 = uiState.getUser(Serializers.asUserId(mentionSpan.getId()));
                        // When Result4.isFailure reports failure, the lookup gives null and the
                        // span's text stays as it is; otherwise the span becomes [id](link).
                        String uri2 = (String) (Result4.isFailure(obj2) ? null : obj2);
                        if (uri2 != null) {
                            sb.replace(spanStart, spanEnd, "[" + mentionSpan.getId() + "](" + uri2 + ")");
                        }
                        break;
                    case EVERYONE:
                        // EVERYONE spans are always rewritten to the literal @room.
                        sb.replace(spanStart, spanEnd, "@room");
                        break;
                    case ROOM:
                        Object obj = uiState.getRoom(StringValue.validate(mentionSpan.getId()));
                        String uri = (String) (Result4.isFailure(obj) ? null : obj);
                        if (uri != null) {
                            // Room links use the span name as link text, whereas user links use
                            // the id.
                            sb.replace(spanStart, spanEnd, "[" + mentionSpan.getName() + "](" + uri + ")");
                        }
                        break;
                    default:
                        // An unknown span type abandons the conversion and returns null.
                        Errors.reportError();
                        return null;
                }
            }
        }
        return sb.toString();
    }

    public final SelectFragmentRule getSelectionState() {
        return (SelectFragmentRule) this.selectionState$delegate.getValue();
    }

    public final StableCharSequence getTextState() {
        return (StableCharSequence) this.textState$delegate.getValue();
    }

    public final boolean isActive() {
        return (Boolean) this.isActive$delegate.getValue();
    }

    public static Unit defaultOnClick() {
        return Unit.INSTANCE;
    }

    public final void setActive(boolean z) {
        this.isActive$delegate.setValue(z);
    }

    public final void setCounter(int i) {
        this.counter$delegate.writeInt(i);
    }

    public final void setOnClick(Function0 callback) {
        // A null callback is rejected by getClass(); setPendingSuggestion, by contrast, accepts
        // null.
        callback.getClass();
        this.onClick$delegate.setValue(callback);
    }

    public final void setPendingSuggestion(Suggestion suggestion) {
        this.pendingSuggestion$delegate.setValue(suggestion);
    }

    public final void setSelectionState(SelectFragmentRule range) {
        range.getClass();
        this.selectionState$delegate.setValue(range);
    }

    public final void insertSuggestion(Suggestion suggestion, SuggestionType suggestionType, SpanFactory spanFactory, UiState uiState) {
        suggestionType.getClass();
        spanFactory.getClass();
        uiState.getClass();
        // A null suggestion is a silent no-op, though the other three arguments are null-checked
        // first.
        if (suggestion == null) {
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(getTextState().getText());
        int length = text.length();
        // Clamping keeps the range inside the text with end at or after start; for length 5, start
        // 7 and end 3, both become 5, an insertion at the end.
        int start = FloatMath.clamp(suggestion.getStart(), 0, length);
        int end = FloatMath.clamp(suggestion.getEnd(), start, length);
        if (suggestionType instanceof SuggestionType.AtRoom) {
            MentionSpan mentionSpan = spanFactory.create("@room", "");
            // The range becomes "@ ", and the span covers only the "@" character; the trailing
            // space stays plain text.
            text.replace(start, end, "@ ");
            text.setSpan(mentionSpan, start, start + 1, 33);
            getTextState().setText(text, true);
            // Cursor goes after the inserted mention and its trailing space
            int cursor = FloatMath.coerceAtMost(start + 2, text.length());
            setSelectionState(new SelectFragmentRule(cursor, cursor));
            return;
        }
        Object obj = null;
        if (suggestionType instanceof SuggestionType.User) {
            SuggestionType.User user = (SuggestionType.User) suggestionType;
            String displayName = user.getUser().getDisplayName();
            // The span label is "@" plus the display name when there is one; otherwise it is the
            // user id with no prefix.
            String name = displayName != null ? "@".concat(displayName) : user.getUser().getId();
            Object obj2 = uiState.getUser(user.getUser().getId());
            String link = (String) (!Result4.isFailure(obj2) ? obj2 : obj);
            // When the link lookup fails, the text is left untouched and the selection does not
            // move.
            if (link == null) {
                return;
            }
            MentionSpan mentionSpan2 = spanFactory.create(name, link);
            text.replace(start, end, "@ ");
            text.setSpan(mentionSpan2, start, start + 1, 33);
            getTextState().setText(text, true);
            int cursor2 = FloatMath.coerceAtMost(start + 2, text.length());
            setSelectionState(new SelectFragmentRule(cursor2, cursor2));
            return;
        }
        // Types other than AtRoom, User and Room call Errors.reportError and change nothing.
        if (!(suggestionType instanceof SuggestionType.Room)) {
            Errors.reportError();
            return;
        }
        SuggestionType.Room room = (SuggestionType.Room) suggestionType;
        String aliasString = room.getAlias();
        Object obj3 = uiState.getRoom(room.getAlias());
        String link3 = (String) (!Result4.isFailure(obj3) ? obj3 : obj);
        if (link3 == null) {
            return;
        }
        MentionSpan mentionSpan3 = spanFactory.create(aliasString, link3);
        // Room mentions use "#" as the placeholder character and the alias as the span label.
        text.replace(start, end, "# ");
        text.setSpan(mentionSpan3, start, start + 1, 33);
        getTextState().setText(text, true);
        int cursor3 = FloatMath.coerceAtMost(start + 2, text.length());
        setSelectionState(new SelectFragmentRule(cursor3, cursor3));
    }
}
