// Part of the stand-in for the native rich-text composer library (see UniffiComposerStandIn.kt):
// the composer's document model, its HTML and Markdown output, and the readers for both.
package uniffi.wysiwyg_composer

/**
 * Unlike the native composer, which keeps the document as a tree of nodes, this one holds it as a
 * flat list of characters, each carrying its own formats and link, plus one optional block kind
 * shared by every line. As a result, lists never nest, and paragraphs, lists, quotes and code
 * blocks never sit side by side in one message.
 */
internal const val AT_ROOM = "@room"

internal fun utf16(text: String): List<UShort> = text.map { it.code.toUShort() }

internal enum class Format(val tag: String, val md: String) {
    BOLD("strong", "**"), ITALIC("em", "*"), STRIKE("del", "~~"), UNDERLINE("u", "<u>"), CODE("code", "`"),
}

internal enum class Block { ORDERED, UNORDERED, QUOTE, CODE }

/** One character of the document with its inline formats and link. */
internal data class Ch(val c: Char, val formats: Set<Format>, val link: String?)

internal class StandInUpdate(
    val text: TextUpdate,
    val menu: MenuState,
    val action: MenuAction,
    val link: LinkActionUpdate,
)

internal class ParsedContent(val chars: List<Ch>, val block: Block?)

internal class Composer {
    val chars = mutableListOf<Ch>()
    var start = 0
    var end = 0
    var block: Block? = null
    var pending: Set<Format>? = null
    var customPatterns = listOf<String>()
    private class Snapshot(val chars: List<Ch>, val start: Int, val end: Int, val block: Block?)
    private val undoStack = ArrayDeque<Snapshot>()
    private val redoStack = ArrayDeque<Snapshot>()

    private fun snapshot() = Snapshot(chars.toList(), start, end, block)
    private fun restore(s: Snapshot) {
        chars.clear(); chars.addAll(s.chars); start = s.start; end = s.end; block = s.block; pending = null
    }

    /** Runs an edit that can be undone and answers with the whole new content. */
    fun change(edit: Composer.() -> Unit): StandInUpdate {
        undoStack.addLast(snapshot())
        redoStack.clear()
        edit()
        return replaceAllUpdate()
    }

    fun undo(): StandInUpdate {
        val s = undoStack.removeLastOrNull() ?: return keepText()
        redoStack.addLast(snapshot()); restore(s)
        return replaceAllUpdate()
    }

    fun redo(): StandInUpdate {
        val s = redoStack.removeLastOrNull() ?: return keepText()
        undoStack.addLast(snapshot()); restore(s)
        return replaceAllUpdate()
    }

    fun select(from: Int, to: Int) {
        start = minOf(from, to).coerceIn(0, chars.size)
        end = maxOf(from, to).coerceIn(0, chars.size)
        pending = null
    }

    fun remove(from: Int, to: Int) {
        val a = from.coerceIn(0, chars.size)
        val b = to.coerceIn(a, chars.size)
        repeat(b - a) { chars.removeAt(a) }
        start = a; end = a
    }

    /** Replaces the selection with text that takes the formats in force at the caret. */
    fun insert(text: String, link: String?) {
        val formats = pending ?: chars.getOrNull(start - 1)?.formats.orEmpty()
        remove(start, end)
        text.forEachIndexed { i, c -> chars.add(start + i, Ch(c, if (link == null) formats else emptySet(), link)) }
        start += text.length; end = start
    }

    fun replaceAll(content: ParsedContent) {
        chars.clear(); chars.addAll(content.chars); block = content.block
        start = chars.size; end = start; pending = null
    }

    fun toggle(format: Format): StandInUpdate {
        val active = isActive(format)
        if (start == end) {
            val current = pending ?: chars.getOrNull(start - 1)?.formats.orEmpty()
            pending = if (active) current - format else current + format
            return keepText()
        }
        return change {
            for (i in start until end) chars[i] = chars[i].copy(formats = if (active) chars[i].formats - format else chars[i].formats + format)
        }
    }

    /**
     * Toggling sets or clears the block of the whole document, so every line becomes a list item,
     * quote line or code line at once. The real composer applies a block only to the lines in the
     * selection.
     */
    fun toggleBlock(target: Block): StandInUpdate = change { block = if (block == target) null else target }

