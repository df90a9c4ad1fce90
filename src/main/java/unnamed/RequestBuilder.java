/*
 * Builder for request options: the caller sets the level, which is 0 if never set, and the
 * encoding mode is always DEFAULT.
 */
package unnamed;

public final class RequestBuilder {
    public int level;
    public final EncodingMode mode = EncodingMode.DEFAULT;

    public final RequestBuilder setLevel(int level) {
        this.level = level;
        return this;
    }

    public final RequestOptions build() {
        return new RequestOptionsImpl(this.level, this.mode);
    }
}
