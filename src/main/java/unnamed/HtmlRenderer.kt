/*
 * Renders a tree of HtmlElement nodes into an HTML string by walking it with ElementVisitor, which
 * looks up a renderer entry by each element's type. Entries call back into the visitor's append
 * methods, and every append goes through a TagFormatter into one shared StringBuilder. Elements
 * with no renderer are walked through by visiting their children. The companion also holds helpers
 * for escaped attribute text, the source-position attribute and re-indenting rendered HTML.
 */
package unnamed

class HtmlRenderer(
    private val tagName: String,
    private val element: HtmlElement,
    private val renderers: Map<CharSequence, ElementRendererEntry>,
    private val prettyPrint: Boolean,
) {

    companion object {
        val sourcePosAttr = "md-src-pos"

        fun renderSourcePos(element: HtmlElement): CharSequence {
            // For startOffset 3 and endOffset 10 this yields md-src-pos="3..10".
            return "$sourcePosAttr=\"${element.startOffset}..${element.endOffset}\""
        }

        fun renderAttribute(name: String, element: HtmlElement,
                            translate: Boolean = true): CharSequence {
            return when (element.type) {
                // Skipped tokens render as nothing rather than as escaped text.
                TokenTypes.SKIPPED -> ""
                else -> MdUtil.escapeHtml(element.nodeText(name), translate, translate)
            }
        }

        /**
         * Removes up to indent columns of leading spaces and tabs from every line, and returns the
         * input unchanged when indent is 0. A tab moves the count to the next multiple of 4, and
         * any columns past indent are put back as spaces: with indent 2, the line "\tx" counts 4
         * and becomes "  x", while "   x" stops at 2 and keeps " x".
         */
        fun indent(html: CharSequence, indent: Int): CharSequence = if (indent == 0) html else buildString {
            var pos = 0
            var lineStart = 0
            do {
                // A null here means position 0, so the first line is treated like one that follows
                // a newline.
                when (html.getOrNull(pos - 1)) {
                    '\n', null -> {
                        // The text appended here runs up to and including the newline just passed.
                        append(html.subSequence(lineStart, pos))
                        var count = 0
                        // skip leading spaces and tabs until `indent` columns are consumed
                        while (count < indent && pos < html.length) {
                            when (html[pos]) {
                                '\t' -> count += 4 - count % 4
                                ' ' -> ++count
                                else -> break
                            }
                            ++pos
                        }

                        if (count > indent) {
                            append(" ".repeat(count - indent))
                        }
                        // Text after the stripped whitespace is copied later, either at the next
                        // newline or by the final append below.
                        lineStart = pos
                    }
                }
            } while (pos++ < html.length)

            append(html.subSequence(lineStart, html.length))
        }
    }

    /**
     * Every render call appends to this builder and it is never cleared, so a second call returns
     * the first call's output as well.
     */
    private val output = StringBuilder()

    /**
     * The renderer map comes from the NetworkConfig's getRequestHeaders, given a LinkMap built
     * from the element and tag name.
     */
    constructor(tagName: String,
                element: HtmlElement,
                networkConfig: NetworkConfig,
                prettyPrint: Boolean = false): this(tagName, element, networkConfig.getRequestHeaders( LinkMap.Builder.build(element, tagName), null ), prettyPrint)

    /**
     * The prettyPrint flag is passed as the formatter's withSourcePos, so when it is true every
     * open tag carries the md-src-pos attribute.
     */
    fun render(tagFormatter: TagFormatter = DefaultTagFormatter(defaultAttributeTransform(), prettyPrint)): String {
        ElementVisitor(tagFormatter).visit(element)
        return output.toString()
    }

    inner class ElementVisitor(private val tagFormatter: TagFormatter) : NodeVisitor() {
        override fun visit(element: HtmlElement) {
            // Renderer entries receive this visitor, so they write output through the append
            // methods below and can recurse by calling visit themselves.
            when (val entry = renderers.get(element.type)) {
                null -> element.acceptChildren(this)
                else -> entry.render(this, tagName, element)
            }
        }

        fun appendText(text: CharSequence) {
            output.append(tagFormatter.text(text))
        }

        fun appendClose(name: CharSequence) {
            output.append(tagFormatter.closeTag(name))
        }

        fun appendOpen(element: HtmlElement, name: CharSequence, attributes: Array<CharSequence?>, selfClose: Boolean = false) {
            output.append(tagFormatter.openTag(element, name, *attributes, selfClose = selfClose))
        }

        /**
         * Renders the element with its registered renderer, or as escaped text when none is registered.
         */
        fun renderFallback(element: HtmlElement) {
            when (val entry = renderers.get(element.type)) {
                null -> appendText(renderAttribute(tagName, element))
                else -> entry.render(this, tagName, element)
            }
        }
    }

    /**
     * Text passes through unchanged here, so any escaping must already be done by the caller, as
     * renderAttribute does.
     */
    open class DefaultTagFormatter(private val attributes: TransformFunction,
                                   private val withSourcePos: Boolean,) : TagFormatter {

        override fun closeTag(tagName: CharSequence): CharSequence {
            return "</${tagName}>"
        }

        override fun text(text: CharSequence): CharSequence {
            return text
        }

        override fun openTag(
            element: HtmlElement,
            tagName: CharSequence,
            vararg attributeList: CharSequence?,
            selfClose: Boolean
        ): CharSequence {
            return buildString {
                append("<$tagName")

                // Attributes go through the transform function first, and nulls are dropped. If
                // the transform passes them through, the tag "a" with ["href=\"x\"", null] and no
                // source position gives <a href="x">.
                for (attribute in attributes(element, tagName, toAttributeIterable(attributeList))) {
                    if (attribute != null) {
                        append(" $attribute")
                    }
                }

                if (withSourcePos) append(" ${renderSourcePos(element)}")

                if (selfClose) append(" />")
                else append(">")
            }
        }
    }

    /**
     * These are the three hooks ElementVisitor calls, so another formatter can be passed to render
     * to change tag and text output.
     */
    interface TagFormatter {
        fun closeTag(tagName: CharSequence): CharSequence
        fun text(text: CharSequence): CharSequence
        fun openTag(
            element: HtmlElement,
            tagName: CharSequence,
            vararg attributes: CharSequence?,
            selfClose: Boolean
        ): CharSequence
    }
}
