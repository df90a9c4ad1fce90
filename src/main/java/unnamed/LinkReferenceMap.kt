package unnamed

import java.util.HashMap

class LinkReferenceMap(private val definitions: Map<CharSequence, LinkInfo>) {

    /**
     * Finds information for a link reference.
     *
     * @param referenceLabel the reference label to find.
     * @return the link information or `null`, if no link was found for the label.
     */
    fun find(referenceLabel: CharSequence): LinkInfo? {
        // The label goes through the same normalization as the map keys, so lookups ignore letter
        // case and the width of whitespace runs.
        return definitions[referenceLabel.normalizeLabel()]
    }

    /**
     * Wrapper class holding information about a link.
     *
     * @property node the node the information was collected for.
     * @property destination the link destination.
     * @property title the link title.
     */
    class LinkInfo(
        val node: HtmlElement,
        val destination: CharSequence,
        val title: CharSequence?
    ) {

        /**
         * Equality compares all three fields, and hashCode combines the same fields to stay
         * consistent with it.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LinkInfo) return false

            if (node != other.node) return false
            if (destination != other.destination) return false
            if (title != other.title) return false

            return true
        }

        override fun hashCode(): Int {
            var result = node.hashCode()
            result = 31 * result + destination.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "LinkInfo(node=$node, destination=$destination, title=$title)"
        }

        companion object {

            /**
             * Creates information for the link of a reference element.
             *
             * @param referenceElement the reference element to create the information for.
             * @param text the text the reference element is collected from.
             * @return the created link information.
             */
            fun create(
                referenceElement: HtmlElement,
                text: CharSequence
            ): LinkInfo {
                // A LINK_DESTINATION child is required, and first throws if it is missing. The
                // title is optional and stays null when absent.
                val destination = normalizeDestination(
                    referenceElement.children.first { it.type == LINK_DESTINATION }
                        .text(text),
                    isSourceWrapped = true
                )

                val title = referenceElement.children.firstOrNull { it.type == LINK_TITLE }?.text(text)
                    ?.let { normalizeTitle(it) }

                return LinkInfo(referenceElement, destination, title)
            }
        }
    }

    companion object {

        val WHITESPACE = "\\s+".toRegex()

        /**
         * Creates the reference map from all link reference definitions in the element's children.
         *
         * @param element the element to create the link reference map from.
         * @param text the text the elements position is relative to.
         * @return the created link reference map.
         */
        fun create(element: HtmlElement, text: CharSequence): LinkReferenceMap {
            val definitions = HashMap<CharSequence, LinkInfo>()

            NodeVisits.visit(element, object : NodeVisitor() {
                override fun visitNode(element: HtmlElement) {
                    if (element.type == LINK_REFERENCE_DEFINITION) {
                        // first throws NoSuchElementException if a definition has no
                        // LINK_REFERENCE child.
                        val refLabel = element.children
                            .first { it.type == LINK_REFERENCE }
                            .text(text).normalizeLabel()

                        // The first definition of a label wins. Later definitions with the same
                        // normalized label are ignored.
                        if (refLabel !in definitions) {
                            definitions[refLabel] = LinkInfo.create(element, text)
                        }
                    } else {
                        // The visitor descends only into non-definition nodes. Children of a
                        // definition are never visited.
                        super.visitNode(element)
                    }
                }
            })

            return LinkReferenceMap(definitions)
        }

        private fun CharSequence.stripEnclosing(vararg pairs: String): CharSequence {
            if (isEmpty()) {
                return this
            }

            // Each pair string gives the opening and closing character. Exactly one character is
            // removed from each end, and only when both ends match the same pair.
            return pairs.find { this[0] == it[0] && this[this.length - 1] == it[1] }?.let {
                subSequence(1, length - 1)
            } ?: this
        }

        fun normalizeDestination(title: CharSequence, isSourceWrapped: Boolean): CharSequence {
            // Entities are always kept as written. Backslash escapes are kept only when
            // isSourceWrapped is true.
            return Escaping.unescapeString(
                title.stripEnclosing("<>"),
                preserveEntities0 = true,
                preserveEscapes = isSourceWrapped
            ).let { text ->
                buildString {
                    CodePoints.forEachCodePoint(text) { codePoint ->
                        val char = codePoint.toChar()

                        // A space becomes "%20", so "a b" yields "a%20b".
                        if (codePoint == ' '.code) {
                            append("%20")
                        } else {
                            // Control characters and non-ASCII code points are percent-encoded.
                            // The char from toChar is appended only for ASCII code points, so
                            // truncation never reaches the output.
                            if (codePoint < ' '.code || codePoint >= 128) {
                                append(CodePoints.asString(codePoint).percentEncoded())
                            } else if (!"\".<>\\^_`{|}".contains(char)) {
                                append(char)
                            } else {
                                append(CodePoints.asString(codePoint).percentEncoded())
                            }
                        }
                    }
                }
            }
        }

        /**
         * Whitespace runs collapse to one space and the text is lowercased, so "Foo \n Bar"
         * becomes "foo bar".
         */
        fun CharSequence.normalizeLabel(): CharSequence =
            replace(WHITESPACE, " ").lowercase()

        /**
         * One enclosing pair of double quotes, single quotes or parentheses is removed before
         * unescaping.
         */
        fun normalizeTitle(title: CharSequence): CharSequence =
            Escaping.unescapeString(title.stripEnclosing("\"\"", "''", "()"), preserveEntities0 = true, preserveEscapes = true)
    }
}
