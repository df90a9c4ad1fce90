// Stands in for the native rich-text composer library behind the uniffi bindings
// (libuniffi_wysiwyg_composer, written in Rust), which cannot load on the JVM. It implements the
// library's C functions as JNA maps them (UniffiComposerLibrary): it keeps each composer's text,
// inline formats, links, one block format and selection, edits them as the calls ask, and answers
// with the same buffers (text update, menu state, suggestions, link action) that the Kotlin
// bindings decode. Handles are odd numbers, as the native side gives them.
package uniffi.wysiwyg_composer

import com.sun.jna.Memory
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

internal class UniffiComposerStandIn : UniffiComposerLibrary {
    private val objects = ConcurrentHashMap<Long, Any>()
    private val nextHandle = AtomicLong(1)

    private fun put(o: Any): Long = nextHandle.getAndAdd(2).also { objects[it] = o }
    private fun composer(h: Long) = objects[h] as Composer
    private fun update(h: Long) = objects[h] as StandInUpdate
    private fun edit(h: Long, block: Composer.() -> StandInUpdate): Long = put(composer(h).block())

    override fun ffi_uniffi_wysiwyg_composer_uniffi_contract_version(): Int = 30
    override fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_composer_model(): Short = 523.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_func_new_mention_detector(): Short = 37103.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_action_states(): Short = 35407.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_backspace(): Short = 9850.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_bold(): Short = 17199.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_clear(): Short = 34939.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_code_block(): Short = 38633.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_debug_panic(): Short = 38604.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete(): Short = 51828.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_delete_in(): Short = 43405.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_enter(): Short = 42537.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_html(): Short = 37608.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_markdown(): Short = 13150.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_html(): Short = 62058.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_message_markdown(): Short = 51962.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_content_as_plain_text(): Short = 64050.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_current_dom_state(): Short = 56950.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_link_action(): Short = 52738.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_get_mentions_state(): Short = 3293.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_indent(): Short = 54702.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_inline_code(): Short = 37901.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention(): Short = 56029.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_at_room_mention_at_suggestion(): Short = 31318.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention(): Short = 65522.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_insert_mention_at_suggestion(): Short = 57118.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_italic(): Short = 22053.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_ordered_list(): Short = 42550.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_quote(): Short = 54579.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_redo(): Short = 17294.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_remove_links(): Short = 7425.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text(): Short = 54211.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_in(): Short = 37194.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_replace_text_suggestion(): Short = 1869.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_select(): Short = 23466.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_html(): Short = 47789.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_content_from_markdown(): Short = 41998.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_custom_suggestion_patterns(): Short = 19912.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link(): Short = 32045.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_set_link_with_text(): Short = 65518.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_strike_through(): Short = 1229.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_example_format(): Short = 12847.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_to_tree(): Short = 5802.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_underline(): Short = 33897.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_undo(): Short = 64891.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unindent(): Short = 19701.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composermodel_unordered_list(): Short = 40658.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_link_action(): Short = 53125.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_action(): Short = 24041.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_menu_state(): Short = 21594.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_composerupdate_text_update(): Short = 63063.toShort()
    override fun uniffi_uniffi_wysiwyg_composer_checksum_method_mentiondetector_is_mention(): Short = 10902.toShort()

