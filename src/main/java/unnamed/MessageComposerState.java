/*
 * Bundles eleven values into one immutable object: an editor state, a mode, five flags, an
 * attachments state, a suggestion list and two functions, one taking two arguments and one taking
 * a single event. Every field is final and set only by the constructor, so a change means building
 * a new instance. equals compares every field in declaration order and returns false at the first
 * mismatch. The two functions are compared too, so states that differ only in which function
 * object they hold are unequal unless those objects define equals.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MessageComposerState {
    public final TextEditorState textEditorState;

    public final boolean isFullScreen;

    public final MessageVariant mode;

    public final boolean showAttachmentSourcePicker;

    public final boolean showTextFormatting;

    public final boolean canCreatePoll;

    public final boolean canUploadMedia;

    public final AttachmentsState attachmentsState;

    public final ListValue suggestions;

    /**
     * Two-argument function that is only stored, compared and returned here, never called.
     */
    public final Function2 resolveMentionDisplay;

    /**
     * One-argument function, exposed through getEventSink; this class never invokes it.
     */
    public final Function1 eventSink;

    /**
     * Arguments are stored as passed, with no copying and no null checks.
     */
    public MessageComposerState(TextEditorState textEditorState, boolean isFullScreen, MessageVariant mode, boolean showAttachmentSourcePicker, boolean showTextFormatting, boolean canCreatePoll, boolean canUploadMedia, AttachmentsState attachmentsState, ListValue suggestions, Function2 resolveMentionDisplay, Function1 eventSink) {
        this.textEditorState = textEditorState;
        this.isFullScreen = isFullScreen;
        this.mode = mode;
        this.showAttachmentSourcePicker = showAttachmentSourcePicker;
        this.showTextFormatting = showTextFormatting;
        this.canCreatePoll = canCreatePoll;
        this.canUploadMedia = canUploadMedia;
        this.attachmentsState = attachmentsState;
        this.suggestions = suggestions;
        this.resolveMentionDisplay = resolveMentionDisplay;
        this.eventSink = eventSink;
    }

    public final AttachmentsState getAttachmentsState() {
        return this.attachmentsState;
    }

    public final boolean getCanCreatePoll() {
        return this.canCreatePoll;
    }

    public final boolean getCanUploadMedia() {
        return this.canUploadMedia;
    }

    public final Function1 getEventSink() {
        return this.eventSink;
    }

    public final MessageVariant getMode() {
        return this.mode;
    }

    /**
     * Each field is compared with the same operator or helper it is later hashed with, keeping
     * equals and hashCode in the same field order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MessageComposerState)) {
            return false;
        } else {
            MessageComposerState other = (MessageComposerState) o;
            if (!Intrinsics.areEqual(this.textEditorState, other.textEditorState)) {
                return false;
            } else if (this.isFullScreen != other.isFullScreen) {
                return false;
            } else if (!Intrinsics.areEqual(this.mode, other.mode)) {
                return false;
            } else if (this.showAttachmentSourcePicker != other.showAttachmentSourcePicker) {
                return false;
            } else if (this.showTextFormatting != other.showTextFormatting) {
                return false;
            } else if (this.canCreatePoll != other.canCreatePoll) {
                return false;
            } else if (this.canUploadMedia != other.canUploadMedia) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachmentsState, other.attachmentsState)) {
                return false;
            } else if (!Intrinsics.areEqual(this.suggestions, other.suggestions)) {
                return false;
            } else if (!Intrinsics.areEqual(this.resolveMentionDisplay, other.resolveMentionDisplay)) {
                return false;
            } else if (!Intrinsics.areEqual(this.eventSink, other.eventSink)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public final Function2 getResolveMentionDisplay() {
        return this.resolveMentionDisplay;
    }

    public final boolean getShowAttachmentSourcePicker() {
        return this.showAttachmentSourcePicker;
    }

    public final boolean getShowTextFormatting() {
        return this.showTextFormatting;
    }

    /**
     * equals compares object fields through Intrinsics.areEqual, but this method calls hashCode on
     * every object field directly. Every object argument must therefore be non-null, or hashing
     * throws. Fields are combined in the same order as equals, each step multiplying by 31.
     */
    @Override
    public int hashCode() {
        // Each boolean adds 1231 for true or 1237 for false; the repeated multiplication by 31 can
        // overflow and wrap, which Java int arithmetic permits without error.
        return (((((((((this.textEditorState.hashCode() * 31 + Boolean.hashCode(this.isFullScreen)) * 31 + this.mode.hashCode()) * 31
                + Boolean.hashCode(this.showAttachmentSourcePicker)) * 31 + Boolean.hashCode(this.showTextFormatting)) * 31
                + Boolean.hashCode(this.canCreatePoll)) * 31 + Boolean.hashCode(this.canUploadMedia)) * 31 + this.attachmentsState.hashCode()) * 31
                + this.suggestions.hashCode()) * 31 + this.resolveMentionDisplay.hashCode()) * 31 + this.eventSink.hashCode();
    }

    public final ListValue getSuggestions() {
        return this.suggestions;
    }

    public final TextEditorState getTextEditorState() {
        return this.textEditorState;
    }

    @Override
    public String toString() {
        // Both functions appear through their own toString, which for lambdas is usually not their
        // behaviour.
        return "MessageComposerState(textEditorState=" + this.textEditorState + ", isFullScreen=" + this.isFullScreen + ", mode=" + this.mode + ", showAttachmentSourcePicker=" + this.showAttachmentSourcePicker + ", showTextFormatting=" + this.showTextFormatting + ", canCreatePoll=" + this.canCreatePoll + ", canUploadMedia=" + this.canUploadMedia + ", attachmentsState=" + this.attachmentsState + ", suggestions=" + this.suggestions + ", resolveMentionDisplay=" + this.resolveMentionDisplay + ", eventSink=" + this.eventSink + ")";
    }

}
