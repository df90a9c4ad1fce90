package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Encodes the values of Content-Disposition header fields.
 */
public abstract class ContentDispositionEncoder {
    public static final String encodeValue(String field, String value) {
        return encodeRfc5987(field, value);
    }

    /**
     * Encodes a `filename*` value as `utf-8''` followed by the percent-encoded text, unless it is
     * already in that form or only holds allowed characters.
     */
    public static final String encodeRfc5987(String field, String value) {
        // Only filename* is encoded. The prefix test ignores case, so a value that already starts
        // with UTF-8'' is not encoded twice.
        if (!Intrinsics.areEqual(field, "filename*") || TextMatching.startsWith(value, "utf-8''", true)) {
            return value;
        }
        // A single character outside the attribute set makes the whole value percent-encoded.
        for (int index = 0; index < value.length(); index++) {
            char ch = value.charAt(index);
            if (!UrlEncoding.attributeChars().contains(ch)) {
                return "utf-8''" + UrlEncoding.percentEncode(value, UrlEncoding.attributeChars());
            }
        }
        return value;
    }
}