    private fun isActive(format: Format): Boolean =
        if (start == end) format in (pending ?: chars.getOrNull(start - 1)?.formats.orEmpty())
        else (start until end).all { format in chars[it].formats }

    fun linkRange(): IntRange {
        val url = chars.getOrNull(if (start == end) start - 1 else start)?.link ?: return IntRange.EMPTY
        var a = if (start == end) start - 1 else start
        var b = maxOf(end, a + 1)
        while (a > 0 && chars[a - 1].link == url) a--
        while (b < chars.size && chars[b].link == url) b++
        return a until b
    }

    fun linkAction(): LinkAction {
        val url = linkRange().firstOrNull()?.let { chars[it].link }
        return when {
            block == Block.CODE -> LinkAction.Disabled
            url != null -> LinkAction.Edit(url)
            start == end -> LinkAction.CreateWithText
            else -> LinkAction.Create
        }
    }

    /**
     * INDENT is enabled on every list line and UNINDENT never, since lists here stay flat. The
     * real composer nests list items and enables each of these actions by the item's place in its
     * list.
     */
    fun actionStates(): Map<ComposerAction, ActionState> {
        fun state(on: Boolean, enabled: Boolean = true) =
            if (!enabled) ActionState.DISABLED else if (on) ActionState.REVERSED else ActionState.ENABLED
        val inline = block != Block.CODE
        val inList = block == Block.ORDERED || block == Block.UNORDERED
        return mapOf(
            ComposerAction.BOLD to state(isActive(Format.BOLD), inline),
            ComposerAction.ITALIC to state(isActive(Format.ITALIC), inline),
            ComposerAction.STRIKE_THROUGH to state(isActive(Format.STRIKE), inline),
            ComposerAction.UNDERLINE to state(isActive(Format.UNDERLINE), inline),
            ComposerAction.INLINE_CODE to state(isActive(Format.CODE), inline),
            ComposerAction.LINK to state(!linkRange().isEmpty(), inline),
            ComposerAction.UNDO to state(false, undoStack.isNotEmpty()),
            ComposerAction.REDO to state(false, redoStack.isNotEmpty()),
            ComposerAction.ORDERED_LIST to state(block == Block.ORDERED),
            ComposerAction.UNORDERED_LIST to state(block == Block.UNORDERED),
            ComposerAction.INDENT to state(false, inList),
            ComposerAction.UNINDENT to state(false, false),
            ComposerAction.CODE_BLOCK to state(block == Block.CODE),
            ComposerAction.QUOTE to state(block == Block.QUOTE),
        )
    }

    /** The word before the caret when it starts a mention, a room, a command or an emoji. */
    fun suggestion(): MenuAction {
        if (start != end) return MenuAction.None
        var a = start
        while (a > 0 && !chars[a - 1].c.isWhitespace()) a--
        val word = chars.subList(a, start).map { it.c }.joinToString("")
        val custom = customPatterns.firstOrNull { it == word }
        val key = when {
            custom != null -> PatternKey.Custom(custom)
            word.startsWith("@") -> PatternKey.At
            word.startsWith("#") -> PatternKey.Hash
            word.startsWith("/") && a == 0 -> PatternKey.Slash
            word.startsWith(":") -> PatternKey.Colon
            else -> return MenuAction.None
        }
        val text = if (key is PatternKey.Custom) word else word.drop(1)
        return MenuAction.Suggestion(SuggestionPattern(key, text, a.toUInt(), start.toUInt()))
    }

    fun mentions(): MentionsState {
        val links = chars.mapNotNull { it.link }.distinct()
        fun of(kind: Char) = links.filter { MentionLinks.kind(it) == kind }.map { MentionLinks.id(it) }
        val atRoom = Regex("(^|\\s)@room(\\s|$)").containsMatchIn(plainText())
        return MentionsState(of('@'), of('!'), of('#'), atRoom)
    }

    fun keepText() = StandInUpdate(TextUpdate.Keep, MenuState.Update(actionStates()), suggestion(), LinkActionUpdate.Update(linkAction()))