    override fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus) =
        RustBuffer.ByValue().apply {
            data = Memory(maxOf(size, 1L))
            capacity = size
            len = size
        }

    override fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        (buf.data as? Memory)?.close()
    }

    override fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(uniffi_out_err: UniffiRustCallStatus) = put(Composer())
    override fun uniffi_uniffi_wysiwyg_composer_fn_func_new_mention_detector(uniffi_out_err: UniffiRustCallStatus) = put(MentionLinks)
    /**
     * Cloning returns the same handle and counts nothing. The first free of any clone therefore
     * removes the object for every holder. The native uniffi side keeps an object until every
     * clone has been released.
     */
    override fun uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(handle: Long, uniffi_out_err: UniffiRustCallStatus) = handle
    override fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(handle: Long, uniffi_out_err: UniffiRustCallStatus) {
        objects.remove(handle)
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_clone_composerupdate(handle: Long, uniffi_out_err: UniffiRustCallStatus) = handle
    override fun uniffi_uniffi_wysiwyg_composer_fn_free_composerupdate(handle: Long, uniffi_out_err: UniffiRustCallStatus) {
        objects.remove(handle)
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_clone_mentiondetector(handle: Long, uniffi_out_err: UniffiRustCallStatus) = handle
    override fun uniffi_uniffi_wysiwyg_composer_fn_free_mentiondetector(handle: Long, uniffi_out_err: UniffiRustCallStatus) {
        objects.remove(handle)
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_mentiondetector_is_mention(handle: Long, url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterBoolean.lower(MentionLinks.kind(FfiConverterString.lift(url)) != null)

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterTypeTextUpdate.lower(update(handle).text)
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_state(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterTypeMenuState.lower(update(handle).menu)
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterTypeMenuAction.lower(update(handle).action)
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_link_action(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterTypeLinkActionUpdate.lower(update(handle).link)

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterMapTypeComposerActionTypeActionState.lower(composer(handle).actionStates())
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { change { if (start == end && start > 0) remove(start - if (chars[start - 1].c.isLowSurrogate()) 2 else 1, end) else remove(start, end) } }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { change { if (start == end && end < chars.size) remove(start, end + 1) else remove(start, end) } }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(handle: Long, start: Int, end: Int, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { change { remove(start, end) } }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggle(Format.BOLD) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggle(Format.ITALIC) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggle(Format.STRIKE) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggle(Format.UNDERLINE) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggle(Format.CODE) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggleBlock(Block.ORDERED) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggleBlock(Block.UNORDERED) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggleBlock(Block.QUOTE) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { toggleBlock(Block.CODE) }
    // Nested lists are not modelled: indenting leaves the text as it is.
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { keepText() }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { keepText() }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_clear(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { change { remove(0, chars.size); block = null; pending = null } }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { change { insert("\n", null) } }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { undo() }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(handle: Long, uniffi_out_err: UniffiRustCallStatus) = edit(handle) { redo() }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(handle: Long, newText: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val text = FfiConverterString.lift(newText)
        return edit(handle) { change { insert(text, null) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(handle: Long, newText: RustBuffer.ByValue, start: Int, end: Int, uniffi_out_err: UniffiRustCallStatus): Long {
        val text = FfiConverterString.lift(newText)
        return edit(handle) { change { select(start, end); insert(text, null) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(handle: Long, newText: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, appendSpace: Byte, uniffi_out_err: UniffiRustCallStatus): Long {
        val text = FfiConverterString.lift(newText)
        val pattern = FfiConverterTypeSuggestionPattern.lift(suggestion)
        val space = if (FfiConverterBoolean.lift(appendSpace)) " " else ""
        return edit(handle) { change { select(pattern.start.toInt(), pattern.end.toInt()); insert(text + space, null) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(handle: Long, startUtf16Codeunit: Int, endUtf16Codeunit: Int, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { select(startUtf16Codeunit, endUtf16Codeunit); keepText() }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(handle: Long, url: RustBuffer.ByValue, attributes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val link = FfiConverterString.lift(url)
        // The attributes are decoded and then dropped, so the link keeps only its URL. The native
        // composer writes the given attributes onto the link it creates.
        FfiConverterSequenceTypeAttribute.lift(attributes)
        return edit(handle) { change { for (i in start until end) chars[i] = chars[i].copy(link = link) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(handle: Long, url: RustBuffer.ByValue, text: RustBuffer.ByValue, attributes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val link = FfiConverterString.lift(url)
        val linkText = FfiConverterString.lift(text)
        FfiConverterSequenceTypeAttribute.lift(attributes)
        return edit(handle) { change { insert(linkText, link) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { change { linkRange().forEach { chars[it] = chars[it].copy(link = null) } } }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention(handle: Long, url: RustBuffer.ByValue, text: RustBuffer.ByValue, attributes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val link = FfiConverterString.lift(url)
        val mention = FfiConverterString.lift(text)
        // The mention's attributes are dropped here too, as in set_link. The native composer keeps
        // them on the mention it inserts.
        FfiConverterSequenceTypeAttribute.lift(attributes)
        return edit(handle) { change { insert(mention, link); insert(" ", null) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(handle: Long, url: RustBuffer.ByValue, text: RustBuffer.ByValue, suggestion: RustBuffer.ByValue, attributes: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val link = FfiConverterString.lift(url)
        val mention = FfiConverterString.lift(text)
        val pattern = FfiConverterTypeSuggestionPattern.lift(suggestion)
        FfiConverterSequenceTypeAttribute.lift(attributes)
        return edit(handle) { change { select(pattern.start.toInt(), pattern.end.toInt()); insert(mention, link); insert(" ", null) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        edit(handle) { change { insert(AT_ROOM, null); insert(" ", null) } }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(handle: Long, suggestion: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val pattern = FfiConverterTypeSuggestionPattern.lift(suggestion)
        return edit(handle) { change { select(pattern.start.toInt(), pattern.end.toInt()); insert(AT_ROOM, null); insert(" ", null) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_custom_suggestion_patterns(handle: Long, customSuggestionPatterns: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus) {
        composer(handle).customPatterns = FfiConverterSequenceString.lift(customSuggestionPatterns)
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(handle: Long, html: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val text = FfiConverterString.lift(html)
        val parsed = HtmlReader.read(text) ?: return fail(uniffi_out_err, DomCreationException.HtmlParseException())
        return edit(handle) { change { replaceAll(parsed) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(handle: Long, markdown: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long {
        val parsed = HtmlReader.read(MarkdownReader.toHtml(FfiConverterString.lift(markdown)))
            ?: return fail(uniffi_out_err, DomCreationException.MarkdownParseException())
        return edit(handle) { change { replaceAll(parsed) } }
    }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_debug_panic(handle: Long, uniffi_out_err: UniffiRustCallStatus) {
        uniffi_out_err.code = UNIFFI_CALL_UNEXPECTED_ERROR
        uniffi_out_err.error_buf = FfiConverterString.lower("This should only happen in tests.")
    }

    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterString.lower(composer(handle).html())
    /**
     * This gives the same HTML as get_content_as_html. The native library builds message HTML with
     * its own output rules, so its two results can differ.
     */
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterString.lower(composer(handle).html())
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterString.lower(composer(handle).markdown())
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterString.lower(composer(handle).markdown())
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterString.lower(composer(handle).plainText())
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_current_dom_state(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        composer(handle).let { FfiConverterTypeComposerState.lower(ComposerState(utf16(it.html()), it.start.toUInt(), it.end.toUInt())) }
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterTypeLinkAction.lower(composer(handle).linkAction())
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterTypeMentionsState.lower(composer(handle).mentions())
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_example_format(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterString.lower(composer(handle).html(markers = true))
    override fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_to_tree(handle: Long, uniffi_out_err: UniffiRustCallStatus) =
        FfiConverterString.lower(composer(handle).tree())

    private fun fail(status: UniffiRustCallStatus, error: DomCreationException): Long {
        status.code = UNIFFI_CALL_ERROR
        status.error_buf = FfiConverterTypeDomCreationError.lower(error)
        return 0L
    }
}
