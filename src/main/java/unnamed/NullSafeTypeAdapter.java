package unnamed;

/**
 * Wraps a delegate adapter so that a null token is read without reaching the delegate.
 */
public final class NullSafeTypeAdapter extends JsonAdapter2 {

    public final JsonAdapter2 delegate;

    /**
     * Creates a new null-safe type adapter.
     *
     * @param delegate the delegate type adapter to wrap.
     */
    public NullSafeTypeAdapter(JsonAdapter2 delegate) {
        this.delegate = delegate;
    }

    /**
     * Only a NULL token is handled here. Every other token, malformed input included, goes to the
     * delegate unchanged.
     */
    @Override
    public Object read(JsonReader2 in) {
        return in.peek() == JsonReader2.Token.NULL
                ? in.nextNull() // Consume the null token
                : delegate.read(in); // Defer to delegate
    }

    @Override
    public String toString() {
        return this.delegate + ".nullSafe()";
    }

}
