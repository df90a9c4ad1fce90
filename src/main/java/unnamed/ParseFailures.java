/*
 * Always throws a JsonSyntaxException that keeps the given cause; its message appends a, b and c
 * after the text Failed parsing and a quote, with no separators.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;

public final class ParseFailures {
    public static void throwParseFailure(Object a, Object b, Object c, Throwable exception) {
        throw new JsonSyntaxException("Failed parsing '" + a + b + c, exception);
    }
}
