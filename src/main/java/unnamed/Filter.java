package unnamed;

public interface Filter {
    /**
     * Returns true when the given content type passes this filter.
     */
    boolean matches(ContentType contentType);
}
