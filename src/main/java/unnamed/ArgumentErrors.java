/*
 * Builds a message by appending both values straight after the prefix, with no separators, and
 * throws it as a bridge argument exception.
 */
package unnamed;

import com.facebook.react.bridge.JSApplicationIllegalArgumentException;

public final class ArgumentErrors {

    public static void throwInvalidArgument(String message, Object first, Object second) {
        StringBuilder sb = new StringBuilder(message);
        sb.append(first);
        sb.append(second);

        throw new JSApplicationIllegalArgumentException(sb.toString());
    }
}
