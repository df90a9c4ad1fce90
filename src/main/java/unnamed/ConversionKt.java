/*
 * Two unrelated helpers: one wraps an InputStream as a RawSource, the other recognizes an
 * AssertionError reporting a failed getsockname call.
 */
package unnamed;

import java.io.InputStream;

public abstract class ConversionKt {
    public static final RawSource source(InputStream stream) {
        return new InputStreamSource(stream);
    }

    public static final boolean isAddressFailure(AssertionError error) {
        // An error without a cause never matches, even if its message mentions getsockname.
        if (error.getCause() != null) {
            String message = error.getMessage();
            if (message != null ? StringsKt.contains$default(message, "getsockname failed", false, 2, null) : false) {
                return true;
            }
        }
        return false;
    }
}