    private fun replaceAllUpdate() = StandInUpdate(
        TextUpdate.ReplaceAll(utf16(html()), start.toUInt(), end.toUInt()),
        MenuState.Update(actionStates()), suggestion(), LinkActionUpdate.Update(linkAction()),
    )

    fun plainText(): String = chars.map { it.c }.joinToString("")

    private fun lines(): List<IntRange> {
        val out = mutableListOf<IntRange>()
        var a = 0
        for (i in chars.indices) if (chars[i].c == '\n') { out.add(a until i); a = i + 1 }
        out.add(a until chars.size)
        return out
    }

    private fun escape(c: Char) = when (c) { '&' -> "&amp;"; '<' -> "&lt;"; '>' -> "&gt;"; '"' -> "&quot;"; else -> c.toString() }

    /** Renders a line's characters as runs of the same link and formats. */
    private fun inlineHtml(range: IntRange, markers: Boolean): String = buildString {
        var i = range.first
        fun marker(at: Int) {
            if (!markers) return
            if (start == end && at == start) append("|")
            else { if (at == start) append("{"); if (at == end) append("}|") }
        }
        while (i <= range.last) {
            val run = chars[i]
            var j = i
            while (j <= range.last && chars[j].formats == run.formats && chars[j].link == run.link) j++
            val tags = Format.values().filter { it in run.formats }
            run.link?.let { append("<a href=\"${it.map(::escape).joinToString("")}\">") }
            tags.forEach { append("<${it.tag}>") }
            for (k in i until j) { marker(k); append(escape(chars[k].c)) }
            tags.reversed().forEach { append("</${it.tag}>") }
            if (run.link != null) append("</a>")
            i = j
        }
        marker(range.last + 1)
    }

    fun html(markers: Boolean = false): String {
        val parts = lines().map { inlineHtml(it, markers) }
        return when (block) {
            null -> parts.joinToString("<br />")
            Block.ORDERED -> parts.joinToString("", "<ol>", "</ol>") { "<li>$it</li>" }
            Block.UNORDERED -> parts.joinToString("", "<ul>", "</ul>") { "<li>$it</li>" }
            Block.QUOTE -> parts.joinToString("<br />", "<blockquote>", "</blockquote>")
            Block.CODE -> parts.joinToString("\n", "<pre><code>", "</code></pre>")
        }
    }

    fun markdown(): String {
        val parts = lines().map { range ->
            buildString {
                var i = range.first
                while (i <= range.last) {
                    val run = chars[i]
                    var j = i
                    while (j <= range.last && chars[j].formats == run.formats && chars[j].link == run.link) j++
                    val text = (i until j).map { chars[it].c }.joinToString("")
                    var md = Format.values().filter { it in run.formats }.fold(text) { t, f ->
                        if (f == Format.UNDERLINE) "<u>$t</u>" else f.md + t + f.md
                    }
                    if (run.link != null) md = "[$md](${run.link})"
                    append(md)
                    i = j
                }
            }
        }
        return when (block) {
            null -> parts.joinToString("\n")
            Block.ORDERED -> parts.mapIndexed { i, p -> "${i + 1}. $p" }.joinToString("\n")
            Block.UNORDERED -> parts.joinToString("\n") { "- $it" }
            Block.QUOTE -> parts.joinToString("\n") { "> $it" }
            Block.CODE -> parts.joinToString("\n", "```\n", "\n```")
        }
    }

    fun tree(): String = buildString {
        append("\n")
        append(if (block == null) "└>p\n" else "└>${block!!.name.lowercase()}\n")
        this@Composer.lines().forEach { range ->
            if (!range.isEmpty()) append("  ├>\"" + plainText().substring(range) + "\"\n")
        }
    }
}

/** Reads the HTML the composer writes (inline tags, links, line breaks, one block); null when a tag is left open or closed twice. */
internal object HtmlReader {
    private val formats = mapOf("strong" to Format.BOLD, "b" to Format.BOLD, "em" to Format.ITALIC, "i" to Format.ITALIC,
        "del" to Format.STRIKE, "s" to Format.STRIKE, "u" to Format.UNDERLINE, "code" to Format.CODE)
    private val blocks = mapOf("ol" to Block.ORDERED, "ul" to Block.UNORDERED, "blockquote" to Block.QUOTE, "pre" to Block.CODE)
    private val token = Regex("<(/?)([a-zA-Z0-9]+)([^>]*)>|&(amp|lt|gt|quot|nbsp);|[^<&]+|[<&]")

