/*
 * Recognises reference link definitions of the form [label]: destination "title" at the start of a
 * line, and styles their parts. collect checks the match position, then lets the companion parser
 * scan the label, the destination and an optional title; each parser returns an inclusive index
 * range or null. Each found range is added to the output with the FIRST, SECOND or THIRD style. A
 * LinkNode patch comes back only when nothing non-empty follows the definition in the node.
 */
package unnamed

internal class LinkDefinitionMatcher : ItemMatcher {
    override fun matchesNode(node: MarkdownNode, context: ListContext): Boolean = false

    override fun collect(
        node: MarkdownNode,
        output: InlineOutput,
        match: MatchResult,
    ): List<Patch>? {
        // A definition counts only when the match begins a line. Otherwise nothing is styled and
        // no patch is returned.
        if (!ItemMatcher.DEFAULT.isLineStart(node, match.start)) {
            return emptyList()
        }
        // Ranges are indices into node.text counted from node.startIndex. A null result means the
        // text is not a definition.
        val parsed = LinkParser.parseLinkBody(node.text, node.startIndex) ?: return emptyList()

        parsed.forEachIndexed { index, range ->
            val shifted = LinkParser.shiftRange(range, 0)
            val style =
                when (index) {
                    0 -> GroupStyles.FIRST
                    1 -> GroupStyles.SECOND
                    2 -> GroupStyles.THIRD
                    else -> {
                        // parseLinkBody returns at most three ranges (label, destination, title),
                        // so this branch is not reached with its output.
                        fail("There are no more than three groups in this regex")
                        return null
                    }
                }
            output.addAll(listOf(StyledRange(shifted, style)))
        }
        // Counts characters from the start through the last parsed range: a start of 10 and a last
        // range ending at 24 give 15.
        val length = parsed.last().last - node.startIndex + 1
        val next = node.splitAt(length)
        // The styles above are already in the output even when this returns an empty list.
        return if (next == null || LinkParser.isEmptyGroup(next)) {
            // The end index is exclusive: 10 + 15 gives 25.
            listOf(LinkNode(match.start, output.mark(), node.startIndex + length))
        } else {
            emptyList()
        }
    }

