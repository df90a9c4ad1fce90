package unnamed;

/**
 * Implementations supply a URL as a plain string.
 */
public interface UrlProvider {
    String getUrl();
}
