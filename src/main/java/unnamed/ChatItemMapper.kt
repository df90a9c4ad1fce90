/*
 * Turns a chat message into a display item by branching on its content type. Sizes, mime types,
 * durations and aspect ratios come from optional metadata, with fixed defaults when a field is
 * missing. Formatted bodies take two routes: buildHtmlText parses HTML-format text into spans
 * right away and passes it through relinkUrlSpans, while createLazyText wraps loadMedia in a
 * lambda so the Attachment is built only when that lambda runs. Emote, sticker and link items fall
 * back to FallbackText built from the trimmed plain text when no HTML result exists.
 */
package unnamed

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.URLSpan
import java.util.Locale
import kotlin.math.abs
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Converts chat messages into displayable chat items.
 */
class ChatItemMapper 
(
    val formatter: SizeFormatter, val mimeTypeResolver: MimeTypeResolver,
    val messageRepository: TypingIndicator, val htmlParser: Clock3,
    val attachmentLoader: ChatRepository, val textFormatter: TextFormatter,
    val resources: ResourceProvider, val phoneNumberUtil: com.google.i18n.phonenumbers.b,
    val locale: Locale) {

    // Each branch returns its own item type. chatSource only feeds the emote prefix, and
    // chatIdString only reaches VoiceItem.
    suspend fun buildItem(m: ChatMessage, chatSource: String, chatIdString: String): Any? {
        var displayText = ""
        when (val content = m.content) {
            is EmoteContent -> {
                // Source "Ann" with text "  waves " gives "* Ann waves".
                displayText = "* $chatSource ${content.text.trim()}"
                val attachment = createLazyText(content.formattedText, "* $chatSource")
                // When formattedText is absent or not HTML, buildHtmlText yields null and the
                // prefixed plain displayText is shown instead.
                val html = buildHtmlText(content.formattedText, "* $chatSource") ?:
                        FallbackText.create(displayText, phoneNumberUtil, locale)
                return EmoteItem(displayText, html = html, isOutgoing = m.isOutgoing, attachment = attachment)
            }
            is FileContent -> {
                val meta = content.metadata
                val attachmentHeight = meta?.height?.toInt()
                val attachmentWidth = meta?.width?.toInt()
                // The ratio is height over width, and it is null when either dimension is missing.
                val ratio = calculateRatio(meta?.height, meta?.width)

                // A missing byteSize is formatted as 0, and a missing mime type becomes the
                // generic binary type.
                return FileItem(content.text.trim(),
                        content.formattedText, content.text, content.source,
                        meta?.thumbnail,
                        formatter.format(meta?.byteSize ?: 0L),
                        mimeTypeResolver.resolve(content.text),
                        meta?.mimeType ?: "application/octet-stream", meta?.previewText,
                        attachmentHeight, attachmentWidth, ratio)
            }
            is LocationContent -> return LocationItem(content.text.trim(), content.location)
            is VideoContent -> {
                val meta = content.metadata
                val attachmentHeight = meta?.height?.toInt()
                val attachmentWidth = meta?.width?.toInt()
                val ratio = calculateRatio(meta?.height, meta?.width)
                return VideoItem(content.text.trim(),
                        content.formattedText,
                        content.text, meta?.duration?.toDuration(DurationUnit.MILLISECONDS)
                        ?: Duration.ZERO, content.source, meta?.thumbnail, ratio, meta?.previewText,
                        attachmentWidth, attachmentHeight, meta?.mimeType
                        ?: "application/octet-stream", formatter.format(meta?.byteSize ?: 0L),
                        mimeTypeResolver.resolve(content.text) ?: "")
            }
            is AudioMessage -> {
                val filename = content.filename.trim()
                val audioInfo = content.info
                val duration = audioInfo?.duration ?: Duration.ZERO
                val mimeType = audioInfo?.mimetype ?: "application/octet-stream"
                return AudioItem(filename, duration, content.source, mimeType,
                        formatter.format(audioInfo?.size ?: 0L),
                        mimeTypeResolver.resolve(filename))
            }
            is VoiceContent -> {
                // The display name comes from a string resource, not from the message content.
                val fileName = resources.getString(StringRes.B2).trim()
                // When VoiceMessages is disabled, the voice message is shown as a plain AudioItem
                // with the same name, duration and source. The waveform and chat id are then
                // dropped.
                val canTranscribe = messageRepository.isEnabled(
                        MessageCategory.VoiceMessages)
                val audioInfo = content.info
                val mimeType = audioInfo?.mimetype ?: "application/octet-stream"
                val audioDuration = audioInfo?.duration ?: Duration.ZERO
                if (!canTranscribe) {
                    return AudioItem(fileName, audioDuration, content.source, mimeType,
                            formatter.format(audioInfo?.size ?: 0L),
                            mimeTypeResolver.resolve(fileName))
                } else {
                    // A present waveform is normalized; an absent one becomes Values.empty().
                    val waveform = content.attachment?.waveform?.let {
                        Values.normalize(it) } ?: Values.empty()
                    return VoiceItem(
                            chatIdString, fileName, audioDuration, content.source,
                            mimeType, waveform)
                }
            }
            is DocumentContent -> {
                // This resolves on the untrimmed text. The result serves as the link and, when
                // metadata has no mime type, as input to MimeTypeMatcher.
                val linkUri = mimeTypeResolver.resolve(
                        content.text)
                val filename = content.text.trim()

                return DocumentItem(filename, content.source, content.metadata?.thumbnail,
                        formatter.format(content.metadata?.size ?: 0L),
                        linkUri, content.metadata?.mimeType ?: MimeTypeMatcher.matcher.match(linkUri))
            }
            is StickerContent -> {
                displayText = content.text.trim()
                val attachment = createLazyText(content.formattedText)
                val html = buildHtmlText(content.formattedText) ?:
                        FallbackText.create(displayText, phoneNumberUtil, locale)
                return StickerItem(displayText, html = html, isOutgoing = m.isOutgoing, attachment = attachment)
            }
            is LinkContent -> {
                displayText = content.text.trim()
                val linkText = textFormatter.format(displayText)
                val attachment = createLazyText(content.formattedText)
                val html = buildHtmlText(content.formattedText) ?:
                        FallbackText.create(displayText, phoneNumberUtil, locale)
                return LinkItem(displayText, linkText, html, m.isOutgoing, attachment)
            }
            is TextContent -> return createTextItem(content.text, m.isOutgoing)
        }
    }

    // With null formatted text this returns EmptyLazy. Otherwise the lambda captures wb and
    // suffix, and loadMedia runs only when the lambda is invoked.
    fun createLazyText(wb: FormattedText?, suffix: String? = null) =
            wb?.let {
                LazyFactory.create { loadMedia(wb, suffix) } } ?: EmptyLazy.create()

    fun buildHtmlText(wb: FormattedText?, suffix: String? = null): CharSequence? {
        // Only HTML-format text is parsed. Any other format returns null so callers use
        // FallbackText.
        if (wb == null || wb.format != TextFormat.HTML) return null
        val trimmed = wb.text.trim()
        val html = relinkUrlSpans(htmlParser.get().parse(trimmed))
        // Despite its name, suffix is placed before the parsed HTML with a space between, for
        // example "* Ann" + " " + body. SpannedString then copies the builder into an immutable
        // result.
        if (suffix != null) {
            val builder = SpannableStringBuilder()
            builder.append(suffix)
            builder.append(" ")
            builder.append(html)
            return SpannedString(builder)
        }
        return html
    }

    private fun loadMedia(wb: FormattedText, suffix: String?): Attachment {
        return AttachmentFactory.create(wb, attachmentLoader, suffix)
    }

    // Plain text gets no attachment, and its html slot holds FallbackText built from the trimmed
    // text.
    fun createTextItem(text: String, outbound: Boolean): LinkItem {
        val t = text.trim()
        return LinkItem(t, textFormatter.format(t), FallbackText.create(t, phoneNumberUtil, locale), outbound)
    }

    /**
     * Adds automatic links to [parsedHtml] while keeping its original
     * [android.text.style.URLSpan]s in place of any links found over them.
     */
    fun relinkUrlSpans(parsedHtml: CharSequence): CharSequence {
        // When the input is already a SpannableString, valueOf returns that same instance, so the
        // spans added below change the caller's object.
        val spannable = SpannableString.valueOf(parsedHtml)
        val spans = spannable.getSpans(0, parsedHtml.length, URLSpan::class.java)
        // The bounds are captured before Linkifier.addLinks runs, so each original span can be put
        // back at its exact range afterwards.
        val spanBounds = spans.associateWith { span ->
            spannable.getSpanStart(span) to spannable.getSpanEnd(span)
        }
        Linkifier.addLinks(spannable, 7)
        spanBounds.forEach { (span, bounds) ->
            val (start, end) = bounds
            // Every URLSpan touching the original range is removed, including newly added links
            // and the original span if it is still attached. For an anchor at 10–14 with an
            // auto-link also at 10–14, both are removed and only the anchor is re-set.
            val overlapping = spannable.getSpans(start, end, URLSpan::class.java) ?: emptyArray()
            if (overlapping.isNotEmpty()) {
                overlapping.forEach(spannable::removeSpan)
            }
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from extending the restored
            // link.
            spannable.setSpan(span, start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    fun calculateRatio(height: Long?, width: Long?): Float? {
        // A height of 1080 and a width of 1920 give 0.5625.
        val ratio = if (height == null || width == null) null else height
                .toFloat() / width
        // A zero width with a nonzero height yields infinity, which fails this check. A 0/0 yields
        // NaN, and NaN <= MAX_VALUE is false, so both cases return null.
        if (ratio != null && abs(ratio) <= Float.MAX_VALUE) {
            return ratio
        }
        return null
    }
}
