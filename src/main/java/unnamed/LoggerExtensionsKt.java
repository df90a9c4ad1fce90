/*
 * Adds header entries to a MessageBuilder, either under the default key or under a given key when
 * the value is non-null.
 */
package unnamed;

public abstract class LoggerExtensionsKt {
    public static final void logValue(MessageBuilder builder, HeaderValue value) {
        // Calling getClass on a null reference throws, so a null builder or value fails here
        // first.
        builder.getClass();
        value.getClass();
        builder.getHeaders().append(HeaderNames.Companion.defaultKey(), value.toString());
    }

    public static final void logIfNotNull(MessageBuilder builder, String key, Object value) {
        builder.getClass();
        key.getClass();
        if (value != null) {
            builder.getHeaders().append(key, value.toString());
        }
    }
}
