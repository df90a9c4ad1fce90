/*
 * Turns a log record built by LogBuilder into bytes: UTF-8 JSON for format 0, or the binary
 * encoder for any other value. toBytes first pushes freshly built options, with the JSON flag
 * matching the format, into the builder, then builds the record. withSource replaces the options
 * builder and withConfig adds an event, so both take effect only on a later toBytes call.
 */
package unnamed;

import java.io.UnsupportedEncodingException;

public final class LogWriter implements Codec {
    public final LogBuilder source;

    public LogOptionsBuilder options = new LogOptionsBuilder();

    public LogWriter(LogBuilder csrc, int i) {
        source = csrc;
        LogInitializer.ensureInitialized();
    }

    public static Codec create(LogBuilder builder) {
        return new LogWriter(builder, 0);
    }

    @Override
    public final byte[] toBytes(int i, boolean formatted) {
        // format 0 is encoded as text, any other value with the binary encoder
        options.setJson(1 == (i ^ 1));
        options.setFlag(Boolean.FALSE);
        // The flags above must be built and given to the source before the record is built.
        // Example: i = 0 gives 0 ^ 1 = 1, so JSON is true, while i = 2 gives 3, so JSON is false.
        source.setOptions(options.build());
        try {
            LogInitializer.ensureInitialized();
            if (i == 0) {
                LogRecord f = source.build();
                // Null values are left out of the JSON.
                return new JsonEncoderBuilder().configureWith(SerializerModule.configure).ignoreNullValues(true).build().encode(f).getBytes("utf-8");
            } else {
                LogRecord f2 = source.build();
                BinaryEncoderBuilder objectCodec = new BinaryEncoderBuilder();
                SerializerModule.configure.applyTo(objectCodec);
                return objectCodec.build().encode(f2);
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java runtime must support UTF-8, so this branch exists only to handle the
            // checked exception.
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public final String getTypeName() {
        LogMetadata c = source.build().getMetadata();
        // Missing metadata or a null or empty name yields NA. The record is rebuilt on each call.
        if (c == null || Strings.isNullOrEmpty(c.getName())) return "NA";
        return (String) Checks.checkNotNull(c.getName());
    }

    @Override
    public final Codec withSource(LogOptionsBuilder optionsBuilder) {
        options = optionsBuilder;
        return this;
    }

    @Override
    public final Codec withConfig(LogEvent event) {
        source.add(event);
        return this;
    }
}
