/*
 * Writes a table-like element as one inline code element. The children between the first and last
 * are rendered as cells, their line breaks turned into spaces, and joined with no separator.
 * Whether a THEAD child exists is decided once and picks the same path for every cell.
 */
package unnamed;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class InlineTableWriter implements ElementRendererEntry
{
    @Override
    public void emitCodeBlock(
        @NotNull HtmlRenderer.ElementVisitor renderer,
        @NotNull String alias,
        @NotNull HtmlElement element
    )
    {
        boolean isHeader = hasHeaderRow(element);
        CharSequence sequence = normalizeBlank(
            CollectionUtils.join(getInnerNodes(element), "", null, null, 0, null,
                child -> flattenNewlines(renderCell((HtmlElement) child, alias, isHeader)), 30, null)
        );

        HtmlRenderer.ElementVisitor.appendOpen(renderer, element, "code", new CharSequence[0], false, 8, null);
        renderer.appendText(sequence);
        renderer.appendClose("code");
    }

    public final List<HtmlElement> getInnerNodes(@NotNull HtmlElement element)
    {
        // Drops the first and last child: five children give indices 1 to 3, and exactly two give
        // an empty list.
        if (element.getChildren().size() >= 2) {
            return element.getChildren().subList(1, element.getChildren().size() - 1);
        } else {
            CoroutineErrors.check("Check failed.");
            return null;
        }
    }

    public final boolean hasHeaderRow(@NotNull HtmlElement element)
    {
        return ElementQueries.findChild(element, TagNames.THEAD) != null;
    }

    public final CharSequence renderCell(@NotNull HtmlElement element, @NotNull String alias, boolean isHeader)
    {
        // Header tables render the alias attribute through Markup after turning each escaped pipe
        // into a plain pipe.
        if (!isHeader) {
            return HtmlRenderer.Companion.encode(alias, element, false);
        }
        String cellContent = ElementQueries.findAttribute(element, alias).toString();
        String escapedPipe = "\\|";
        String treatedCellContent = StringSearch.replace(cellContent, escapedPipe, "|", false, 4, null);
        return Markup.instance.render(treatedCellContent, false, false);
    }

    public final CharSequence flattenNewlines(CharSequence text)
    {
        // CR followed by LF matches as one break, so it yields a single space.
        String regex = "\\r\\n?|\\n";
        return new RegexPattern(regex).replaceAll(text, " ");
    }

    public final CharSequence normalizeBlank(CharSequence text)
    {
        // Blank text is returned unchanged; otherwise each whiteSpace becomes nonBreakingSpace.
        if (!StringTrimmer.isBlank(text)) {
            String whiteSpace = " ";
            String nonBreakingSpace = " ";
            return StringTrimmer.replace(text, whiteSpace, nonBreakingSpace);
        }
        return text;
    }
}
