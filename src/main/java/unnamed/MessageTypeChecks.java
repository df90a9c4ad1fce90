/*
 * Classifies timeline content by its runtime type using static predicates. Each predicate throws
 * NullPointerException on null input through getClass.
 */
package unnamed;

public abstract class MessageTypeChecks {

    public static final boolean isTextItem(PollContentBase content) {
        content.getClass();
        return content instanceof TextItem;
    }

    public static final boolean isDisplayable(PollContentBase content) {
        content.getClass();
        // Seven types give true; NoticeItem, PollContent and every other type give false.
        return content instanceof TextItem || content instanceof TimelineImageContent || content instanceof DocumentItem || content instanceof AudioItem || content instanceof VideoItem || content instanceof LocationItem || content instanceof VoiceItem;
    }

    public static final boolean isNotActionable(PollContentBase content) {
        content.getClass();
        // Nine types give true and five give false. A type in neither list is reported through
        // Errors.noWhenBranchMatched, and the method returns false if that call returns.
        if (content instanceof TextItem || content instanceof AudioItem || content instanceof DocumentItem || content instanceof TimelineImageContent || content instanceof NoticeItem || content instanceof LocationItem || content instanceof PollContent || content instanceof VoiceItem || content instanceof VideoItem) {
            return true;
        }
        if (content instanceof TimelineContent || content instanceof RedactedItem || content instanceof StateItem || content instanceof EncryptedItem || content instanceof ProfileChangeItem) {
            return false;
        }
        // None of the known content types matched.
        Errors.noWhenBranchMatched();
        return false;
    }

    public static final boolean isEditable(PollContentBase content) {
        content.getClass();
        if (content instanceof TextItem) {
            // Text and poll items return their getEdited value; every other type yields false.
            return ((TextItem) content).getEdited();
        }
        if (content instanceof PollContent) {
            return ((PollContent) content).getEdited();
        }
        return false;
    }
}
