/*
 * Always throws IllegalArgumentException whose message joins prefix, code, obj and v with no
 * separators; for example, "bad", 3, "x", 7 gives "bad3x7".
 */
package unnamed;

public final class ErrorThrower2 {
    public static void throwWithMessage(String prefix, int code, Object obj, int v) {
        {
            StringBuilder sb = new StringBuilder(prefix);
            sb.append(code);
            sb.append(obj);
            sb.append(v);
            throw new IllegalArgumentException(sb.toString());
        }
    }
}
