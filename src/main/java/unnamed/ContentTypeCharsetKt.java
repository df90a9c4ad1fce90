/*
 * Helpers that read the charset parameter of a ContentType or set it.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.Locale;

public abstract class ContentTypeCharsetKt {
  public static final Charset charsetOf(ContentType $this$charsetOf) {
    // Returns null when the content type has no charset parameter.
    String charsetName = $this$charsetOf.parameter("charset");
    if (charsetName == null) {
      return null;
    }
    // A name that CharsetNames.forName rejects with IllegalArgumentException also yields null
    // instead of an exception.
    try {
      return CharsetNames.forName(KnownCharsets.INSTANCE, charsetName);
    } catch (IllegalArgumentException e) {
      return null;
    }
  }

  public static final ContentType withCharset(ContentType $this$withCharset, Charset charset) {
    return $this$withCharset.withParameter("charset", CharsetNames.getName(charset));
  }

  public static final ContentType withTextCharset(ContentType $this$withTextCharset, Charset charset) {
    ContentType contentType;
    String e = $this$withTextCharset.getContentType();
    Locale locale = Locale.ROOT;
    // Locale.ROOT makes the comparison independent of the device locale, so "TEXT" matches as
    // well.
    String lowerCase = e.toLowerCase(locale);
    // Only types whose main part is text get the charset; for example, an application type is
    // returned unchanged.
    if (Intrinsics.areEqual(lowerCase, "text")) {
      contentType = ($this$withTextCharset.withParameter("charset", CharsetNames.getName(charset)));
    } else {
      contentType = $this$withTextCharset;
    }
    return contentType;
  }
}