    companion object LinkParser {
        /**
         * Adds the offset to both ends, plus one more to the end, turning an inclusive range into
         * an end-exclusive one.
         */
        fun shiftRange(
            range: IntRange,
            offset: Int,
        ): IntRange = IntRange(range.first + offset, range.last + offset + 1)

        fun isEmptyGroup(node: MarkdownNode): Boolean =
            node.endIndex == -1 || node.next == null

        fun parseLinkBody(
            seq: CharSequence,
            startIndex: Int,
        ): List<IntRange>? {
            val label =
                parseLabel(seq, ItemMatcher.DEFAULT.skipIndent(seq, startIndex))
                    ?: return null
            // [foo]
            val lastLabelPosition = label.last
            // The colon must follow the closing bracket directly; "[foo] :" is rejected.
            if (lastLabelPosition + 1 >= seq.length || seq[lastLabelPosition + 1] != ':') {
                return null
            }
            // [foo]:
            val uri = parseDestination(seq, skipWhitespace(seq, lastLabelPosition + 2)) ?: return null
            // [foo]: url
            val titlePosition = skipWhitespace(seq, uri.last + 1)
            val title = parseTitle(seq, titlePosition)
            val result = mutableListOf(label, uri)
            // A title is kept only if just spaces or tabs, then a newline or the end of text,
            // follow it. Otherwise both returns give the label and destination without the title.
            if (title != null) {
                // [foo]: url "title"
                var lastPosition = title.last + 1
                while (lastPosition < seq.length && (seq[lastPosition] == ' ' || seq[lastPosition] == '\t')) {
                    lastPosition++
                }
                if (lastPosition >= seq.length || seq[lastPosition] == '\n') {
                    result.add(title)
                } else {
                    return result
                }
            }
            // [foo]: url "title" EOL
            // [foo]: url EOL
            return result
        }

        fun parseDestination(
            seq: CharSequence,
            startIndex: Int,
        ): IntRange? {
            if (startIndex >= seq.length) {
                return null
            }
            var position = startIndex
            // Angle form: the range includes both brackets. An unescaped '<', space, tab or
            // newline before the '>' makes it invalid, so "<a b>" gives null.
            return if (seq[position] == '<') {
                position++
                while (position < seq.length) {
                    val ch = seq[position]
                    // A backslash skips the next character unless that character is whitespace;
                    // that whitespace is then seen and rejected.
                    if (ch == '\\') {
                        if (position + 1 < seq.length &&
                            seq[position + 1] != ' ' &&
                            seq[position + 1] != '\t' &&
                            seq[position + 1] != '\n'
                        ) {
                            position++
                        }
                    } else if (ch == '>') {
                        break
                    } else if (ch == '<' || ch == ' ' || ch == '\t' || ch == '\n') {
                        return null
                    }
                    position++
                }
                // The loop also ends at the end of the text, so a missing '>' gives null.
                if (position < seq.length && seq[position] == '>') {
                    IntRange(startIndex, position)
                } else {
                    null
                }
            } else {
                // Plain form allows one level of parentheses. "a(b)c" is taken whole, a second '('
                // while one is open stops the scan, and an unmatched ')' also stops it.
                var parens = 0
                while (position < seq.length) {
                    val ch = seq[position]
                    if (ch == ' ' || ch == '\t' || ch == '\n' || ch <= '\u001b') {
                        break
                    } else if (ch == '(') {
                        if (parens == 0) {
                            parens = 1
                        } else {
                            break
                        }
                    } else if (ch == ')') {
                        if (parens == 0) {
                            break
                        }
                        parens = 0
                    } else if (ch == '\\') {
                        if (position + 1 < seq.length &&
                            seq[position + 1] != ' ' &&
                            seq[position + 1] != '\t' &&
                            seq[position + 1] != '\n'
                        ) {
                            position++
                        }
                    }
                    position++
                }
                // An empty destination, such as a space right at startIndex, gives null.
                if (startIndex != position) {
                    IntRange(startIndex, position - 1)
                } else {
                    null
                }
            }
        }

        fun parseLabel(
            seq: CharSequence,
            startIndex: Int,
        ): IntRange? {
            if (startIndex >= seq.length || seq[startIndex] != '[') {
                return null
            }
            var index = startIndex + 1
            var hasSymbols = false
            // Scans at most 999 characters. If no ']' appears by then, the check after the loop
            // fails and the result is null.
            for (size in 1..999) {
                if (index >= seq.length) {
                    return null // reached the end without closing
                }
                var current = seq[index]
                // Nested brackets are not allowed, but an escaped "\[" or "\]" counts as text:
                // "[a\]b]" gives 0..5.
                if (current == '[') {
                    return null // group is not closed properly
                } else if (current == ']') {
                    break
                } else if (current == '\\') {
                    // check escapes
                    index++
                    if (index >= seq.length) {
                        return null
                    }
                    current = seq[index]
                }
                if (!current.isWhitespace()) {
                    hasSymbols = true
                }
                index++
            }
            // The label needs at least one non-whitespace character, so "[ ]" gives null.
            return if (hasSymbols && index < seq.length && seq[index] == ']') {
                startIndex..index
            } else {
                null
            }
        }

        fun parseTitle(
            seq: CharSequence,
            startIndex: Int,
        ): IntRange? {
            if (startIndex >= seq.length) {
                return null
            }
            // '(' is closed by ')', and a quote by the same quote. The returned range includes
            // both delimiters.
            val closingChar =
                when (seq[startIndex]) {
                    '(' -> ')'
                    '\'' -> '\''
                    '"' -> '"'
                    else -> return null
                }
            var position = startIndex + 1
            var isMultiline = false
            while (position < seq.length) {
                val current = seq[position]
                if (current == closingChar) {
                    return startIndex..position
                } else if (current == '\n') {
                    // A newline followed only by spaces or tabs and then another newline (a blank
                    // line) ends the title with null. Any other character resets this tracking.
                    if (isMultiline) {
                        return null
                    }
                    isMultiline = true
                } else if (current != ' ' && current != '\t') {
                    isMultiline = false
                }
                // A backslash hides the next character, so an escaped quote does not close the
                // title. Whitespace after a backslash is stepped back to and examined normally. A
                // backslash at the end of the text gives null.
                if (current == '\\') {
                    position++
                    if (position >= seq.length) {
                        return null
                    } else if (seq[position] == ' ' || seq[position] == '\t' || seq[position] == '\n') {
                        position--
                    }
                }
                position++
            }
            // Reaching the end of the text without the closing character gives null.
            return null
        }

        fun skipWhitespace(
            seq: CharSequence,
            startIndex: Int,
        ): Int {
            var index = startIndex
            while (index < seq.length && (seq[index] == ' ' || seq[index] == '\t')) {
                ++index
            }
            // Crosses one newline and the indentation after it, so " \n  x" from 0 returns 4. A
            // second newline stops the scan.
            if (index < seq.length && seq[index] == '\n') {
                while (++index < seq.length && (seq[index] == ' ' || seq[index] == '\t')) {
                }
            }
            return index
        }
    }
}
