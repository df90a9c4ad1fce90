/*
 * Classifies timeline data by the runtime type of one nested value, with a fixed answer per known
 * type. isSimpleType inspects the output of the entry's value holder, and isSimpleExpression
 * inspects the label entry's content. Each tests types in sequence, so the first match decides. A
 * value that matches none of the listed types is logged through Errors.log and answered false.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypePredicates {
    /**
     * Returns true for SimpleOutput, ChatMessage, ReplyOutput, Record and DeleteOutput, and for an
     * output equal to EmptyOutput.INSTANCE. Returns false for the five types listed after them and
     * for DefaultOutput.INSTANCE.
     */
    public static final boolean isSimpleType(Entry data) {
        data.getClass();
        Output output = data.getValueHolder().getOutput();
        if (output instanceof SimpleOutput) {
            return true;
        }
        if (output instanceof ChatMessage) {
            return true;
        }
        if (Intrinsics.areEqual(output, EmptyOutput.INSTANCE)) {
            return true;
        }
        if (output instanceof ReplyOutput) {
            return true;
        }
        if (output instanceof Record) {
            return true;
        }
        if (output instanceof DeleteOutput) {
            return true;
        }
        if ((output instanceof ComplexOutput) || (output instanceof CompositeOutput) || (output instanceof RoomMembershipContent) || Intrinsics.areEqual(output, DefaultOutput.INSTANCE) || (output instanceof NestedOutput)) {
            return false;
        }
        if (output instanceof DerivedOutput) {
            return false;
        }
        // Reached by any output type not listed above; the case is logged and answered false
        // rather than throwing.
        Errors.log();
        return false;
    }

    /**
     * Returns false for the thirteen content kinds checked first, including the StickerItem
     * singleton. Returns true only for ProfileChangeContent, OtherItem and RedactedItem.
     */
    public static final boolean isSimpleExpression(LabelEntry labelEntry) {
        labelEntry.getClass();
        PollContentBase content = labelEntry.getContent();
        if (content instanceof TextItem) {
            return false;
        }
        if (content instanceof NoticeItem) {
            return false;
        }
        if (content instanceof TimelineImageContent) {
            return false;
        }
        if (content instanceof EmoteItem) {
            return false;
        }
        if (content instanceof DocumentItem) {
            return false;
        }
        if (content instanceof VideoItem) {
            return false;
        }
        if (content instanceof AudioItem) {
            return false;
        }
        if (content instanceof LocationItem) {
            return false;
        }
        if (content instanceof PollContent) {
            return false;
        }
        if (content instanceof VoiceItem) {
            return false;
        }
        if (Intrinsics.areEqual(content, StickerItem.INSTANCE)) {
            return false;
        }
        if ((content instanceof PollItem) || (content instanceof ImageItem)) {
            return false;
        }
        if (content instanceof ProfileChangeContent) {
            return true;
        }
        if (content instanceof OtherItem) {
            return true;
        }
        if (content instanceof RedactedItem) {
            return true;
        }
        Errors.log();
        return false;
    }
}
