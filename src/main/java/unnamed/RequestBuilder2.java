/*
 * Mutable builder for qap. Each setter stores one field and returns this for chaining, the static
 * getters read those fields from a given builder, and build passes the builder itself to qap's
 * constructor with null. Fields left unset stay null.
 */
package unnamed;

public final class RequestBuilder2 {

    public jbp source;

    public Boolean cacheable;

    public Boolean verbose;

    public Boolean shortcut;

    public Long limit;

    public static final jbp getSource(RequestBuilder2 builder) {
        return builder.source;
    }

    public static final Boolean getCacheable(RequestBuilder2 builder) {
        return builder.cacheable;
    }

    public static final Boolean getVerbose(RequestBuilder2 builder) {
        return builder.verbose;
    }

    public static final Boolean getShortcut(RequestBuilder2 builder) {
        return builder.shortcut;
    }

    public static final Long getLimit(RequestBuilder2 builder) {
        return builder.limit;
    }

    public final RequestBuilder2 setSource(jbp source) {
        this.source = source;
        return this;
    }

    public final RequestBuilder2 setCacheable(Boolean cacheable) {
        this.cacheable = cacheable;
        return this;
    }

    public final RequestBuilder2 setVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    public final RequestBuilder2 setShortcut(Boolean shortcut) {
        this.shortcut = shortcut;
        return this;
    }

    /**
     * Only the top bit is cleared, so -1 becomes Long.MAX_VALUE and -5 becomes Long.MAX_VALUE - 4,
     * not 1 or 5.
     */
    public final RequestBuilder2 setLimit(Long limit) {
        // clears the sign bit so the stored limit is never negative
        this.limit = limit & 0x7fffffffffffffffL;
        return this;
    }

    public final qap build() {
        return new qap(this, null);
    }
}
