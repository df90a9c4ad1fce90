/*
 * A one-argument Kotlin lambda that holds the markdown source and renders one HtmlElement to text
 * through HtmlRenderer.Companion.renderEntry. CodeBlockRenderer passes it as the transform when
 * joining a code block's inner children.
 */
package unnamed;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class CodeBlockFormatter extends Lambda implements Function1<HtmlElement, CharSequence> {
    public final String markdown;

    public CodeBlockFormatter(String markdown) {
        super(1);
        this.markdown = markdown;
    }

    @Override
    public final CharSequence invoke(HtmlElement it) {
        return HtmlRenderer.Companion.renderEntry(this.markdown, it, false);
    }
}
