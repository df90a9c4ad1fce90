/*
 * Predicate that decides whether a given Ktor ContentType matches.
 */
package unnamed;

import io.ktor.http.ContentType;

public interface Filter {
    boolean matches(ContentType contentType);
}
