/*
 * Checks a URL string by parsing it and running protocol and host tests inside a try, turning any
 * thrown error into a failed result that makes the method return false.
 */
package unnamed;
import kotlin.Unit;

import java.net.URL;

public abstract class UrlValidator {
    public static final boolean isValidUrl(String str) {
        return checkValidUrl(str);
    }

    public static final boolean checkValidUrl(String str) {
        Object result;
        try {
            Result4.ResultCompanion companion = Result4.Companion;
            // Null or empty input skips all checks and counts as valid.
            if (str != null && str.length() != 0) {
                URL url = new URL(str);
                if (!ArrayOps.listOf(new String[]{"http", "https"}).contains(url.getProtocol())) {
                    throw new IllegalStateException("Incorrect protocol");
                }
                String host = url.getHost();
                if (host == null || TextUtils2.isBlank(host)) {
                    throw new IllegalStateException("Missing host");
                }
            }
            result = Result4.of(Unit.INSTANCE);
        } catch (Throwable th) {
            Result4.ResultCompanion companion2 = Result4.Companion;
            result = Result4.of(ResultFailures.create(th));
        }
        return Result4.isSuccess(result);
    }
}
