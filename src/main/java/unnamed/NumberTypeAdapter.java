/*
 * Reads and writes Number values through a pluggable ToNumberStrategy and builds Gson factories
 * that hand the adapter out only for the Number type.
 */
package unnamed;

import com.nimbusds.jose.shaded.gson.JsonSyntaxException;

import java.io.IOException;

/**
 * Type adapter for numbers that reads them through a {@link ToNumberStrategy}.
 */
public final class NumberTypeAdapter extends JsonAdapter {
    /**
     * Built once at class load and returned by getFactory for the lazily parsed policy.
     */
    public static final TypeAdapterFactory LAZILY_PARSED_FACTORY = createFactory(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public NumberTypeAdapter(ToNumberStrategy numberStrategy) {
        this.numberStrategy = numberStrategy;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        writeNumber(out, (Number) value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        JsonToken jsonToken = in.peek();
        // Number and string tokens both go to the strategy, which decides how to turn them into a
        // Number. A null token is consumed and returned as null, and any other token fails with
        // its path.
        switch (jsonToken) {
            case NULL:
                in.nextNull();
                return null;
            case NUMBER:
            case STRING:
                return numberStrategy.readNumber(in);
            default:
                throw new JsonSyntaxException("Expecting number, got: " + jsonToken + "; at path " + in.getPath());
        }
    }

    public void writeNumber(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

    public static TypeAdapterFactory getFactory(final ToNumberStrategy toNumberStrategy) {
        // Identity comparison: only the lazily parsed policy reuses the cached factory, and every
        // other strategy gets a new factory and adapter per call.
        if (toNumberStrategy == ToNumberPolicy.LAZILY_PARSED_NUMBER) {
            return LAZILY_PARSED_FACTORY;
        } else {
            return createFactory(toNumberStrategy);
        }
    }

    public final ToNumberStrategy numberStrategy;

    public static TypeAdapterFactory createFactory(ToNumberStrategy toNumberStrategy) {
        final NumberTypeAdapter adapter = new NumberTypeAdapter(toNumberStrategy);
        return new TypeAdapterFactory() {
            @Override
            public JsonAdapter create(Gson gson, TypeToken3 type) {
                // Matches only the exact raw type Number, not subclasses such as Integer;
                // returning null tells Gson this factory does not handle the type.
                if (type.getRawType() == Number.class) {
                    return adapter;
                } else {
                    return null;
                }
            }
        };
    }
}
