/*
 * Detects a setext heading underline: collect returns one SetextHeadingBlock only when the next
 * line, continuing the same context and stripped of its prefix, is all '-' or all '='.
 */
package unnamed

class SetextUnderlineBlockStart : ItemMatcher {

	/**
	 * Never matches by node; recognition happens only in collect.
	 */
	override fun matchesNode(node: MarkdownText.MarkdownNode, context: ListContext): Boolean = false

	override fun collect(node: MarkdownText.MarkdownNode, output: InlineOutput, match: BlockParser.MatchResult): List<BlockNode> {
		if (match.findBlockQuote != null) return emptyList()

		val context = match.start
		if (match.end != context) return emptyList()

		if (ItemMatcher.canStartAt(node, context)) {
			getParagraphContent(node, context)?.let {
				if (SETEXT_UNDERLINE_PATTERN.matches(it)) {
					return listOf(SetextHeadingBlock(context, output))
				}
			}
		}
		return emptyList()
	}

	private fun getParagraphContent(node: MarkdownText.MarkdownNode, context: ListContext): CharSequence? {
		val content = node.nextLineText() ?: return null
		val nextContext = context.advance(node.nextLineOffset())
		// Gives null when the next line does not continue this context, so no heading is emitted.
		return if (ListUtils2.continues(nextContext, context)) {
			ListUtils2.stripPrefix(nextContext, content)
		} else null
	}

	companion object {
		// A line of only '-' or only '=' characters, indented by at most three spaces.
		val SETEXT_UNDERLINE_PATTERN = RegexPattern("^ {0,3}(-+|=+) *$")
	}
}
