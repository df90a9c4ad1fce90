/*
 * Builds a short text description of a request's content. describe dispatches on the content type:
 * chat messages go to describeDetail, which dispatches again on the message content, and other
 * kinds map to a labelled body or to a fixed string resource. formatResourceLabel builds the
 * labelled results by resolving the label id through the ScreenRepository and joining it with the
 * text via SpannableUtils.withLabel.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class DescriptionFormatter implements DescriptionProvider {
    public final ScreenRepository context;
    public final ChatRepository textFormatter;

    public DescriptionFormatter(ScreenRepository screenRepository, ChatRepository chatRepository) {
        screenRepository.getClass();
        chatRepository.getClass();
        this.context = screenRepository;
        this.textFormatter = chatRepository;
    }

    /**
     * Content types are checked in a fixed order, and the first match wins. A text message gives
     * "* " plus the formatted sender plus a space plus the body; a sender formatted as "Bob" with
     * body "waves" gives "* Bob waves". Links are formatted with the ChatRepository.
     */
    public final CharSequence describeDetail(DescriptionRequest message, ChatMessage sentMessage) {
        MessageContent content = sentMessage.getContent();
        if (content instanceof TextContent) {
            TextContent textMsg = (TextContent) content;
			return "* " + MarkupFormatter.formatSender(message.getSenderId(), message.getSenderProfile()) + " " + textMsg.getBody();
        }
        if (content instanceof LinkContent) {
            return LinkFormatter.format((LinkContent)content, textFormatter);
        }
        if (content instanceof VideoContent) {
            return formatResourceLabel(((VideoContent)content).getBody(), StringRes.videoLabel);
        }
        if (content instanceof FileContent) {
            return formatResourceLabel(((FileContent)content).getBody(), StringRes.fileLabel);
        }
        if (content instanceof LocationContent) {
            return formatResourceLabel(((LocationContent)content).getBody(), StringRes.locationLabel);
        }
        if (content instanceof DocumentContent) {
            return formatResourceLabel(((DocumentContent)content).getBody(), StringRes.documentLabel);
        }
        if (content instanceof AudioMessage) {
            return formatResourceLabel(((AudioMessage)content).getBody(), StringRes.audioLabel);
        }
        if (content instanceof VoiceContent) {
            // A voice message has no body to use, so the voice text resource is resolved and
            // labelled in its place.
            return formatResourceLabel(context.getString(StringRes.voiceText), StringRes.voiceLabel);
        }
        if (content instanceof PlainTextContent) {
            return ((PlainTextContent)content).getBody();
        }
        if (content instanceof StickerContent) {
            return ((StickerContent)content).getBody();
        }
        // Any content type not listed above reaches Errors.unexpectedCase.
        Errors.unexpectedCase();
        return null;
    }

    /**
     * label is a string resource id, resolved through context before it is joined with the text.
     */
    public final StyledText formatResourceLabel(CharSequence fileName, int label) {
        return SpannableUtils.withLabel(fileName, context.getString(label));
    }

    @Override
    public CharSequence describe(DescriptionRequest request) {
        request.getClass();
        Output data = request.getContent();
        if (data instanceof ChatMessage) {
            return describeDetail(request, (ChatMessage)data);
        }
        if (data instanceof TextEvent) {
            return formatResourceLabel(((TextEvent)data).getBody(), StringRes.textEventLabel);
        }
        if (data instanceof RoomEvent) {
            return context.getString(StringRes.roomEventText);
        }
        if (data instanceof Record) {
            return formatResourceLabel(((Record)data).getQuestion(), StringRes.recordLabel);
        }
        // Content equal to EmptyOutput.INSTANCE gets its own text; any other unmatched content
        // gets the fallback text.
        return Intrinsics.areEqual(data, EmptyOutput.INSTANCE) ? context.getString(StringRes.emptyOutputText) : context.getString(StringRes.fallbackText);
    }
}
