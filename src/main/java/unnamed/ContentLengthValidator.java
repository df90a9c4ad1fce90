/*
 * Compares a declared Content-Length with the number of bytes actually received.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public abstract class ContentLengthValidator {
    public static final void checkContentLength(Long l, long j, ContentEncoding contentEncoding) {
        contentEncoding.getClass();
        // No check when the length is absent or negative or the encoding is identity; with 100
        // declared and 90 received under another encoding, it throws.
        if (l == null || l.longValue() < 0 || Intrinsics.areEqual(contentEncoding, ContentEncoding.Companion.getIdentity()) || l.longValue() == j) {
            return;
        }
        throw new IllegalStateException("Content-Length mismatch: expected " + l + " bytes, but received " + j + " bytes");
    }
}
