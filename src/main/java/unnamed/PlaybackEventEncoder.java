/*
 * Singleton encoder for a playback event with three named fields: options, errorCode and
 * durationMs. The static initializer builds one descriptor per field. Each descriptor gets a
 * property whose level is 1, 2 or 3, in that field order.
 */
package unnamed;

public final class PlaybackEventEncoder implements ObjectEncoderApi {
    /**
     * The one shared instance; the class declares no instance fields.
     */
    public static final PlaybackEventEncoder INSTANCE = new PlaybackEventEncoder();

    static {
        // The builder pattern repeats for each field: a fresh RequestBuilder, setLevel, then the
        // built property attached to the descriptor builder.
        FieldDescriptor2.Builder optionsBuilder = FieldDescriptor2.builder("options");
        RequestBuilder optionsProperty = new RequestBuilder();
        optionsProperty.setLevel(1);
        optionsBuilder.withProperty(optionsProperty.build()).build();
        FieldDescriptor2.Builder errorCodeBuilder = FieldDescriptor2.builder("errorCode");
        RequestBuilder errorCodeProperty = new RequestBuilder();
        errorCodeProperty.setLevel(2);
        errorCodeBuilder.withProperty(errorCodeProperty.build()).build();
        FieldDescriptor2.Builder durationMsBuilder = FieldDescriptor2.builder("durationMs");
        RequestBuilder durationMsProperty = new RequestBuilder();
        durationMsProperty.setLevel(3);
        durationMsBuilder.withProperty(durationMsProperty.build()).build();
    }

    @Override
    public final void encode(Object event, Object writer) {
        Iterators.consume(event);
        ValueWriter valueWriter = (ValueWriter) writer;
        throw null;
    }
}
