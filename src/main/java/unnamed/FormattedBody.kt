/*
 * Turns markup source text into an HTML body, but only when the text actually produces formatting.
 * renderFormattedBody parses once, renders in a detection mode to decide whether formatting
 * exists, then renders the same parse tree in FORMATTED_BODY mode.
 */
package unnamed

data class FormattedBody(
    val format: Format,
    val body: String,
) {

    companion object {

        /**
         * Converts the string twice, changing only the third flag, and treats any difference
         * between the two results as markup.
         */
        fun containsMarkup(s: String): Boolean {
            val t1 = PlainTextConverter.convert(s, false, false)
            val t2 = PlainTextConverter.convert(s, false, true)
            return t1 != t2
        }

        fun hasFormatting(
            source: String, html: String?): Boolean {
            // Reports no formatting only when the detection HTML equals the plain conversion with
            // both flags set and the source also shows no markup.
            if (html == PlainTextConverter.convert(source, true, true) && !containsMarkup(source)) return false
            return true
        }

        fun renderFormattedBody(source: String): String? {
            val format = RenderMode.MARKUP_DETECTION
            val options = MarkupFlavour(format)
            val rendered = MarkupParser(options).parse(source)
            val html = HtmlRenderer(
                source,
                rendered,
                options,
            ).render()
            val acceptable =
                hasFormatting(source,
                    html)
            // A null result tells callers that the source has nothing worth sending as formatted
            // HTML.
            if (acceptable == false) return null
            val format2 = RenderMode.FORMATTED_BODY
            val options2 = MarkupFlavour(format2)
            // Reuses the parse tree held in rendered, so the source is never parsed a second time.
            val formatted2 =
                HtmlRenderer(
                    source,
                    rendered,
                    options2,
                ).render()
            return formatted2
        }

        fun plain(content: String) =
            FormattedBody(
                format = Format.Html,
                body = content,
            )

        fun formatted(content: String): FormattedBody? {
            val x = renderFormattedBody(content)
            val formattedBody = x
            // Passes on renderFormattedBody's null, so unformatted text yields no FormattedBody at
            // all.
            if (formattedBody == null) return null

            return FormattedBody(
                format = Format.Html,
                body = formattedBody,
            )
        }
    }

}
