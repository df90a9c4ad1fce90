package unnamed

import java.net.URI

abstract class LinkRenderer(
  uri: URI?,
  ignoreFragments: Boolean = false,
) : ElementRendererEntry {

  val uri: URI? = uri

  val ignoreFragments: Boolean = ignoreFragments

  final override fun render(visitor: HtmlRenderer.ElementVisitor, text: String, element: HtmlElement) {
    // When createRenderInfo returns null, the element is handed to the default renderer and no
    // anchor is written.
    val renderInfo: RenderInfo = this.createRenderInfo(text, element) ?: run {
      defaultRenderer.render(visitor, text, element)
      return
    }

    renderLink(visitor, text, element, renderInfo)
  }

  fun resolveUri(uri: CharSequence): CharSequence {
    // A destination starting with '#' stays as given unless ignoreFragments is set. Without a base
    // uri, or when the resolver returns null, the raw text is used.
    return if (this.ignoreFragments || !uri.startsWith('#')) {
      this.uri?.let { UriResolver.resolve(it, uri.toString()) ?: uri } ?: uri
    } else uri
  }

  abstract fun createRenderInfo(text: String, element: HtmlElement): RenderInfo?

  open fun renderLink(
    visitor: HtmlRenderer.ElementVisitor,
    text: String,
    element: HtmlElement,
    renderInfo: RenderInfo
  ) {
    val uri: String = this.resolveUri(renderInfo.destination).let { "href=\"${escapeAttribute(it)}\"" }
    val title: String? = renderInfo.title?.let { "title=\"${escapeAttribute(it)}\"" }
    visitor.appendOpen(element, "a", uri, title)
    textRenderer.render(visitor, text, renderInfo.label)
    visitor.appendClose("a")
  }

  /**
   * Each of the five HTML-special characters is replaced so a value cannot end the quoted
   * attribute early; a"b&c becomes a&quot;b&amp;c.
   */
  private fun escapeAttribute(value: CharSequence): String {
    val sb = StringBuilder(value.length)
    for (c in value) {
      when (c) {
        '&' -> sb.append("&amp;")
        '<' -> sb.append("&lt;")
        '>' -> sb.append("&gt;")
        '"' -> sb.append("&quot;")
        '\'' -> sb.append("&#39;")
        else -> sb.append(c)
      }
    }
    return sb.toString()
  }

  data class RenderInfo(
    val label: HtmlElement,
    val destination: CharSequence,
    val title: CharSequence?
  )

  companion object {
    val defaultRenderer: NodeRenderer = NodeRenderer()

    val textRenderer: NodeRenderer = NodeRenderer(tag = 1, allowedAttrs = -1)
  }
}
