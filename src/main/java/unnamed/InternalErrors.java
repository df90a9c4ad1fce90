/*
 * Builds a message from a prefix, three values and a closing parenthesis, then throws it as
 * KotlinReflectionInternalError, so the method never returns normally.
 */
package unnamed;

import kotlin.reflect.jvm.internal.KotlinReflectionInternalError;

public final class InternalErrors {
    public static void throwInternalError(String prefix, Object a, Object b, Object c) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        // For prefix "f(" and values 1, ", " and 2 the message is f(1, 2); a null value appends
        // null.
        sb.append(')');
        throw new KotlinReflectionInternalError(sb.toString());
    }
}
