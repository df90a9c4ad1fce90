/*
 * Throws IllegalStateException whose message is str followed by the string forms of obj and obj2;
 * for example, ("bad ", 1, 2) gives "bad 12".
 */
package unnamed;

public final class StateChecks {
    public static void failWithMessage(String str, Object obj, Object obj2) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).toString());
    }
}
