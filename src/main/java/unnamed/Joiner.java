/*
 * Joins the string forms of objects with a fixed separator, into any Appendable or into a new
 * String. appendTo writes the first part and then a separator before each later part, so
 * separators appear only between parts. The StringBuilder variants route through it and pass an
 * IOException to Failures.fail.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class Joiner {
    public final String separator;

    public Joiner(String separator) {
        this.separator = (String) ArgChecks.checkNotNull(separator);
    }

    public static Joiner ofChar(char on) {
        return new Joiner(String.valueOf(on));
    }

    public static Joiner ofString(String on) {
        return new Joiner(on);
    }

    public <A extends Appendable> A appendTo(A appendable, Iterator<?> parts) throws IOException {
        ArgChecks.checkNotNull(appendable);
        // An empty iterator appends nothing and leaves the appendable unchanged. Example: parts a,
        // b, c with separator ", " give "a, b, c".
        if (parts.hasNext()) {
            appendable.append(toCharSequence(parts.next()));
            while (parts.hasNext()) {
                appendable.append(this.separator);
                appendable.append(toCharSequence(parts.next()));
            }
        }
        return appendable;
    }

    public final StringBuilder appendIterable(StringBuilder builder, Iterable<?> parts) {
        return appendIterator(builder, parts.iterator());
    }

    public final StringBuilder appendIterator(StringBuilder builder, Iterator<?> parts) {
        try {
            this.appendTo(builder, parts);
            return builder;
        } catch (IOException e) {
            Failures.fail(e);
            return null;
        }
    }

    public final String joinIterable(Iterable<?> parts) {
        return joinIterator(parts.iterator());
    }

    public final String joinIterator(Iterator<?> parts) {
        return this.appendIterator(new StringBuilder(), parts).toString();
    }

    public CharSequence toCharSequence(Object o) {
        Objects.requireNonNull(o);
        // CharSequences are appended as they are and other objects via toString(); a null part
        // throws NullPointerException, after any earlier parts were already appended.
        return o instanceof CharSequence ? (CharSequence) o : o.toString();
    }
}
