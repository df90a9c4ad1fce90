package unnamed;

/**
 * Renders a code element as a single code tag holding the trimmed text of its inner children.
 */
public final class CodeBlockRenderer implements ElementRendererEntry {
    @Override
    public void renderCode(HtmlRenderer.ElementVisitor elementVisitor, String markdown, HtmlElement element) {
        // The first and last children are the code delimiters, only the content in between is rendered
        String code = TextUtils2.trim(CollectionFilters.joinToString$default(element.getChildren().subList(1, element.getChildren().size() - 1), "", null, null, 0, null, new CodeBlockFormatter(markdown), 30, null)).toString();
        HtmlRenderer.ElementVisitor.appendOpenWithDefaults$default(elementVisitor, element, "code", new CharSequence[0], false, 8, null);
        elementVisitor.appendText(code);
        elementVisitor.appendClose("code");
    }
}