    /**
     * Only the tags mapped above carry formats or a block, and li and p only start new lines. Any
     * other tag counts just for open and close matching, and nested block tags collapse to the
     * last one opened. The real composer parses general HTML into its node tree.
     */
    fun read(html: String): ParsedContent? {
        val out = mutableListOf<Ch>()
        val open = ArrayDeque<String>()
        val active = mutableListOf<Format>()
        var link: String? = null
        var block: Block? = null
        var lineItems = 0
        fun text(s: String) = s.forEach { out.add(Ch(it, active.toSet(), link)) }
        for (m in token.findAll(html)) {
            val tag = m.groups[2]?.value?.lowercase()
            when {
                tag == null && m.groups[4] != null ->
                    text(when (m.groups[4]!!.value) { "amp" -> "&"; "lt" -> "<"; "gt" -> ">"; "quot" -> "\""; else -> "\u00a0" })
                tag == null -> text(m.value)
                tag == "br" -> out.add(Ch('\n', emptySet(), null))
                m.groups[1]!!.value == "/" -> {
                    if (open.removeLastOrNull() != tag) return null
                    formats[tag]?.let { active.remove(it) }
                    if (tag == "a") link = null
                }
                else -> {
                    open.addLast(tag)
                    formats[tag]?.let { if (!(tag == "code" && block == Block.CODE)) active.add(it) }
                    blocks[tag]?.let { block = it }
                    if (tag == "a") link = Regex("href=\"([^\"]*)\"").find(m.groups[3]!!.value)?.groupValues?.get(1)
                    if ((tag == "li" || tag == "p") && lineItems++ > 0) out.add(Ch('\n', emptySet(), null))
                }
            }
        }
        return if (open.isEmpty()) ParsedContent(out, block) else null
    }
}

/** Turns the Markdown the composer writes into its HTML. */
internal object MarkdownReader {
    /**
     * Only the shapes that markdown() writes are recognised: every line numbered, every line
     * bulleted, every line quoted, or a fence on the first line. Anything else, such as headings
     * or mixed blocks, becomes plain lines joined by line breaks. The real composer runs a full
     * Markdown parser.
     */
    fun toHtml(markdown: String): String {
        val lines = markdown.split("\n")
        fun inline(s: String) = s.replace("&", "&amp;").replace(Regex("(?<!</?u)>"), "&gt;")
            .replace(Regex("\\[([^\\]]*)]\\(([^)]*)\\)"), "<a href=\"$2\">$1</a>")
            .replace(Regex("\\*\\*(.+?)\\*\\*"), "<strong>$1</strong>")
            .replace(Regex("~~(.+?)~~"), "<del>$1</del>")
            .replace(Regex("\\*(.+?)\\*"), "<em>$1</em>")
            .replace(Regex("`(.+?)`"), "<code>$1</code>")
        return when {
            lines.first() == "```" -> "<pre><code>" + lines.drop(1).dropLast(1).joinToString("\n") { it.replace("&", "&amp;").replace("<", "&lt;") } + "</code></pre>"
            lines.all { Regex("^\\d+\\. ").containsMatchIn(it) } -> lines.joinToString("", "<ol>", "</ol>") { "<li>" + inline(it.substringAfter(". ")) + "</li>" }
            lines.all { it.startsWith("- ") } -> lines.joinToString("", "<ul>", "</ul>") { "<li>" + inline(it.drop(2)) + "</li>" }
            lines.all { it.startsWith("> ") } -> lines.joinToString("<br />", "<blockquote>", "</blockquote>") { inline(it.drop(2)) }
            else -> lines.joinToString("<br />") { inline(it) }
        }
    }
}

/** Links to users (@), rooms (!) and room aliases (#) in matrix.to form are mentions. */
internal object MentionLinks {
    private val pattern = Regex("^https://matrix\\.to/#/([@!#])([^/?]+)")
    fun kind(url: String): Char? = pattern.find(url)?.groupValues?.get(1)?.first()
    fun id(url: String): String = pattern.find(url)!!.let { it.groupValues[1] + it.groupValues[2] }
}
