/*
 * Static helpers that read and write the content-type and content-length headers of HTTP messages.
 * Each reader returns null when its header is absent, and getCharset builds on getContentType, so
 * a missing content type also yields a null charset.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class ContentTypeUtils {
    public static final Charset getCharset(HttpMessage httpMessage) {
        ContentType contentType2 = getContentType(httpMessage);
        if (contentType2 != null) {
            return ContentTypeCharsetKt.charsetOf(contentType2);
        }
        return null;
    }

    /**
     * A header that is present but not numeric makes Long.parseLong throw NumberFormatException
     * rather than return null.
     */
    public static final Long getContentLength(HttpMessage httpMessage) {
        Headers headers = httpMessage.headers();
        String str2 = headers.get(HttpHeaders.INSTANCE.getContentLength());
        if (str2 != null) {
            return Long.valueOf(Long.parseLong(str2));
        }
        return null;
    }

    public static final ContentType getContentType(HttpMessage httpMessage) {
        Headers headers = httpMessage.headers();
        String str2 = headers.get(HttpHeaders.INSTANCE.getContentType());
        if (str2 != null) {
            return ContentType.Companion.parse(str2);
        }
        return null;
    }

    public static final ContentType getContentTypeFromHeaders(MutableHttpMessage mutableHttpMessage) {
        String str = mutableHttpMessage.headers().get(HttpHeaders.INSTANCE.getContentType());
        if (str != null) {
            return ContentType.Companion.parse(str);
        }
        return null;
    }

    /**
     * Overwrites any existing content-type value with the string form of contentType.
     */
    public static final void setContentType(MutableHttpMessage mutableHttpMessage, ContentType contentType) {
        mutableHttpMessage.headers().set(HttpHeaders.INSTANCE.getContentType(), contentType.toString());
    }
}
