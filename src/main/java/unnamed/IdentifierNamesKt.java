/*
 * Renders identifiers and qualified names as source text. An identifier is wrapped in backticks
 * when it is a reserved word, contains a character other than a letter, digit or underscore, is
 * empty, or cannot start a Java identifier. renderQualifiedName and joinIdentifiers join the
 * escaped segments with dots. matchPattern and isNullableVariant compare two type strings that
 * have known prefixes, swapping in a new prefix and appending "!" when the two remainders differ
 * only by nullability.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class IdentifierNamesKt {
    public static final String renderQualifiedName(QualifiedName qualifiedName) {
        return joinIdentifiers(qualifiedName.segments());
    }

    public static final String escapeIdentifier(Identifier identifier) {
        String name = identifier.asString();
        if (needsEscaping(identifier)) {
            return ("`" + name).concat("`");
        }
        return name;
    }

    public static final String joinIdentifiers(List<? extends Identifier> list) {
        StringBuilder sb = new StringBuilder();
        for (Identifier identifier : list) {
            // A dot goes before every segment but the first, so an empty list yields an empty
            // string.
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(escapeIdentifier(identifier));
        }
        return sb.toString();
    }

    /**
     * Returns null unless both prefixes match and the remainders are equal or nullable variants.
     * For example, lower "a.List<T>", upper "a.List<T>?", both prefixes "a." and newPrefix "b."
     * give the remainders "List<T>" and "List<T>?", so the result is "b.List<T>!".
     */
    public static final String matchPattern(String lower, String lowerPrefix, String upper, String upperPrefix, String newPrefix) {
        if (StringExtensions.startsWith(lower, lowerPrefix, false, 2, (Object) null) && StringExtensions.startsWith(upper, upperPrefix, false, 2, (Object) null)) {
            String lowerRest = lower.substring(lowerPrefix.length());
            String upperRest = upper.substring(upperPrefix.length());
            String result = newPrefix + lowerRest;
            if (Intrinsics.areEqual(lowerRest, upperRest)) {
                return result;
            }
            if (isNullableVariant(lowerRest, upperRest)) {
                return result + "!";
            }
        }
        return null;
    }

    public static final boolean needsEscaping(Identifier identifier) {
        String name = identifier.asString();
        if (!ReservedWords.KEYWORDS.contains(name)) {
            for (int i = 0; i < name.length(); i++) {
                char ch = name.charAt(i);
                if (!Character.isLetterOrDigit(ch) && ch != '_') {
                    return true;
                }
            }
            // Reached only when every char is a letter, digit or underscore; an empty name or one
            // starting with a digit still needs backticks.
            if (name.length() == 0 || !Character.isJavaIdentifierStart(name.codePointAt(0))) {
                return true;
            }
            return false;
        }
        return true;
    }

    public static final boolean isNullableVariant(String lower, String upper) {
        // True when upper with every '?' removed equals lower, when upper is lower plus a trailing
        // '?', or when upper is lower in parentheses followed by '?'.
        return Intrinsics.areEqual(lower, StringExtensions.replace(upper, "?", "", false, 4, (Object) null)) || (StringExtensions.endsWith(upper, "?", false, 2, (Object) null) && Intrinsics.areEqual(lower + "?", upper)) || Intrinsics.areEqual("(" + lower + ")?", upper);
    }
}
